package com.garralia.epcbrowser.search;

import androidx.annotation.NonNull;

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
     * One engine: its name and the URL that the query words are appended to.
     */
    public static final class SearchEngine {
        @NonNull private final String mName;
        @NonNull private final String mQueryUrl;

        SearchEngine(@NonNull String name, @NonNull String queryUrl) {
            mName = name;
            mQueryUrl = queryUrl;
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

    private static final List<SearchEngine> ENGINES = Collections.unmodifiableList(Arrays.asList(
            new SearchEngine("Google", "https://www.google.com/search?q="),
            new SearchEngine("Bing", "https://www.bing.com/search?q="),
            new SearchEngine("DuckDuckGo", "https://duckduckgo.com/?q=")));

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
        return ENGINES.get(choice >= 0 && choice < ENGINES.size() ? choice : 0);
    }
}
