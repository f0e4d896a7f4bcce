/*
 * Shows a news article URL in a WebView and decides, link by link, whether a page stays in the
 * WebView or goes to another app. onCreate configures the view and loads the URL passed in the
 * intent. MyWebViewClient toggles the progress bar around page loads and sends every navigation
 * through checkUrl, which starts external activities for file, mail, phone, intent and several
 * other schemes. Back walks the WebView history before leaving the activity.
 */
package com.garralia.epcbrowser.news.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.news.utils.Utility;

import java.io.File;
import java.net.URISyntaxException;

public class NewsInDetails extends AppCompatActivity {
    private WebView mWebView;
    private ProgressBar progressBar;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar colour calls exist only from Lollipop on, so older devices keep the
        // default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // let the window draw the status bar background
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.primary_color_dark));
        }
        setContentView(R.layout.activity_news_details);
        mWebView = findViewById(R.id.activity_news_details_webview);
        progressBar = findViewById(R.id.activity_news_details_progressbar);
        // JavaScript, DOM storage and multiple windows are enabled so article pages that rely on
        // scripts and pop-ups can run.
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportMultipleWindows(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            settings.setMediaPlaybackRequiresUserGesture(false);
        }
        Intent intentURL = getIntent();
        // The URL comes from the content_url extra, and no fallback address is used, so the
        // launching code must supply it.
        mWebView.loadUrl(intentURL.getStringExtra("content_url"));
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setWebChromeClient(new MyWebChromeClient());
    }

    @Override
    public void onBackPressed() {
        // Back first steps through pages visited inside the WebView, and the activity closes only
        // when no history is left.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap facIcon) {
            super.onPageStarted(view, url, facIcon);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }

        /**
         * Always returns true, so the WebView never navigates on its own. A URL that checkUrl did
         * not handle is loaded explicitly with loadUrl, while handled ones start another activity
         * or are dropped.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            progressBar.setVisibility(View.VISIBLE);
            String url = request.getUrl().toString();
            if (!checkUrl(url)) {
                view.loadUrl(url);
            }
            return true;
        }
    }

    private static class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

    }

    /**
     * Returns true when the URL was dealt with outside the WebView or dropped, and false when the
     * WebView should load it. An ActivityNotFoundException from the mailto, tel or view intents is
     * caught at the end and yields false, so tel:123 on a device without a dialer falls back to
     * loading in the WebView.
     */
    public boolean checkUrl(String inputUrl) throws ActivityNotFoundException {
        try {
            if (URLUtil.isFileUrl(inputUrl)) {
                File f = new File(inputUrl.replace("file://", ""));
                if (f.exists()) {
                    final MimeTypeMap myMime = MimeTypeMap.getSingleton();
                    final String ext = Utility.guessFileExtension(f.toString());
                    final String mimeType = myMime.getMimeTypeFromExtension(ext);
                    Intent newIntent = new Intent(Intent.ACTION_VIEW);
                    newIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // A content URI from the FileProvider, together with the read-grant flag, lets
                    // the receiving app open the file without direct file access. The MIME type
                    // comes from the guessed extension and is null for an unknown one.
                    Uri uri = FileProvider.getUriForFile(this,
                            "com.garralia.epcbrowser.fileprovider", f);
                    newIntent.setDataAndType(uri, mimeType);
                    try {
                        this.startActivity(newIntent);
                    } catch (Exception ignored) {
                        System.out.println("LightningWebClient: cannot open downloaded file");
                    }
                } else {
                    Toast.makeText(this, getResources().getString(R.string.file_not_exist), Toast.LENGTH_SHORT).show();
                }
                // File URLs are always reported as handled, whether or not the file existed or
                // could be opened.
                return true;
            }
            // BROWSER URL
            if (!inputUrl.startsWith("intent://")) {

                if (inputUrl.startsWith("mailto:")) {
                    Intent i = new Intent(android.content.Intent.ACTION_SENDTO, Uri.parse(inputUrl));
                    this.startActivity(i);
                    return true;
                }
                if (inputUrl.startsWith("tel:")) {
                    Intent tel = new Intent(Intent.ACTION_DIAL, Uri.parse(inputUrl));
                    this.startActivity(tel);
                    return true;
                }

                if (inputUrl.startsWith("sms:")
                        || inputUrl.startsWith("geo:")
                        || inputUrl.startsWith("maps:")
                        || inputUrl.startsWith("whatsapp:")
                        || inputUrl.startsWith("https://play")
                        || inputUrl.startsWith("market")
                        || inputUrl.startsWith("data:"))
                {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(inputUrl));
                    this.startActivity(i);
                    return true;
                }

                // On KitKat and older, YouTube links are handed to the YouTube app
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                    if (inputUrl.contains("youtube.com/")) {
                        Intent youtube = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube://"));
                        this.startActivity(youtube);
                    }
                    // On these versions every remaining URL returns true, so the WebView does not
                    // load it; newer versions return false and load it.
                    return true;
                } else {
                    return false;
                }
            }
            Intent intent = null;
            try {
                intent = Intent.parseUri(inputUrl, Intent.URI_INTENT_SCHEME);
            } catch (URISyntaxException ignore) {
            }
            if (intent == null) {
                return true;
            }
            // Adding the browsable category and clearing component and selector means only
            // activities that accept browsable links can receive the intent, not a specific
            // component named in the URL.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            try {
                this.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
            return true;

        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }
}
