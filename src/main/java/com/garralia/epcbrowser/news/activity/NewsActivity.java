/*
 * Builds the news screen. It adds a toolbar action that opens NewsSettingActivity, then creates a
 * NewsFragment per category and titles each tab by capitalizing the category's first letter. Both
 * lists go to a FragmentViewPagerAdapter, and the TabLayout is linked to that pager.
 */
package com.garralia.epcbrowser.news.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.news.adapter.FragmentViewPagerAdapter;
import com.garralia.epcbrowser.news.fragment.NewsFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * The news screen: a tab per news category, each a NewsFragment; the toolbar's "News language"
 * opens NewsSettingActivity.
 */
public class NewsActivity extends AppCompatActivity {

    /** The news provider's categories, shown as tabs. */
    private static final String[] CATEGORIES = {"top", "sports", "business", "technology"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        Toolbar toolbar = findViewById(R.id.activity_main_toolbar);
        // The item is added in code to the toolbar's own menu, so no onCreateOptionsMenu is
        // involved and the listener below handles the click.
        MenuItem settings = toolbar.getMenu().add(R.string.news_language);
        settings.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        settings.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                startActivity(new Intent(NewsActivity.this, NewsSettingActivity.class));
                // Returning true marks the click as handled.
                return true;
            }
        });
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        for (String category : CATEGORIES) {
            // The fragment receives the lower-case category; only the tab title is capitalized.
            fragments.add(NewsFragment.newInstance(category));
            // E.g. "technology" becomes "Technology"; an empty category would throw at charAt(0).
            titles.add(Character.toUpperCase(category.charAt(0)) + category.substring(1));
        }
        ViewPager viewPager = findViewById(R.id.activity_main_view_pager);
        // Both lists are built in the same loop, so index i in each refers to the same category.
        viewPager.setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments, titles));
        ((TabLayout) findViewById(R.id.activity_main_tablayout)).setupWithViewPager(viewPager);
    }
}
