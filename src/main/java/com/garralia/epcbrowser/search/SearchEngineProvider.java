/*
 * Holds a fixed, unmodifiable list of three engines and resolves the user's stored index into one
 * of them. getCurrentSearchEngine reads PreferenceManager on every call, so a new choice shows up
 * without rebuilding the provider. The preference field is set by member injection after
 * construction and must be set before that method is called.
 */
package com.garralia.epcbrowser.search;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.preference.PreferenceManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The search engines the app offers and the one selected in the preferences.
 */
public class SearchEngineProvider {

    /**
     * One engine: its name, the URL that the query words are appended to, and its icon.
     */
    public static final class SearchEngine {
        @NonNull private final String mName;
        @NonNull private final String mQueryUrl;
        @DrawableRes private final int mIcon;

        /**
         * The constructor is package-private, so only this class's list creates engines.
         */
        SearchEngine(@NonNull String name, @NonNull String queryUrl, @DrawableRes int icon) {
            mName = name;
            mQueryUrl = queryUrl;
            mIcon = icon;
        }

        @DrawableRes
        public int getIcon() {
            return mIcon;
        }

        @NonNull
        public String getName() {
            return mName;
        }

        @NonNull
        public String getQueryUrl() {
            return mQueryUrl;
        }
    }

    /**
     * List order is the meaning of the stored index: 0 is Google, 1 is Bing, 2 is DuckDuckGo.
     * Reordering the list changes what existing saved choices select.
     */
    private static final List<SearchEngine> ENGINES = Collections.unmodifiableList(Arrays.asList(
            new SearchEngine("Google", "https://www.google.com/search?q=", R.drawable.engine_google),
            new SearchEngine("Bing", "https://www.bing.com/search?q=", R.drawable.engine_bing),
            new SearchEngine("DuckDuckGo", "https://duckduckgo.com/?q=", R.drawable.engine_duckduckgo)));

    @Inject PreferenceManager preferenceManager;

    @Inject
    public SearchEngineProvider() {}

    /**
     * In the order of the preference's index.
     */
    @NonNull
    public List<SearchEngine> getAllSearchEngines() {
        return ENGINES;
    }

    /**
     * The selected engine; the first one when the stored choice is not in the list.
     */
    @NonNull
    public SearchEngine getCurrentSearchEngine() {
        int choice = preferenceManager.getSearchChoice();
        // An out-of-range choice falls back to index 0, so a stored 5 or -1 gives Google.
        return ENGINES.get(choice >= 0 && choice < ENGINES.size() ? choice : 0);
    }
}
