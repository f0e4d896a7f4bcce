/*
 * Backs a pager with a list of fragments and a title list that is read at the same position. The
 * two lists must be in matching order, and the title list must be at least as long as the fragment
 * list.
 */
package com.garralia.epcbrowser.news.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class FragmentViewPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Fragment> newsFragmentList;
    private ArrayList<String> tabTitleList;

    public FragmentViewPagerAdapter(@NonNull FragmentManager fm, ArrayList<Fragment> newsFragmentList, ArrayList<String> tabTitleList) {
        // Only the page on screen is moved to RESUMED; every other page is held at STARTED at
        // most.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.newsFragmentList = newsFragmentList;
        this.tabTitleList = tabTitleList;
    }

    @Override
    public Fragment getItem(int position) {
        return newsFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return newsFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitleList.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager drop and re-add every page whenever notifyDataSetChanged
        // is called, so changes to the lists show up.
        return POSITION_NONE;
    }
}
