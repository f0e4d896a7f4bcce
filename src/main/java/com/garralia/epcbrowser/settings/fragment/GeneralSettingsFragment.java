package com.garralia.epcbrowser.settings.fragment;

import com.garralia.epcbrowser.search.SearchEngineProvider;

import javax.inject.Inject;

/**
 * The General settings page.
 */
public class GeneralSettingsFragment extends LightningPreferenceFragment {

    @Inject SearchEngineProvider mSearchEngineProvider;
}
