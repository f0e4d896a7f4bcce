/*
 * Fetches the page named by the intent's URL extra on a worker thread with Jsoup, picks out its
 * main text and title, and shows them in two text views. onCreate shows a loader and starts the
 * thread. The thread posts the result back with runOnUiThread, where the loader is dismissed and
 * the views are set. read() is static and touches no views, which is why it can run on the worker
 * thread.
 */
package com.garralia.epcbrowser.reading.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.garralia.epcbrowser.BrowserApp;
import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.browser.activity.Utility;
import com.garralia.epcbrowser.preference.PreferenceManager;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Reader mode: the title and main text of a page, fetched again and stripped of the rest.
 */
public class ReadingActivity extends AppCompatActivity {

    public static final String LOAD_READING_URL = "ReadingUrl";

    @Inject PreferenceManager mPreferences;

    private TextView mTitle;
    private TextView mBody;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BrowserApp.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reading_view);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> finish());
        mTitle = findViewById(R.id.textViewTitle);
        mBody = findViewById(R.id.textViewBody);

        String url = getIntent().getStringExtra(LOAD_READING_URL);
        Utility.showCustomLoader(this);
        // Android forbids network I/O on the main thread, so the fetch runs here and only the view
        // updates go back to the main thread.
        new Thread(() -> {
            String[] page = read(url);
            runOnUiThread(() -> {
                Utility.dismissCustomLoader();
                if (page == null) {
                    mTitle.setText(R.string.reader_unreadable);
                } else {
                    mTitle.setText(page[0]);
                    mBody.setText(page[1]);
                }
            });
        }).start();
    }

    /**
     * The page's title and main text (the paragraphs of its article, main part or body), or null
     * when it cannot be fetched or holds no text.
     */
    @Nullable
    private static String[] read(@Nullable String url) {
        Document document;
        // RuntimeException is caught along with IOException, so a missing or malformed URL ends in
        // null instead of ending the worker thread with an exception.
        try {
            document = Jsoup.connect(url).timeout(10000).get();
        } catch (IOException | RuntimeException e) {
            return null;
        }
        Element main = document.selectFirst("article");
        if (main == null) {
            main = document.selectFirst("main");
        }
        if (main == null) {
            main = document.body();
        }
        // Removing these elements before the paragraph scan keeps paragraphs inside navigation,
        // forms or side boxes out of the text.
        main.select("script, style, nav, header, footer, aside, form").remove();
        StringBuilder text = new StringBuilder();
        for (Element paragraph : main.select("p")) {
            if (!paragraph.text().isEmpty()) {
                // Paragraphs are joined by blank lines and empty ones are skipped, so p elements
                // "A", "", "B" give "A\n\nB".
                text.append(text.length() == 0 ? "" : "\n\n").append(paragraph.text());
            }
        }
        // A container with no paragraph text falls back to all of its remaining text.
        String body = text.length() > 0 ? text.toString() : main.text();
        if (body.isEmpty()) {
            return null;
        }
        Element heading = document.selectFirst("h1");
        // Prefers the title element over the first h1. With neither, the title is empty while the
        // body is still shown.
        String title = !document.title().isEmpty() ? document.title() : heading == null ? "" : heading.text();
        return new String[]{title, body};
    }
}
