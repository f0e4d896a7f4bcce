/*
 * Shows a list of three settings pages and swaps one in at a time. Tapping a list entry replaces
 * whatever is in the content container with a new fragment, hides the list and sets the page
 * title; back removes that fragment and restores the list and the settings title. Whether a page
 * is open is read from the fragment manager, not kept in a field. Pages report their results
 * through showMessage.
 */
package com.garralia.epcbrowser.settings.activity;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import com.chootdev.csnackbar.Align;
import com.chootdev.csnackbar.Duration;
import com.chootdev.csnackbar.Snackbar;
import com.chootdev.csnackbar.Type;
import com.garralia.epcbrowser.BrowserApp;
import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.preference.PreferenceManager;
import com.garralia.epcbrowser.settings.fragment.BookmarkSettingsFragment;
import com.garralia.epcbrowser.settings.fragment.GeneralSettingsFragment;
import com.garralia.epcbrowser.settings.fragment.PrivacySettingsFragment;

import javax.inject.Inject;

/**
 * The settings screen: the list of its pages (General, Privacy, Bookmarks), and the page chosen.
 */
public class ThemableSettingsActivity extends AppCompatActivity {

    @Inject PreferenceManager mPreferences;

    private View mList;
    private TextView mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injecting before super.onCreate sets the fields before any fragments restored there are
        // created.
        BrowserApp.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        mList = findViewById(R.id.settings_list);
        mTitle = findViewById(R.id.settings_title);
        findViewById(R.id.settings_back).setOnClickListener(v -> onBackPressed());
        // Each tap builds a new fragment, so a page never keeps state from an earlier visit.
        findViewById(R.id.settings_general).setOnClickListener(v ->
                showPage(new GeneralSettingsFragment(), R.string.settings_general));
        findViewById(R.id.settings_privacy).setOnClickListener(v ->
                showPage(new PrivacySettingsFragment(), R.string.settings_privacy));
        findViewById(R.id.settings_bookmarks).setOnClickListener(v ->
                showPage(new BookmarkSettingsFragment(), R.string.bookmarks));
    }

    private void showPage(@NonNull Fragment page, @StringRes int title) {
        // replace, rather than add, keeps at most one page in the container.
        getFragmentManager().beginTransaction().replace(R.id.settings_content, page).commit();
        mList.setVisibility(View.GONE);
        mTitle.setText(title);
    }

    /**
     * From a page back to the list, from the list out of the settings.
     */
    @Override
    public void onBackPressed() {
        Fragment page = getFragmentManager().findFragmentById(R.id.settings_content);
        // No page in the container means the list is showing, so back leaves the activity.
        if (page == null) {
            super.onBackPressed();
            return;
        }
        getFragmentManager().beginTransaction().remove(page).commit();
        mList.setVisibility(View.VISIBLE);
        mTitle.setText(R.string.settings);
    }

    /**
     * A settings page's message, as a snackbar at the bottom of the screen.
     */
    public void showMessage(@NonNull Type type, @NonNull String message) {
        // with() comes first and show() last; the calls between them set the type, a short
        // duration, full width and left-aligned text.
        Snackbar.with(this, null);
        Snackbar.type(type);
        Snackbar.message(message);
        Snackbar.duration(Duration.SHORT);
        Snackbar.fillParent(true);
        Snackbar.textAlign(Align.LEFT);
        Snackbar.show();
    }
}
