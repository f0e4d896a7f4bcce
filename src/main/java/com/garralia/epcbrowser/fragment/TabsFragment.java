package com.garralia.epcbrowser.fragment;

import androidx.fragment.app.Fragment;

import com.garralia.epcbrowser.preference.PreferenceManager;

import javax.inject.Inject;

/**
 * The tabs drawer.
 */
public class TabsFragment extends Fragment {

    @Inject PreferenceManager mPreferences;
}
