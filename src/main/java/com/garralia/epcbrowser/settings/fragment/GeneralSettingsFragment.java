/*
 * Builds the General preference screen from its XML resource and wires two entries to it. The
 * search-engine row shows the current engine's name as its summary and opens a single-choice
 * dialog that writes the chosen index to mPreferenceManager. The ad-block checkbox mirrors the
 * stored ad-block flag both ways. Injection in onCreate must run before the summary line, because
 * that line reads mSearchEngineProvider.
 */
package com.garralia.epcbrowser.settings.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.garralia.epcbrowser.BrowserApp;
import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.search.SearchEngineProvider;

import java.util.List;

import javax.inject.Inject;

/**
 * The General settings page: the search engine (the search box uses it from the next search on)
 * and ad blocking.
 */
public class GeneralSettingsFragment extends LightningPreferenceFragment {

    /**
     * Keys of the entries in preference_general; findPreference returns null for a key the XML
     * lacks, and the setup below then fails.
     */
    private static final String SETTINGS_SEARCH_ENGINE = "search";
    private static final String SETTINGS_ADS = "adblock";

    @Inject SearchEngineProvider mSearchEngineProvider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BrowserApp.getAppComponent().inject(this);
        addPreferencesFromResource(R.xml.preference_general);

        Preference search = findPreference(SETTINGS_SEARCH_ENGINE);
        search.setSummary(mSearchEngineProvider.getCurrentSearchEngine().getName());
        search.setOnPreferenceClickListener(preference -> {
            showSearchEngineDialog(preference);
            return true;
        });

        CheckBoxPreference ads = (CheckBoxPreference) findPreference(SETTINGS_ADS);
        ads.setChecked(mPreferenceManager.getAdBlockEnabled());
        ads.setOnPreferenceChangeListener((preference, checked) -> {
            // The new value arrives as an Object, which for a checkbox is its Boolean state;
            // returning true lets the checkbox keep that state.
            mPreferenceManager.setAdBlockEnabled((Boolean) checked);
            return true;
        });
    }

    private void showSearchEngineDialog(Preference search) {
        List<SearchEngineProvider.SearchEngine> engines = mSearchEngineProvider.getAllSearchEngines();
        String[] names = new String[engines.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = engines.get(i).getName();
        }
        // Names are listed in the provider's order, so a row index is both a names index and an
        // engines index; the pre-checked row is the current engine's index, or no row when indexOf
        // gives -1.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.search_engine)
                .setSingleChoiceItems(names, engines.indexOf(mSearchEngineProvider.getCurrentSearchEngine()),
                        (dialog, which) -> {
                            // which is the tapped row, stored as the search choice; tapping row 2
                            // stores 2 and shows names[2] as the summary.
                            mPreferenceManager.setSearchChoice(which);
                            search.setSummary(names[which]);
                            dialog.dismiss();
                        })
                .show();
    }
}
