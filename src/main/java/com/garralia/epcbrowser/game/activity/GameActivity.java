/*
 * Builds the games screen. For each category it creates a GameFragment whose arguments carry the
 * category under "tab_name". It collects the fragments and tab titles in matching order and hands
 * both lists to a FragmentViewPagerAdapter, and the TabLayout is then linked to that pager.
 */
package com.garralia.epcbrowser.game.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.game.fragment.GameFragment;
import com.garralia.epcbrowser.news.adapter.FragmentViewPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * The games screen: a tab per game category, each a GameFragment listing the catalogue's games of
 * that category.
 */
public class GameActivity extends AppCompatActivity {

    /** The categories shown as tabs, named as the catalogue names a game's first English category. */
    private static final String[] CATEGORIES = {"Action", "Puzzle", "Arcade"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the activity_news layout, so the toolbar, pager and tab layout ids looked up below
        // must exist in it.
        setContentView(R.layout.activity_news);
        Toolbar toolbar = findViewById(R.id.activity_main_toolbar);
        toolbar.setTitle(R.string.games);
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        // Fragments and titles are added in the same pass, so index i of both lists is the same
        // category, and tab order follows CATEGORIES.
        for (String category : CATEGORIES) {
            Bundle args = new Bundle();
            args.putString("tab_name", category);
            GameFragment fragment = new GameFragment();
            fragment.setArguments(args);
            fragments.add(fragment);
            titles.add(category);
        }
        ViewPager viewPager = findViewById(R.id.activity_main_view_pager);
        // The adapter is set before the TabLayout is linked, so the tabs can be built from its
        // titles at once.
        viewPager.setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments, titles));
        ((TabLayout) findViewById(R.id.activity_main_tablayout)).setupWithViewPager(viewPager);
    }
}
