/*
 * Loads one URL into a WebView and hides the spinner on the first finished page.
 */
package com.garralia.epcbrowser.browser.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.garralia.epcbrowser.R;

/**
 * Shows the page of the "PageUrl" extra under the title of the "pageTitle" extra; the progress bar
 * goes away when the page has finished loading.
 */
public class PrivacyPolicyActivity extends AppCompatActivity {
    WebView appsView;
    ProgressBar pbProcessing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apps);
        // A missing "pageTitle" extra sets a null title.
        setTitle(getIntent().getStringExtra("pageTitle"));
        appsView = findViewById(R.id.appsView);
        pbProcessing = findViewById(R.id.pbProcessing);
        // The client is set before loadUrl so the first page's finish is caught; with a client
        // set, links open inside this WebView.
        appsView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hidden once and never shown again, so later link loads run without the progress
                // bar.
                pbProcessing.setVisibility(View.GONE);
            }
        });
        appsView.loadUrl(getIntent().getStringExtra("PageUrl"));
    }
}
