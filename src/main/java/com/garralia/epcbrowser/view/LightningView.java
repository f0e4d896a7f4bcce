/*
 * Wraps one WebView as a browser tab. The constructor injects dependencies, configures settings,
 * and attaches the web, chrome and download clients and the long-press handler, then loads the
 * optional first URL. Page events come back from the two clients into the package-private on*
 * methods, which update the cached title and icon and call mController.tabChanged. Navigation
 * calls notify the controller the same way. The cache is cleared on loadUrl but not on back or
 * forward.
 */
package com.garralia.epcbrowser.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garralia.epcbrowser.BrowserApp;
import com.garralia.epcbrowser.browser.BrowserView;
import com.garralia.epcbrowser.constant.BookmarkPage;
import com.garralia.epcbrowser.constant.HistoryPage;
import com.garralia.epcbrowser.database.HistoryItem;
import com.garralia.epcbrowser.dialog.LightningDialogBuilder;
import com.garralia.epcbrowser.download.LightningDownloadListener;
import com.garralia.epcbrowser.preference.PreferenceManager;
import com.garralia.epcbrowser.utils.ProxyUtils;

import javax.inject.Inject;

/**
 * One tab: a WebView with its settings and clients, and the page's title and icon as reported.
 */
public class LightningView {

    /**
     * Sent instead of the WebView's default agent while desktop mode is on.
     */
    private static final String DESKTOP_USER_AGENT = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36"
            + " (KHTML, like Gecko) Chrome/120.0 Safari/537.36";

    @Inject PreferenceManager mPreferences;
    @Inject LightningDialogBuilder mDialogBuilder;
    @Inject ProxyUtils mProxyUtils;

    @NonNull private final Activity mActivity;
    @NonNull private final BrowserView mController;
    @NonNull private final WebView mWebView;
    @NonNull private String mTitle = "";
    @Nullable private Bitmap mFavicon;
    private boolean mDesktop;

    public LightningView(@NonNull Activity activity, @Nullable String url, @NonNull BrowserView controller) {
        // Injection comes first so mDialogBuilder is set before the long-press listener can run.
        BrowserApp.getAppComponent().inject(this);
        mActivity = activity;
        mController = controller;
        mWebView = new WebView(activity);
        initializeSettings(mWebView.getSettings());
        // Both clients keep this tab and call back into it; they are attached before the first
        // load, so that load's start, title and finish reach the tab.
        mWebView.setWebViewClient(new LightningWebClient(this));
        mWebView.setWebChromeClient(new LightningChromeClient(this));
        mWebView.setDownloadListener(new LightningDownloadListener(activity));
        mWebView.setOnLongClickListener(v -> onLongPress());
        if (url != null) {
            loadUrl(url);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private static void initializeSettings(@NonNull WebSettings settings) {
        // JavaScript and DOM storage are on for every tab; wide viewport with overview mode fits
        // pages to the screen width, and pinch zoom works with no on-screen buttons.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // the app's own pages (start, history, bookmarks) are files
        settings.setAllowFileAccess(true);
    }

    public void loadUrl(@NonNull String url) {
        // Reset before loading, so the controller, told right after, sees no title or icon left
        // over from the previous page.
        mTitle = "";
        mFavicon = null;
        mWebView.loadUrl(url);
        mController.tabChanged(this);
    }

    public void reload() {
        mWebView.reload();
    }

    /**
     * Switches between the WebView's own (mobile) user agent and a desktop one, and reloads.
     */
    public void toggleDesktopUserAgent() {
        mDesktop = !mDesktop;
        // null restores the WebView's default agent; the reload makes the page request again with
        // the new agent, and a second toggle returns to the mobile agent.
        mWebView.getSettings().setUserAgentString(mDesktop ? DESKTOP_USER_AGENT : null);
        reload();
    }

    public boolean isDesktopUserAgent() {
        return mDesktop;
    }

    public boolean canGoBack() {
        return mWebView.canGoBack();
    }

    public void goBack() {
        mWebView.goBack();
        // tabChanged follows each navigation call; the page's own start and finish events notify
        // the controller again later.
        mController.tabChanged(this);
    }

    public boolean canGoForward() {
        return mWebView.canGoForward();
    }

    public void goForward() {
        mWebView.goForward();
        mController.tabChanged(this);
    }

    /**
     * The page's URL; null while the tab has loaded nothing.
     */
    @Nullable
    public String getUrl() {
        return mWebView.getUrl();
    }

    /**
     * The title the page reported, "" until it does.
     */
    @NonNull
    public String getTitle() {
        return mTitle;
    }

    /**
     * The icon the page reported, null until it does.
     */
    @Nullable
    public Bitmap getFavicon() {
        return mFavicon;
    }

    @NonNull
    public WebView getWebView() {
        return mWebView;
    }

    public void onPause() {
        mWebView.onPause();
    }

    public void onResume() {
        mWebView.onResume();
    }

    /**
     * Loading stops before destroy; the WebView must not be used after destroy.
     */
    public void onDestroy() {
        mWebView.stopLoading();
        mWebView.destroy();
    }

    // ---- the page's events, from LightningWebClient and LightningChromeClient ----

    void onPageStarted() {
        mController.tabChanged(this);
    }

    /**
     * History is written with the title known at finish time, which is still "" if the page has
     * not reported one.
     */
    void onPageFinished(@NonNull String url) {
        mController.updateHistory(mTitle, url);
        mController.tabChanged(this);
    }

    void onReceivedTitle(@Nullable String title) {
        // A null title is stored as "" so mTitle stays non-null.
        mTitle = title == null ? "" : title;
        mController.tabChanged(this);
    }

    void onReceivedIcon(@NonNull Bitmap icon) {
        mFavicon = icon;
        mController.tabChanged(this);
    }

    /**
     * A long press on a link of the history or bookmarks page offers that entry's dialog.
     */
    private boolean onLongPress() {
        // Only a press on an anchor that has a URL is handled; any other press returns false, so
        // the WebView's own long-press handling goes on.
        WebView.HitTestResult result = mWebView.getHitTestResult();
        String link = result == null ? null : result.getExtra();
        if (link == null || result.getType() != WebView.HitTestResult.SRC_ANCHOR_TYPE) {
            return false;
        }
        // The history page is checked first; a page of neither kind leaves the press unhandled.
        if (HistoryPage.isHistoryUrl(getUrl())) {
            mDialogBuilder.showLongPressedHistoryLinkDialog(mActivity, mController, link);
            return true;
        }
        if (BookmarkPage.isBookmarkUrl(getUrl())) {
            // The bookmark dialog gets a HistoryItem built from the link with an empty title.
            mDialogBuilder.showBookmarkDialog(mActivity, mController, new HistoryItem(link, ""));
            return true;
        }
        return false;
    }
}
