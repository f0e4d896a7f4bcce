/*
 * Loads the game URL passed in the intent into a WebView with JavaScript on, and hides the
 * progress bar once a page finishes loading.
 */
package com.garralia.epcbrowser.game.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.garralia.epcbrowser.R;

/**
 * Plays a game in a WebView when no Custom Tab is used. Reads the extras "page_link" (the game's
 * URL) and "page_title" (the window title).
 */
public class PlayGameActivity extends AppCompatActivity {
    private WebView appsView;
    private ProgressBar pbProcessing;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apps);
        // getStringExtra returns null when the "page_title" extra is missing, so the title is then
        // null.
        setTitle(getIntent().getStringExtra("page_title"));
        appsView = findViewById(R.id.appsView);
        pbProcessing = findViewById(R.id.pbProcessing);
        appsView.getSettings().setJavaScriptEnabled(true);
        appsView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs for every finished page, later navigations included, but the bar is only
                // ever hidden here and never shown again.
                pbProcessing.setVisibility(View.GONE);
            }
        });
        // Loading starts only after the client is set, so onPageFinished is seen for this first
        // page too.
        appsView.loadUrl(getIntent().getStringExtra("page_link"));
    }
}
