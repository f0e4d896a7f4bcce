/*
 * Runs the browser screen. onCreate injects, finds the views, creates the presenter and its first
 * tab, wires the search box, bottom bar, drawers and dashboard, and then starts the server
 * requests. Every input ends in loadUrl or a presenter call, and the presenter answers through the
 * BrowserView methods, which swap the page view and refresh the search box, drawers and buttons.
 * Account, settings and timer state lives in PreferenceManager keys shared with other screens, and
 * the server settings also live in the static adsIds. Timers move through updateHistory,
 * runNextTimer, the one-second mTimerTick and claimTimer, in that order.
 */
package com.garralia.epcbrowser.browser.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anthonycr.bonsai.CompletableOnSubscribe;
import com.anthonycr.bonsai.SingleOnSubscribe;
import com.chootdev.csnackbar.Align;
import com.chootdev.csnackbar.Duration;
import com.chootdev.csnackbar.Snackbar;
import com.chootdev.csnackbar.Type;
import com.garralia.epcbrowser.BrowserApp;
import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.browser.BrowserPresenter;
import com.garralia.epcbrowser.browser.BrowserView;
import com.garralia.epcbrowser.browser.RecyclerTouchListener;
import com.garralia.epcbrowser.browser.RequestCommonData;
import com.garralia.epcbrowser.browser.SearchBoxModel;
import com.garralia.epcbrowser.browser.TabsManager;
import com.garralia.epcbrowser.browser.adpter.HomeDataAdapter;
import com.garralia.epcbrowser.browser.adpter.TimerListAdapter;
import com.garralia.epcbrowser.constant.BookmarkPage;
import com.garralia.epcbrowser.constant.DownloadsPage;
import com.garralia.epcbrowser.constant.HistoryPage;
import com.garralia.epcbrowser.database.HistoryItem;
import com.garralia.epcbrowser.database.bookmark.BookmarkModel;
import com.garralia.epcbrowser.database.history.HistoryModel;
import com.garralia.epcbrowser.dialog.LightningDialogBuilder;
import com.garralia.epcbrowser.fragment.BookmarksFragment;
import com.garralia.epcbrowser.fragment.TabsFragment;
import com.garralia.epcbrowser.game.activity.GameActivity;
import com.garralia.epcbrowser.models.AdsIds;
import com.garralia.epcbrowser.models.AdsReq;
import com.garralia.epcbrowser.models.BookMark;
import com.garralia.epcbrowser.models.Data;
import com.garralia.epcbrowser.models.EarningHistoryModel;
import com.garralia.epcbrowser.models.Response;
import com.garralia.epcbrowser.models.TimerModel;
import com.garralia.epcbrowser.network.NetworkObservable;
import com.garralia.epcbrowser.news.activity.NewsActivity;
import com.garralia.epcbrowser.news.activity.NewsLanguageActivity;
import com.garralia.epcbrowser.retrofit.APIClient;
import com.garralia.epcbrowser.retrofit.APIInterface;
import com.garralia.epcbrowser.search.SearchEngineProvider;
import com.garralia.epcbrowser.search.SuggestionsAdapter;
import com.garralia.epcbrowser.settings.activity.ThemableSettingsActivity;
import com.garralia.epcbrowser.utils.Ad_class;
import com.garralia.epcbrowser.utils.ProxyUtils;
import com.garralia.epcbrowser.utils.UrlUtils;
import com.garralia.epcbrowser.view.LightningView;
import com.garralia.epcbrowser.view.SearchView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The browser and home screen on activity_main: the search box, the current tab's page under the
 * home dashboard, the bottom bar, the tabs drawer (left) and the bookmarks drawer (right).
 */
public abstract class BrowserActivity extends ThemableBrowserActivity implements BrowserView {

    /**
     * The ad unit ids from the server's settings.
     */
    public static AdsIds adsIds;

    /**
     * Fragment tags that let initializeDrawers find drawers the FragmentManager restored after the
     * activity was recreated, instead of adding second copies.
     */
    private static final String TAG_TABS = "tabs";
    private static final String TAG_BOOKMARKS = "bookmarks";

    @Inject BookmarkModel mBookmarkManager;
    @Inject HistoryModel mHistoryModel;
    @Inject LightningDialogBuilder mBookmarksDialogBuilder;
    @Inject SearchBoxModel mSearchBoxModel;
    @Inject SearchEngineProvider mSearchEngineProvider;
    @Inject NetworkObservable mNetworkObservable;
    @Inject ProxyUtils mProxyUtils;

    private DrawerLayout mDrawerLayout;
    private FrameLayout mContentFrame;
    private View mHomeLayout;
    private View mClearHistory;
    private SearchView mSearch;
    private TabsFragment mTabsView;
    private BookmarksFragment mBookmarksView;
    private BrowserPresenter mPresenter;
    private View mMenu;
    private View mFindBar;
    private TextView mFindQuery;
    /**
     * Built on the first lost connection and reused for every later one.
     */
    private Dialog mNoInternetDialog;
    /**
     * These final lists are the ones homeList hands to each HomeDataAdapter; they are filled in
     * place and followed by notifyDataSetChanged.
     */
    private final ArrayList<RequestCommonData> mTopIcons = new ArrayList<>();
    private final ArrayList<RequestCommonData> mDeals = new ArrayList<>();
    private final ArrayList<RequestCommonData> mBookmarkRows = new ArrayList<>();
    /**
     * The timer rows, rebuilt from the stored JSON by showTimerList; the row at index
     * timer_position is the timer in hand.
     */
    private final ArrayList<TimerModel.DataBean> mTimers = new ArrayList<>();
    /**
     * Runs mTimerTick on the main thread; onPause and showTimerList remove any pending tick from
     * it.
     */
    private final Handler mTimerHandler = new Handler(Looper.getMainLooper());
    /**
     * True while a start_timer request is in flight, so a second finished page cannot start the
     * same timer again; both callbacks reset it.
     */
    private boolean mTimerStarting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so the injected models are set before any step below uses them.
        BrowserApp.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mDrawerLayout = findViewById(R.id.drawer_layout);
        mContentFrame = findViewById(R.id.contentFrame);
        mHomeLayout = findViewById(R.id.homeLayout);
        mClearHistory = findViewById(R.id.clearHistory);
        // The presenter builds the TabsManager that getTabModel returns, so nothing may call
        // getTabModel before this line.
        mPresenter = new BrowserPresenter(this);
        initializeSearchBox();
        initializeBottomBar();
        initializeDrawers();
        // Each change arrives in onNetworkConnectionChange; listening stops in onDestroy.
        mNetworkObservable.beginListening(this::onNetworkConnectionChange);
        findViewById(R.id.clearHistoryBtn).setOnClickListener(v -> clearHistory());
        findViewById(R.id.gameLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                withInterstitial("games", new Ad_class.onLisoner() {
                    @Override
                    public void click() {
                        startActivity(new Intent(BrowserActivity.this, GameActivity.class));
                    }
                });
            }
        });
        findViewById(R.id.newsLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The news language is chosen first, once: NewsLanguageActivity's Done sets CALL_CHECK.
                boolean languageChosen = getSharedPreferences("browsersharedpreference", MODE_PRIVATE).getBoolean("CALL_CHECK", false);
                withInterstitial("news", new Ad_class.onLisoner() {
                    @Override
                    public void click() {
                        startActivity(new Intent(BrowserActivity.this, languageChosen ? NewsActivity.class : NewsLanguageActivity.class));
                    }
                });
            }
        });
        // Must come after initializeSearchBox and initializeDrawers, because showing the first tab
        // sets the search text and calls both drawer fragments; with no link in the intent, the
        // first tab has a null URL and the dashboard stays up.
        mPresenter.setupTabs(getIntent());
        initializeHomeLists();
        // Only the layout manager and the tap handling are set here; the adapter comes with the
        // first showTimerList.
        initializeTimers();
        // The request is asynchronous: until it answers, adsIds stays null and withInterstitial
        // runs every action without an ad.
        getSettingsData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent pointing at the newest intent rather than the one that first started the
        // screen.
        setIntent(intent);
        mPresenter.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen re-reads the account, bookmark and timer keys, so changes
        // made while it was in the background show up.
        showAccountHeader();
        showBookmarksCard();
        showTimers();
        // The current engine is looked up again on each resume, so the icon follows a change made
        // while the screen was away.
        SearchEngineProvider.SearchEngine engine = mSearchEngineProvider.getCurrentSearchEngine();
        ImageView engineIcon = findViewById(R.id.ivGoogle);
        engineIcon.setImageResource(engine.getIcon());
        engineIcon.setContentDescription(engine.getName());
        LightningView tab = getTabModel().getCurrentTab();
        if (tab != null) {
            tab.onResume();
        }
    }

    @Override
    protected void onPause() {
        // With the tick stopped here, time spent away from the screen is not counted down;
        // showTimers posts the tick again on resume when the day's timers are already stored.
        mTimerHandler.removeCallbacks(mTimerTick);
        LightningView tab = getTabModel().getCurrentTab();
        if (tab != null) {
            tab.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mNetworkObservable.endListening();
        // Calls onDestroy on every tab and empties the list.
        mPresenter.shutdown();
        super.onDestroy();
    }

    /**
     * Closes an open drawer (the bookmarks drawer goes up a folder first), else goes back in the
     * current tab; on the home dashboard it leaves the screen.
     */
    @Override
    public void onBackPressed() {
        // An open bottom menu is closed before any drawer or page is considered.
        if (mMenu.getVisibility() == View.VISIBLE) {
            mMenu.setVisibility(View.GONE);
        } else if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeDrawers();
        } else if (mDrawerLayout.isDrawerOpen(GravityCompat.END)) {
            mBookmarksView.navigateBack();
        } else if (!goBack()) {
            super.onBackPressed();
        }
    }

    // ---- the screen's parts ----

    private void initializeSearchBox() {
        mSearch = findViewById(R.id.search);
        mSearch.setAdapter(new SuggestionsAdapter(this));
        // A picked suggestion is a HistoryItem; its URL goes through searchTheWeb exactly like
        // typed text.
        mSearch.setOnItemClickListener((parent, view, position, id) ->
                searchTheWeb(((HistoryItem) parent.getItemAtPosition(position)).getUrl()));
        mSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard's go, done or search action, or a hardware Enter, submits the text;
            // event is null for keyboard actions, hence the null check. Returning true consumes
            // the action.
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_SEARCH
                    || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                searchTheWeb(mSearch.getText().toString());
                return true;
            }
            return false;
        });
    }

    private void initializeBottomBar() {
        // Back, forward and home go through the same BrowserView methods that the drawers and
        // dialogs call.
        findViewById(R.id.backBtn).setOnClickListener(v -> onBackButtonPressed());
        findViewById(R.id.forwardBtn).setOnClickListener(v -> onForwardButtonPressed());
        findViewById(R.id.homeBtn).setOnClickListener(v -> onHomeButtonPressed());
        mMenu = findViewById(R.id.buttomSettingLayout);
        findViewById(R.id.settingBtn).setOnClickListener(v ->
                mMenu.setVisibility(mMenu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // names and icons are parallel arrays: entry i of each makes menu item i, so the two must
        // change together.
        int[] names = {R.string.new_tab, R.string.bookmarks, R.string.history, R.string.downloads,
                R.string.find_in_page, R.string.settings};
        int[] icons = {R.drawable.icon_add, R.drawable.icon_star, R.drawable.icon_page, R.drawable.menu_downloads,
                R.drawable.menu_find, R.drawable.menu_settings};
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> item = new HashMap<>();
            item.put("icon", icons[i]);
            item.put("name", getString(names[i]));
            items.add(item);
        }
        GridView grid = findViewById(R.id.buttomGridView);
        grid.setAdapter(new SimpleAdapter(this, items, R.layout.buttom_list_item, new String[]{"icon", "name"},
                new int[]{R.id.commonImage, R.id.commonName}));
        grid.setOnItemClickListener((parent, view, position, id) -> {
            mMenu.setVisibility(View.GONE);
            // The click is matched on the string id rather than the position, so reordering the
            // arrays keeps each action; anything unmatched, which here is only settings, opens
            // ThemableSettingsActivity.
            switch (names[position]) {
                case R.string.new_tab: newTabButtonClicked(); break;
                case R.string.bookmarks: openBookmarkPage(); break;
                case R.string.history: openHistoryPage(); break;
                case R.string.downloads: openDownloadsPage(); break;
                case R.string.find_in_page: findInPage(); break;
                default: startActivity(new Intent(this, ThemableSettingsActivity.class));
            }
        });
        initializeFindBar();
    }

    /**
     * The find-in-page bar: what is typed is found in the current tab, next and back step through
     * the matches the page reports, quit clears them and hides the bar.
     */
    private void initializeFindBar() {
        mFindBar = findViewById(R.id.searchBar);
        mFindQuery = findViewById(R.id.search_query);
        TextView count = findViewById(R.id.search_count);
        mFindQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // The find listener is set again on the current tab's WebView for each change, so
                // after a tab switch the count follows the new page.
                WebView page = findPage();
                // Text set while the bar is hidden starts no search; the quit button relies on
                // this when it empties the query.
                if (page != null && mFindBar.getVisibility() == View.VISIBLE) {
                    // active is zero-based: the first of 3 matches shows 1/3, and no match at all
                    // shows 0/0.
                    page.setFindListener((active, matches, done) ->
                            count.setText(matches == 0 ? "0/0" : (active + 1) + "/" + matches));
                    page.findAllAsync(s.toString());
                }
            }
        });
        // One handler serves both buttons: the clicked view's id picks findNext(true) for the next
        // match or findNext(false) for the previous one.
        View.OnClickListener step = v -> {
            WebView page = findPage();
            if (page != null) {
                page.findNext(v.getId() == R.id.button_next);
            }
        };
        findViewById(R.id.button_next).setOnClickListener(step);
        findViewById(R.id.button_back).setOnClickListener(step);
        findViewById(R.id.button_quit).setOnClickListener(v -> {
            WebView page = findPage();
            if (page != null) {
                page.clearMatches();
            }
            // The bar is hidden before the text is cleared, so the text change that setText causes
            // finds the bar gone and starts no new search.
            mFindBar.setVisibility(View.GONE);
            mFindQuery.setText("");
            count.setText("");
        });
    }

    @Nullable
    private WebView findPage() {
        // Null when no tab is current, in which case every find action does nothing.
        LightningView tab = getTabModel().getCurrentTab();
        return tab == null ? null : tab.getWebView();
    }

    /**
     * Shows the find-in-page bar over the current tab (the menu's Find in page item).
     */
    public void findInPage() {
        mFindBar.setVisibility(View.VISIBLE);
        mFindQuery.requestFocus();
    }

    /**
     * The network went (the no-internet dialog shows: cancel dismisses it, retry reloads the tab)
     * or came back (the dialog goes).
     */
    private void onNetworkConnectionChange(boolean connected) {
        // On reconnect only the dialog goes away; the page is not reloaded.
        if (connected) {
            if (mNoInternetDialog != null) {
                mNoInternetDialog.dismiss();
            }
            return;
        }
        if (mNoInternetDialog == null) {
            // Inflated without a parent; the dialog takes the view through setView.
            View view = getLayoutInflater().inflate(R.layout.no_internet_dialog, null);
            mNoInternetDialog = new AlertDialog.Builder(this).setView(view).create();
            view.findViewById(R.id.cancelDialog).setOnClickListener(v -> mNoInternetDialog.dismiss());
            // Retry dismisses the dialog and then reloads the current tab if there is one; a later
            // loss of connection shows the same dialog again.
            view.findViewById(R.id.submitDialog).setOnClickListener(v -> {
                mNoInternetDialog.dismiss();
                LightningView tab = getTabModel().getCurrentTab();
                if (tab != null) {
                    tab.reload();
                }
            });
        }
        mNoInternetDialog.show();
    }

    private void initializeDrawers() {
        FragmentManager fragments = getSupportFragmentManager();
        mTabsView = (TabsFragment) fragments.findFragmentByTag(TAG_TABS);
        mBookmarksView = (BookmarksFragment) fragments.findFragmentByTag(TAG_BOOKMARKS);
        // If either fragment is missing, both are replaced, so the two drawers always come from
        // the same pass.
        if (mTabsView == null || mBookmarksView == null) {
            mTabsView = new TabsFragment();
            mBookmarksView = new BookmarksFragment();
            // commitNow adds the fragments immediately rather than later, so setupTabs in onCreate
            // can already call them.
            fragments.beginTransaction()
                    .replace(R.id.left_drawer, mTabsView, TAG_TABS)
                    .replace(R.id.right_drawer, mBookmarksView, TAG_BOOKMARKS)
                    .commitNow();
        }
    }

    /**
     * Loads what was typed: a URL, or a search of the selected engine for the words.
     */
    private void searchTheWeb(@NonNull String query) {
        // Blank or whitespace-only input does nothing and leaves the keyboard up.
        if (query.trim().isEmpty()) {
            return;
        }
        // The dropdown, focus and keyboard are cleared before loading, so the page shows in full.
        mSearch.dismissDropDown();
        mSearch.clearFocus();
        InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.hideSoftInputFromWindow(mSearch.getWindowToken(), 0);
        // The engine is read when the text is submitted, so a change made in settings applies to
        // the next search.
        loadUrl(UrlUtils.smartUrlFilter(query, mSearchEngineProvider.getCurrentSearchEngine().getQueryUrl()));
    }

    /**
     * The home dashboard over the page area, or the current tab's page.
     */
    private void showHome(boolean show) {
        mHomeLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        // The page area becomes INVISIBLE rather than GONE, so the WebView keeps its laid-out size
        // under the dashboard.
        mContentFrame.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }

    private boolean isHomeShown() {
        return mHomeLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * The search box, the star and the clear-history button for the current tab; the box keeps
     * what the user is typing unless replaceText.
     */
    private void showTabState(@NonNull LightningView tab, boolean replaceText) {
        // While the dashboard shows, the tab is treated as having no URL, so the box, the
        // clear-history button and the bookmarks drawer all receive null.
        String url = isHomeShown() ? null : tab.getUrl();
        // A refresh that does not replace the text leaves a focused box alone, so a title or URL
        // update that arrives while the user types does not overwrite the typing.
        if (replaceText || !mSearch.hasFocus()) {
            mSearch.setText(mSearchBoxModel.getDisplayContent(url), false);
        }
        // The clear-history button appears only while the tab shows the history page.
        mClearHistory.setVisibility(HistoryPage.isHistoryUrl(url) ? View.VISIBLE : View.GONE);
        mBookmarksView.handleUpdatedUrl(url);
    }

    /**
     * Back from a page: the tab's previous page, or the dashboard at its first; false on the
     * dashboard.
     */
    private boolean goBack() {
        LightningView tab = getTabModel().getCurrentTab();
        // Returning false on the dashboard, or when there is no tab, is what lets onBackPressed
        // fall through to closing the screen.
        if (tab == null || isHomeShown()) {
            return false;
        }
        if (tab.canGoBack()) {
            tab.goBack();
            showTabState(tab, true);
        } else {
            // At the tab's first page, back shows the dashboard; the page stays loaded underneath,
            // so onForwardButtonPressed can reveal it again.
            onHomeButtonPressed();
        }
        return true;
    }

    /**
     * Loads the history page in the current tab (the menu's History item).
     */
    public void openHistoryPage() {
        // The page is built asynchronously; its URL arrives in onItem and loads in the current
        // tab, which hides the dashboard.
        new HistoryPage().createHistoryPage().subscribe(new SingleOnSubscribe<String>() {
            @Override
            public void onItem(@Nullable String url) {
                loadUrl(url);
            }
        });
    }

    /**
     * Loads the bookmarks page in the current tab (the menu's Bookmarks item).
     */
    public void openBookmarkPage() {
        // Built and loaded in the same way as the history page.
        new BookmarkPage().createBookmarkPage().subscribe(new SingleOnSubscribe<String>() {
            @Override
            public void onItem(@Nullable String url) {
                loadUrl(url);
            }
        });
    }

    /**
     * Loads the downloads page in the current tab (the menu's Downloads item).
     */
    public void openDownloadsPage() {
        // Same pattern as the history and bookmarks pages.
        new DownloadsPage().createDownloadsPage().subscribe(new SingleOnSubscribe<String>() {
            @Override
            public void onItem(@Nullable String url) {
                loadUrl(url);
            }
        });
    }

    private void clearHistory() {
        // Once the history is deleted, handleHistoryChange rebuilds the history page if the tab is
        // showing it.
        mHistoryModel.deleteHistory().subscribe(new CompletableOnSubscribe() {
            @Override
            public void onComplete() {
                handleHistoryChange();
            }
        });
    }

    // ---- BrowserView: what the presenter, the tabs, the drawers and the dialogs ask ----

    @NonNull
    @Override
    public TabsManager getTabModel() {
        // The presenter owns the TabsManager, so this works only after onCreate has created the
        // presenter.
        return mPresenter.getTabsModel();
    }

    @Override
    public void setTabView(@NonNull LightningView tab) {
        View page = tab.getWebView();
        // The previous tab's WebView is removed first, so the frame only ever holds one page.
        mContentFrame.removeAllViews();
        // A view can have only one parent, so the WebView is detached from wherever it still sits
        // before it is added here.
        if (page.getParent() != null) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        mContentFrame.addView(page, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Only a tab with a null URL (in practice the first tab, opened without a link) shows the
        // dashboard; a tab from the new-tab button gets the start page and shows that page.
        showHome(tab.getUrl() == null);
        mTabsView.notifyTabsChanged();
        // replaceText is true, so switching to a tab always overwrites what was typed in the box.
        showTabState(tab, true);
    }

    @Override
    public void tabChanged(@NonNull LightningView tab) {
        mTabsView.notifyTabsChanged();
        // A background tab only refreshes the list; the current tab also refreshes the box,
        // without overwriting text the user is typing.
        if (tab == getTabModel().getCurrentTab()) {
            showTabState(tab, false);
        }
    }

    @Override
    public void updateHistory(@NonNull String title, @NonNull String url) {
        // The app's own pages are neither recorded in history nor able to start a timer.
        if (!UrlUtils.isInternal(url)) {
            // Subscribed with no callback, so the outcome of the write is ignored.
            mHistoryModel.visitHistoryItem(url, title).subscribe();
            // Each finished outside page is the trigger that can start the next timer.
            runNextTimer();
        }
    }

    @Override
    public void loadUrl(@NonNull String url) {
        // With no current tab, nothing loads and the dashboard is left as it is.
        mPresenter.loadUrlInCurrentView(url);
        LightningView tab = getTabModel().getCurrentTab();
        if (tab != null) {
            showHome(false);
            showTabState(tab, true);
        }
    }

    @Override
    public void openInNewTab(@NonNull String url) {
        // The new tab is always shown, and the drawers close so its page is visible.
        mPresenter.newTab(url, true);
        closeDrawers();
    }

    @Override
    public void newTabButtonClicked() {
        // The null becomes the start page in the presenter, since a tab already exists by now.
        mPresenter.newTab(null, true);
        closeDrawers();
    }

    @Override
    public void tabClicked(int position) {
        mPresenter.tabChanged(position);
        closeDrawers();
    }

    @Override
    public void tabCloseClicked(int position) {
        // Unlike a tab click, closing a tab leaves the drawer open.
        mPresenter.deleteTab(position);
    }

    @Override
    public void onBackButtonPressed() {
        goBack();
    }

    /**
     * Forward: from the dashboard back to the page under it, else the tab's next page.
     */
    @Override
    public void onForwardButtonPressed() {
        LightningView tab = getTabModel().getCurrentTab();
        if (tab == null) {
            return;
        }
        // From the dashboard, forward reveals the page underneath without navigating: if back from
        // a tab's first page showed the dashboard, forward now returns to that page.
        if (isHomeShown() && tab.getUrl() != null) {
            showHome(false);
        } else if (tab.canGoForward()) {
            tab.goForward();
        }
        showTabState(tab, true);
    }

    @Override
    public void onHomeButtonPressed() {
        // The dashboard covers the page but the tab keeps it loaded; with the dashboard up,
        // showTabState passes a null URL to the box.
        showHome(true);
        closeDrawers();
        LightningView tab = getTabModel().getCurrentTab();
        if (tab != null) {
            showTabState(tab, true);
        }
    }

    @Override
    public void handleBookmarksChange() {
        showBookmarksCard();
        LightningView tab = getTabModel().getCurrentTab();
        // The bookmarks page is rebuilt only if it is what the tab currently shows.
        if (tab != null && !isHomeShown() && BookmarkPage.isBookmarkUrl(tab.getUrl())) {
            openBookmarkPage();
        }
    }

    @Override
    public void handleBookmarkDeleted(@NonNull HistoryItem item) {
        // The drawer drops the item first; then the dashboard card and any open bookmarks page are
        // refreshed.
        mBookmarksView.handleBookmarkDeleted(item);
        handleBookmarksChange();
    }

    @Override
    public void handleHistoryChange() {
        LightningView tab = getTabModel().getCurrentTab();
        if (tab != null && !isHomeShown() && HistoryPage.isHistoryUrl(tab.getUrl())) {
            openHistoryPage();
        }
    }

    @Override
    public void closeDrawers() {
        // Passing false closes both drawers at once, with no animation.
        mDrawerLayout.closeDrawer(GravityCompat.START, false);
        mDrawerLayout.closeDrawer(GravityCompat.END, false);
    }

    // ---- The account header and the server's settings ----

    /**
     * Logged out, the sign-in row opens LoginActivity; logged in, the name and points show and open the profile.
     */
    private void showAccountHeader() {
        // Logged in means api_token is non-empty; signedOut blanks it to log the user out.
        boolean loggedIn = !PreferenceManager.getString("api_token").equals("");
        findViewById(R.id.ll_Profile).setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        findViewById(R.id.ll_logout).setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        findViewById(R.id.rlSign).setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.tvName)).setText(PreferenceManager.getString("username"));
        ((TextView) findViewById(R.id.tvPoint)).setText(PreferenceManager.getString("points"));
        // The listeners are set again on every resume; setOnClickListener replaces the earlier
        // listener, so they do not pile up.
        findViewById(R.id.rlSign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.launchActivity(BrowserActivity.this, LoginActivity.class);
            }
        });
        findViewById(R.id.ll_Profile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.launchActivity(BrowserActivity.this, ProfileActivity.class);
            }
        });
    }

    /**
     * Asks the server for its settings: keeps them in adsIds and writes the values the account screens read.
     */
    private void getSettingsData() {
        // Runs once, from onCreate; on a failure or an unsuccessful answer nothing is stored and
        // no ads are set up.
        APIClient.getClient().create(APIInterface.class)
                .getAdsId(new AdsReq("settings", "android"))
                .enqueue(new Callback<AdsIds>() {
                    @Override
                    public void onResponse(Call<AdsIds> call, retrofit2.Response<AdsIds> response) {
                        // body() is null for an HTTP error status, so each level is checked before
                        // it is used.
                        if (response.body() != null && response.body().isSuccess() && response.body().getResponse() != null) {
                            // Kept in a static field, so it outlives this activity instance;
                            // withInterstitial and showAds read it from there.
                            adsIds = response.body();
                            Response settings = adsIds.getResponse();
                            // Key and value pairs written in a single loop; the keys must stay as
                            // they are, because other screens read these same keys.
                            String[][] values = {{"MinConversion", settings.getMinConversion()},
                                    {"ConversionRate", settings.getConversionRate()}, {"MinWithdrawal", settings.getMinWithdrawal()},
                                    {"epc_rate", settings.getEpc_rate()}, {"TimerParentEarning", settings.getTimerParentEarning()},
                                    {"parentEarning", settings.getParentEarning()}, {"childEarning", settings.getChildEarning()},
                                    {"isopenad", settings.getIsOpenAdActive()}, {"openAdId", settings.getOpenAdId()}};
                            for (String[] value : values) {
                                PreferenceManager.putString(value[0], value[1]);
                            }
                            // Ads are set up only after the settings arrive, since their ids and
                            // on/off switches come from the settings.
                            showAds();
                        }
                    }

                    @Override
                    public void onFailure(Call<AdsIds> call, Throwable t) {
                    }
                });
    }

    // ---- The home lists: the server's shortcuts, the bookmarks card, collapse, exit and ads ----

    /**
     * Fills the shortcut lists from settings/get_bookmarks: rows whose status is "deals" go to the
     * deals and offers list, the others to the top icons. Sets up the bookmarks card, the section's
     * hide and show, and exit.
     */
    private void initializeHomeLists() {
        // All three lists share homeList's grid and tap handling; the bookmarks list is filled
        // later by showBookmarksCard.
        RecyclerView top = homeList(R.id.topIconsView, mTopIcons);
        RecyclerView deals = homeList(R.id.dealsAndOffersView, mDeals);
        homeList(R.id.bookmarkrecl, mBookmarkRows);
        View.OnClickListener collapse = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the section when it is hidden and hides it when it is shown; the arrow
                // turns to 90 degrees when open and 270 when closed.
                boolean show = findViewById(R.id.dealsLayout).getVisibility() != View.VISIBLE;
                findViewById(R.id.dealsLayout).setVisibility(show ? View.VISIBLE : View.GONE);
                findViewById(R.id.hideTxt).setVisibility(show ? View.VISIBLE : View.GONE);
                findViewById(R.id.showTxt).setVisibility(show ? View.GONE : View.VISIBLE);
                findViewById(R.id.hideView).setRotation(show ? 90 : 270);
            }
        };
        findViewById(R.id.hideView).setOnClickListener(collapse);
        findViewById(R.id.hideTxt).setOnClickListener(collapse);
        findViewById(R.id.showTxt).setOnClickListener(collapse);
        // finishAffinity closes this screen together with the ones below it in the task.
        findViewById(R.id.exitApp).setOnClickListener(v -> finishAffinity());
        APIClient.getClient().create(APIInterface.class).getBookmarks().enqueue(new Callback<BookMark>() {
            @Override
            public void onResponse(Call<BookMark> call, retrofit2.Response<BookMark> response) {
                if (response.body() != null && response.body().isSuccess()) {
                    // Rows are routed by status: "deals" goes to deals and offers, and everything
                    // else, including a null status, goes to the top icons, because equals is
                    // called on the constant.
                    for (Data item : response.body().getData()) {
                        ("deals".equals(item.getStatus()) ? mDeals : mTopIcons)
                                .add(new RequestCommonData(item.getLabel(), item.getImg_path(), item.getLink()));
                    }
                    // Rows are appended, not replaced; this request is made only once, from
                    // onCreate.
                    top.getAdapter().notifyDataSetChanged();
                    deals.getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<BookMark> call, Throwable t) {
            }
        });
    }

    /**
     * A grid of home_data_list rows; a tap opens the row's link in the current tab.
     */
    private RecyclerView homeList(int id, ArrayList<RequestCommonData> rows) {
        RecyclerView list = findViewById(id);
        // Four items per row.
        list.setLayoutManager(new GridLayoutManager(this, 4));
        list.setAdapter(new HomeDataAdapter(this, rows));
        list.addOnItemTouchListener(new RecyclerTouchListener(this, list, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The row's link loads in the current tab, and the dashboard gives way to the
                // page.
                loadUrl(rows.get(position).getWebsiteLink());
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        return list;
    }

    /**
     * The bookmarks card lists the user's bookmarks and hides when there are none.
     */
    private void showBookmarksCard() {
        mBookmarkManager.getAllBookmarks().subscribe(new SingleOnSubscribe<List<HistoryItem>>() {
            @Override
            public void onItem(@Nullable List<HistoryItem> items) {
                // The list is cleared and refilled on every call (on resume and on each bookmark
                // change), so rows are never repeated.
                mBookmarkRows.clear();
                for (HistoryItem item : items) {
                    // An untitled bookmark shows its URL instead of a title; bookmark rows carry
                    // no image.
                    mBookmarkRows.add(new RequestCommonData(item.getTitle().isEmpty() ? item.getUrl() : item.getTitle(), null, item.getUrl()));
                }
                // The card hides when the user has no bookmarks.
                findViewById(R.id.cardbook).setVisibility(mBookmarkRows.isEmpty() ? View.GONE : View.VISIBLE);
                ((RecyclerView) findViewById(R.id.bookmarkrecl)).getAdapter().notifyDataSetChanged();
            }
        });
    }

    /**
     * Once the settings are in: the banner when they have it on, and the first interstitial.
     */
    private void showAds() {
        Response settings = adsIds.getResponse();
        // The switches are compared to the string "1" with equals called on the constant, so a
        // null flag counts as off.
        if ("1".equals(settings.getIsBannerAdActive())) {
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.BANNER);
            // The unit id comes from the server, and the view is placed under adContiner before
            // Ad_class.Show_banner is called.
            adView.setAdUnitId(settings.getBannerAdId());
            ((ViewGroup) findViewById(R.id.adContiner)).addView(adView);
            Ad_class.Show_banner(adView);
        }
        if ("1".equals(settings.getIsInterstitialAdActive())) {
            Ad_class.Load(this, settings.getInterstitialAdSetting());
        }
    }

    /**
     * Runs a home action. When the settings' interstitial setting (action names with commas
     * between, e.g. "games,news") names it, it goes through Ad_class.showFullAd, which shows a
     * loaded interstitial or runs the action at once.
     */
    private void withInterstitial(String action, Ad_class.onLisoner then) {
        // Null before getSettingsData has answered, in which case the action runs straight away.
        Response settings = adsIds == null ? null : adsIds.getResponse();
        if (settings != null && "1".equals(settings.getIsInterstitialAdActive())
                && Arrays.asList(settings.getInterstitialAdSetting().split(",")).contains(action)) {
            Ad_class.showFullAd(this, then);
        } else {
            then.click();
        }
    }

    // ---- Timers: points for browsing, claimed on the home screen ----
    // The account store's timer keys hold the state: isGetTime / TodayDate (the day's timers are
    // fetched), TimeJason (their answer), Timers (the t_ids claimed), timer_position (the row in
    // hand), timerId / timerPoint (its id and points), TimerActive (started), mTimeRemaining (ms
    // left) and isClaim (it reached zero).

    private final Runnable mTimerTick = new Runnable() {
        @Override
        public void run() {
            // Each tick takes one second off, floored at zero; a five-minute timer starts at
            // 300000 ms and needs 300 ticks.
            long left = Math.max(0L, PreferenceManager.getLong("mTimeRemaining") - 1000L);
            PreferenceManager.putLong("mTimeRemaining", left);
            // At zero the timer becomes claimable and the tick stops posting itself; otherwise it
            // schedules itself again one second later.
            if (left == 0L) {
                PreferenceManager.putString("isClaim", "y");
            } else {
                mTimerHandler.postDelayed(this, 1000L);
            }
            // The row in hand is refreshed from the keys, then the whole list is redrawn.
            showTimerInHand();
            ((RecyclerView) findViewById(R.id.timerRecylview)).getAdapter().notifyDataSetChanged();
        }
    };

    /**
     * A tap on the row that shows Claim claims it.
     */
    private void initializeTimers() {
        RecyclerView list = findViewById(R.id.timerRecylview);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.addOnItemTouchListener(new RecyclerTouchListener(this, list, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // position is checked because the touch listener can report NO_POSITION; only a
                // row flagged as claimable reacts to the tap.
                if (position >= 0 && mTimers.get(position).isClaimTime()) {
                    // claimTimer works on the timer in hand, read from the stored keys, not on the
                    // tapped row.
                    claimTimer();
                }
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
    }

    /**
     * For a logged-in user, the day's timers (users/get_timer once a day) with the one in hand;
     * the card hides when logged out.
     */
    private void showTimers() {
        boolean loggedIn = !PreferenceManager.getString("api_token").equals("");
        // A logged-out user gets no timer card and no request.
        findViewById(R.id.cardTimer).setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        if (!loggedIn) {
            return;
        }
        // The device's local date, written with Locale.US digits, is the cache key; a new day
        // forces a fresh fetch.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // Same-day cache: when isGetTime is y and today's date is stored, the rows are rebuilt
        // from the saved JSON without a request.
        if (PreferenceManager.getString("isGetTime").equals("y") && PreferenceManager.getString("TodayDate").equals(today)) {
            showTimerList();
            return;
        }
        APIClient.getClient().create(APIInterface.class).getTimer(PreferenceManager.getString("api_token"))
                .enqueue(new Callback<TimerModel>() {
                    @Override
                    public void onResponse(Call<TimerModel> call, retrofit2.Response<TimerModel> response) {
                        if (response.body() == null) {
                            return;
                        }
                        // An unauthorized answer ends the session through signedOut.
                        if (response.body().getMessage().equals("Unauthorized Access")) {
                            signedOut();
                        } else if (response.body().isSuccess()) {
                            // The whole answer is kept as JSON, so later resumes on the same day
                            // can rebuild the rows without asking the server.
                            PreferenceManager.putString("TimeJason", new Gson().toJson(response.body()));
                            PreferenceManager.putString("TodayDate", today);
                            PreferenceManager.putString("isGetTime", "y");
                            // A new day's list starts with nothing claimed, position 0 and no
                            // timer in hand.
                            PreferenceManager.putString("Timers", "");
                            PreferenceManager.putString("timer_position", "0");
                            clearTimerInHand();
                            showTimerList();
                        }
                    }

                    @Override
                    public void onFailure(Call<TimerModel> call, Throwable t) {
                    }
                });
    }

    /**
     * Rebuilds the rows from the timer keys; the timer in hand ticks each second while it counts
     * down.
     */
    private void showTimerList() {
        mTimers.clear();
        // The rows are rebuilt from the saved JSON on every call, so the flags on the previous
        // objects are lost and set again below.
        mTimers.addAll(new Gson().fromJson(PreferenceManager.getString("TimeJason"), TimerModel.class).getData());
        // Timers grows by ",id" with each claim, so after claiming ids 7 and 9 it holds ",7,9",
        // which splits into "", "7" and "9".
        List<String> claimed = Arrays.asList(PreferenceManager.getString("Timers").split(","));
        for (TimerModel.DataBean timer : mTimers) {
            timer.setClaim(claimed.contains(timer.getT_id()));
        }
        showTimerInHand();
        ((RecyclerView) findViewById(R.id.timerRecylview)).setAdapter(new TimerListAdapter(this, mTimers));
        // Removing pending ticks first keeps at most one tick chain running, so calling this twice
        // does not double the countdown speed.
        mTimerHandler.removeCallbacks(mTimerTick);
        // Only a started timer that has not yet reached zero ticks.
        if (PreferenceManager.getString("TimerActive").equals("y") && !PreferenceManager.getString("isClaim").equals("y")) {
            mTimerHandler.postDelayed(mTimerTick, 1000L);
        }
    }

    /**
     * The row in hand: running once started, its time left as mm:ss, Claim at zero.
     */
    private void showTimerInHand() {
        // Once every timer is claimed, the position equals the list size and no row is in hand.
        if (timerPosition() < mTimers.size()) {
            TimerModel.DataBean timer = mTimers.get(timerPosition());
            // Milliseconds become mm:ss: 125000 ms is 125 s, shown as 02:05.
            long seconds = PreferenceManager.getLong("mTimeRemaining") / 1000L;
            timer.setRunning(PreferenceManager.getString("TimerActive").equals("y"));
            timer.setClaimTime(PreferenceManager.getString("isClaim").equals("y"));
            timer.setTimerss(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        }
    }

    private int timerPosition() {
        String position = PreferenceManager.getString("timer_position");
        // An unset position counts as the first row.
        return position.equals("") ? 0 : Integer.parseInt(position);
    }

    private void clearTimerInHand() {
        // Clears only the in-hand keys; the claimed list and the position stay as they are.
        PreferenceManager.putString("TimerActive", "");
        PreferenceManager.putString("isClaim", "");
        PreferenceManager.putString("timerId", "");
        PreferenceManager.putString("timerPoint", "");
        PreferenceManager.putLong("mTimeRemaining", 0L);
    }

    /**
     * A finished page starts the next unclaimed timer (users/start_timer) unless one is in hand.
     */
    private void runNextTimer() {
        // No timer starts while logged out, before the day's timers are fetched, while one is
        // running or being started, or once all are claimed.
        if (PreferenceManager.getString("api_token").equals("") || !PreferenceManager.getString("isGetTime").equals("y")
                || PreferenceManager.getString("TimerActive").equals("y") || mTimerStarting || timerPosition() >= mTimers.size()) {
            return;
        }
        // The position advances only when a timer is claimed, so timers run strictly in list
        // order.
        TimerModel.DataBean timer = mTimers.get(timerPosition());
        // Set before the request and reset first thing in both callbacks, even when the body is
        // missing.
        mTimerStarting = true;
        APIClient.getClient().create(APIInterface.class)
                .startTimer(PreferenceManager.getString("api_token"), timer.getT_id())
                .enqueue(new Callback<EarningHistoryModel>() {
                    @Override
                    public void onResponse(Call<EarningHistoryModel> call, retrofit2.Response<EarningHistoryModel> response) {
                        mTimerStarting = false;
                        if (response.body() == null) {
                            return;
                        }
                        if (response.body().getMessage().equals("Unauthorized Access")) {
                            signedOut();
                        } else if (response.body().isSuccess()) {
                            PreferenceManager.putString("timerId", timer.getT_id());
                            PreferenceManager.putString("timerPoint", timer.getPoints());
                            // Minutes become milliseconds: 5 becomes 300000, which mTimerTick then
                            // counts down.
                            PreferenceManager.putLong("mTimeRemaining", timer.getMinutes() * 60000L);
                            PreferenceManager.putString("TimerActive", "y");
                            // Rebuilding the list shows the row as running and starts the tick.
                            showTimerList();
                        }
                    }

                    @Override
                    public void onFailure(Call<EarningHistoryModel> call, Throwable t) {
                        mTimerStarting = false;
                    }
                });
    }

    /**
     * Claims the timer in hand (users/claim_timer): the reward shows in the dailogpoint dialog, the
     * header's points grow by it and the next timer waits for the next page.
     */
    private void claimTimer() {
        // When offline, only a toast shows and no request is made; the timer stays claimable.
        if (!Utility.isConnected(this)) {
            Utility.showToast(this, getString(R.string.check_internet));
            return;
        }
        // The loader is dismissed first thing in both callbacks.
        Utility.showCustomLoader(this);
        APIClient.getClient().create(APIInterface.class)
                .claimTimer(PreferenceManager.getString("api_token"), PreferenceManager.getString("timerId"),
                        PreferenceManager.getString("timerPoint"))
                .enqueue(new Callback<EarningHistoryModel>() {
                    @Override
                    public void onResponse(Call<EarningHistoryModel> call, retrofit2.Response<EarningHistoryModel> response) {
                        Utility.dismissCustomLoader();
                        if (response.body() == null) {
                            return;
                        }
                        if (response.body().getMessage().equals("Unauthorized Access")) {
                            signedOut();
                        } else if (response.body().isSuccess()) {
                            // The reward is the point value of the first data row, kept as a
                            // string.
                            String earned = response.body().getData().get(0).getPoint();
                            // Adding as BigDecimal avoids binary rounding: 10.50 plus 2.5 gives
                            // 13.00, which stripTrailingZeros and toPlainString store as 13.
                            PreferenceManager.putString("points", new BigDecimal(PreferenceManager.getString("points"))
                                    .add(new BigDecimal(earned)).stripTrailingZeros().toPlainString());
                            // The claimed id is appended after a comma, the format that
                            // showTimerList splits.
                            PreferenceManager.putString("Timers",
                                    PreferenceManager.getString("Timers") + "," + PreferenceManager.getString("timerId"));
                            // The position moves on before the in-hand keys are cleared and the
                            // list is rebuilt, so the next row shows as waiting to start.
                            PreferenceManager.putString("timer_position", String.valueOf(timerPosition() + 1));
                            clearTimerInHand();
                            showAccountHeader();
                            showTimerList();
                            Dialog dialog = new Dialog(BrowserActivity.this);
                            dialog.setContentView(R.layout.dailogpoint);
                            ((TextView) dialog.findViewById(R.id.txt_dia)).setText("You earned " + earned + " points");
                            dialog.findViewById(R.id.btn_yes).setOnClickListener(v -> dialog.dismiss());
                            dialog.show();
                        } else {
                            // The snackbar is configured through a series of static calls and
                            // shown last, with the server's message.
                            Snackbar.with(BrowserActivity.this, null);
                            Snackbar.type(Type.ERROR);
                            Snackbar.message(response.body().getMessage());
                            Snackbar.duration(Duration.SHORT);
                            Snackbar.fillParent(true);
                            Snackbar.textAlign(Align.LEFT);
                            Snackbar.show();
                        }
                    }

                    @Override
                    public void onFailure(Call<EarningHistoryModel> call, Throwable t) {
                        Utility.dismissCustomLoader();
                    }
                });
    }

    /**
     * The server no longer knows the token: the session keys are cleared and the login opens, as
     * the account screens do; the next login fetches its own timers.
     */
    private void signedOut() {
        // Blanking api_token is what makes showAccountHeader and showTimers treat the user as
        // logged out.
        for (String key : new String[]{"id", "username", "user_email", "mobile", "points", "coins", "ref_code", "api_token"}) {
            PreferenceManager.putString(key, "");
        }
        // Setting isGetTime to n forces the timer list to be fetched again after the next login.
        PreferenceManager.putString("isGetTime", "n");
        Utility.launchActivity(this, LoginActivity.class);
    }
}
