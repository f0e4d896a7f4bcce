/*
 * Shows the current news language and lets the user change it. The language list saved by the
 * language picker is read from internal storage once in onCreate. A dialog lists those names, and
 * a tap stores the chosen index as the news data position, which setNewsLanguageText uses to label
 * the current language.
 */
package com.garralia.epcbrowser.news.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.news.pojo.GetCountryDataModel;
import com.garralia.epcbrowser.news.utils.AppSettingsUsingSharedPrefs;
import com.garralia.epcbrowser.news.utils.InternalStorage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NewsSettingActivity extends AppCompatActivity {
    /**
     * Starts as an empty list, so a failed read leaves it empty rather than null and the dialog
     * then shows no entries.
     */
    private List<GetCountryDataModel.CountriesData.LanguagesData> languagesDataList = new ArrayList<>();
    private AppSettingsUsingSharedPrefs pref;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_setting);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(1);
        getSupportActionBar().setTitle(getResources().getString(R.string.news_language));
        pref = AppSettingsUsingSharedPrefs.getInstance();
        // Read and deserialization failures are only printed, keeping the empty list.
        try {
            languagesDataList = InternalStorage.readNewsLanguageData(this);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        setNewsLanguageText();
        findViewById(R.id.activity_setting_change_lang_tv).setOnClickListener(view -> {
            final Dialog mDialog = new Dialog(NewsSettingActivity.this);
            View rootView = getLayoutInflater().inflate(R.layout.select_language_dialog, null);
            ListView langListView = rootView.findViewById(R.id.dialog_select_lang_list);
            mDialog.setContentView(rootView);
            mDialog.setTitle(getResources().getString(R.string.string_choose_lang));
            List<String> langName = new ArrayList<>();
            for (int i = 0; i < languagesDataList.size(); i++) {
                langName.add(languagesDataList.get(i).getLanguageName());
            }
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(NewsSettingActivity.this,
                    android.R.layout.simple_list_item_1, langName);
            langListView.setAdapter(arrayAdapter);

            // The clicked index i matches the index in languagesDataList because names were added
            // in order. The label is refreshed before the dialog closes.
            langListView.setOnItemClickListener((adapterView, view1, i, l) -> {
                pref.setNewsDataPosition(i);
                setNewsLanguageText();
                mDialog.dismiss();
            });
            mDialog.show();

        });

    }

    /**
     * Looks up the name at the stored position; for example, position 3 with only two stored
     * languages returns without changing the label.
     */
    private void setNewsLanguageText() {
        // Without the stored language list there is no language to name.
        if (pref.getNewsDataPosition() >= languagesDataList.size()) return;
        ((TextView) findViewById(R.id.activity_setting_current_lang_tv))
                .setText(languagesDataList.get(pref.getNewsDataPosition()).getLanguageName());
    }

    @Override
    public void onBackPressed() {
        finish();
        // Finishes with a slide animation instead of the default transition; the Up button in
        // onOptionsItemSelected does the same.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        // Super is still called after finishing for the home item, and its result is returned for
        // every item.
        return super.onOptionsItemSelected(item);
    }
}
