package com.garralia.epcbrowser.settings.fragment;

import com.garralia.epcbrowser.database.history.HistoryModel;

import javax.inject.Inject;

/**
 * The Privacy settings page.
 */
public class PrivacySettingsFragment extends LightningPreferenceFragment {

    @Inject HistoryModel mHistoryModel;
}
