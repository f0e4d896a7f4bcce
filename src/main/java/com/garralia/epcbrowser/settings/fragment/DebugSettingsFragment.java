package com.garralia.epcbrowser.settings.fragment;

/**
 * The Debug settings page; its preferences come from LightningPreferenceFragment.
 */
public class DebugSettingsFragment extends LightningPreferenceFragment {
}
