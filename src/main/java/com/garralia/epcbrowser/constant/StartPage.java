/*
 * Writes the new-tab page for the search engine selected at call time. createHomePage() embeds
 * that engine's query URL in an inline onsubmit script. The script trims the typed words,
 * URI-encodes them and appends them to the query URL, and empty input does nothing. The page is
 * then saved through HtmlPage.write under FILENAME. The injected fields are filled in the
 * constructor, so createHomePage() can be called right after construction.
 */
package com.garralia.epcbrowser.constant;

import android.app.Application;

import androidx.annotation.NonNull;

import com.garralia.epcbrowser.BrowserApp;
import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.search.SearchEngineProvider;

import javax.inject.Inject;

/**
 * The new-tab page: a search box that sends its words to the selected search engine.
 */
public class StartPage {

    /**
     * HtmlPage.isPage can be given this name to recognise the saved page's URL.
     */
    public static final String FILENAME = "homepage.html";

    @Inject Application mApp;
    @Inject SearchEngineProvider mSearchEngineProvider;

    public StartPage() {
        // Until this call mApp and mSearchEngineProvider are null; the app component must already
        // exist.
        BrowserApp.getAppComponent().inject(this);
    }

    /**
     * Writes the page for the engine selected now and returns its file URL.
     */
    @NonNull
    public String createHomePage() {
        SearchEngineProvider.SearchEngine engine = mSearchEngineProvider.getCurrentSearchEngine();
        // Prepares the URL for a single-quoted JavaScript string. Backslashes are doubled before
        // quotes are escaped, so the backslash added for a quote is not doubled again. Example:
        // a\b'c becomes a\\b\'c.
        String queryUrl = engine.getQueryUrl().replace("\\", "\\\\").replace("'", "\\'");
        // The JavaScript-escaped URL is then HTML-escaped, because the script sits inside a
        // double-quoted attribute that the browser decodes before running it.
        String html = HtmlPage.head(mApp.getString(R.string.new_tab))
                + "<form style=\"padding:32px 16px\" onsubmit=\"var q=document.getElementById('q').value.trim();"
                + "if(q){location.href='" + HtmlPage.escape(queryUrl) + "'+encodeURIComponent(q);}return false;\">"
                + "<input id=\"q\" type=\"search\" style=\"width:100%;font-size:18px;padding:10px;box-sizing:border-box\""
                + " placeholder=\"" + HtmlPage.escape(mApp.getString(R.string.search_with, engine.getName())) + "\">"
                + "</form>";
        // Rewrites the same file each time, so a changed engine shows up on the next call.
        return HtmlPage.write(mApp, FILENAME, html);
    }
}
