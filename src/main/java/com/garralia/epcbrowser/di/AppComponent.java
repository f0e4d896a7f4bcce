/*
 * Dagger component over AppModule; the generated implementation creates the bindings. Each inject
 * method fills the @Inject fields of the object it is given, as StartPage does from its
 * constructor. The Singleton scope makes every @Singleton binding, such as the databases, one
 * instance for the life of the component. Two provision methods hand out ad blockers directly
 * instead of filling fields.
 */
package com.garralia.epcbrowser.di;

import com.garralia.epcbrowser.BrowserApp;
import com.garralia.epcbrowser.adblock.AssetsAdBlocker;
import com.garralia.epcbrowser.adblock.NoOpAdBlocker;
import com.garralia.epcbrowser.browser.BrowserPresenter;
import com.garralia.epcbrowser.browser.SearchBoxModel;
import com.garralia.epcbrowser.browser.TabsManager;
import com.garralia.epcbrowser.browser.activity.BrowserActivity;
import com.garralia.epcbrowser.browser.activity.ThemableBrowserActivity;
import com.garralia.epcbrowser.constant.BookmarkPage;
import com.garralia.epcbrowser.constant.DownloadsPage;
import com.garralia.epcbrowser.constant.HistoryPage;
import com.garralia.epcbrowser.constant.StartPage;
import com.garralia.epcbrowser.dialog.LightningDialogBuilder;
import com.garralia.epcbrowser.download.DownloadHandler;
import com.garralia.epcbrowser.download.LightningDownloadListener;
import com.garralia.epcbrowser.fragment.BookmarksFragment;
import com.garralia.epcbrowser.fragment.TabsFragment;
import com.garralia.epcbrowser.network.NetworkObservable;
import com.garralia.epcbrowser.reading.activity.ReadingActivity;
import com.garralia.epcbrowser.search.SearchEngineProvider;
import com.garralia.epcbrowser.search.SuggestionsAdapter;
import com.garralia.epcbrowser.settings.activity.ThemableSettingsActivity;
import com.garralia.epcbrowser.settings.fragment.BookmarkSettingsFragment;
import com.garralia.epcbrowser.settings.fragment.DebugSettingsFragment;
import com.garralia.epcbrowser.settings.fragment.GeneralSettingsFragment;
import com.garralia.epcbrowser.settings.fragment.LightningPreferenceFragment;
import com.garralia.epcbrowser.settings.fragment.PrivacySettingsFragment;
import com.garralia.epcbrowser.utils.ProxyUtils;
import com.garralia.epcbrowser.view.LightningChromeClient;
import com.garralia.epcbrowser.view.LightningView;
import com.garralia.epcbrowser.view.LightningWebClient;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The app's object graph: each inject overload fills the fields of one type, picked by the
 * static type of the argument.
 */
@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent {

    void inject(BrowserActivity browserActivity);

    void inject(BookmarksFragment fragment);

    void inject(BookmarkSettingsFragment fragment);

    void inject(LightningDialogBuilder builder);

    void inject(TabsFragment fragment);

    void inject(LightningView lightning);

    void inject(ThemableBrowserActivity activity);

    void inject(LightningPreferenceFragment fragment);

    // Fills the application object's own fields from the graph.
    void inject(BrowserApp app);

    void inject(ProxyUtils utils);

    void inject(ReadingActivity activity);

    void inject(LightningWebClient client);

    void inject(ThemableSettingsActivity activity);

    void inject(LightningDownloadListener listener);

    void inject(PrivacySettingsFragment fragment);

    // StartPage calls this in its constructor to receive mApp and mSearchEngineProvider.
    void inject(StartPage startPage);

    void inject(HistoryPage historyPage);

    void inject(BookmarkPage bookmarkPage);

    void inject(DownloadsPage downloadsPage);

    void inject(BrowserPresenter presenter);

    void inject(TabsManager manager);

    void inject(DebugSettingsFragment fragment);

    void inject(SuggestionsAdapter adapter);

    void inject(LightningChromeClient client);

    void inject(DownloadHandler downloadHandler);

    void inject(SearchBoxModel model);

    // Fills SearchEngineProvider's own fields; StartPage receives its provider instance through
    // its own inject method.
    void inject(SearchEngineProvider provider);

    void inject(GeneralSettingsFragment fragment);

    void inject(NetworkObservable observable);

    // Returns an object from the graph directly, so code without injected fields can obtain this
    // ad blocker.
    AssetsAdBlocker provideAssetsAdBlocker();

    // Same as the line above, for the ad blocker that does nothing.
    NoOpAdBlocker provideNoOpAdBlocker();
}
