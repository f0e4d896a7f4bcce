/*
 * Builds and hands out the app's shared objects, then fills the fields of objects created
 * elsewhere, such as activities, fragments, views and helpers. A Builder takes one AppModule, and
 * the constructor runs initialize, which sets up every provider field once. After that, each
 * public inject method passes its argument to a private helper, which sets that object's fields
 * from those providers. Providers wrapped in DoubleCheck return one instance for the life of this
 * component, so preferences, bookmark, history and downloads models, the download handler, the I2P
 * helper, ProxyUtils, the favicon model and both ad blockers are shared. Dialog builders, search
 * box models, search engine providers and network observables are made new on each request.
 */
package com.garralia.epcbrowser.di;

import android.app.Application;
import android.content.Context;

import com.garralia.epcbrowser.BrowserApp;
import com.garralia.epcbrowser.BrowserApp_MembersInjector;
import com.garralia.epcbrowser.adblock.AssetsAdBlocker;
import com.garralia.epcbrowser.adblock.AssetsAdBlocker_Factory;
import com.garralia.epcbrowser.adblock.NoOpAdBlocker;
import com.garralia.epcbrowser.adblock.NoOpAdBlocker_Factory;
import com.garralia.epcbrowser.browser.BrowserPresenter;
import com.garralia.epcbrowser.browser.BrowserPresenter_MembersInjector;
import com.garralia.epcbrowser.browser.SearchBoxModel;
import com.garralia.epcbrowser.browser.SearchBoxModel_Factory;
import com.garralia.epcbrowser.browser.SearchBoxModel_MembersInjector;
import com.garralia.epcbrowser.browser.TabsManager;
import com.garralia.epcbrowser.browser.TabsManager_MembersInjector;
import com.garralia.epcbrowser.browser.activity.BrowserActivity;
import com.garralia.epcbrowser.browser.activity.BrowserActivity_MembersInjector;
import com.garralia.epcbrowser.browser.activity.ThemableBrowserActivity;
import com.garralia.epcbrowser.browser.activity.ThemableBrowserActivity_MembersInjector;
import com.garralia.epcbrowser.constant.BookmarkPage;
import com.garralia.epcbrowser.constant.BookmarkPage_MembersInjector;
import com.garralia.epcbrowser.constant.DownloadsPage;
import com.garralia.epcbrowser.constant.DownloadsPage_MembersInjector;
import com.garralia.epcbrowser.constant.HistoryPage;
import com.garralia.epcbrowser.constant.HistoryPage_MembersInjector;
import com.garralia.epcbrowser.constant.StartPage;
import com.garralia.epcbrowser.constant.StartPage_MembersInjector;
import com.garralia.epcbrowser.database.bookmark.BookmarkModel;
import com.garralia.epcbrowser.database.downloads.DownloadsModel;
import com.garralia.epcbrowser.database.history.HistoryModel;
import com.garralia.epcbrowser.dialog.LightningDialogBuilder;
import com.garralia.epcbrowser.dialog.LightningDialogBuilder_Factory;
import com.garralia.epcbrowser.dialog.LightningDialogBuilder_MembersInjector;
import com.garralia.epcbrowser.download.DownloadHandler;
import com.garralia.epcbrowser.download.DownloadHandler_MembersInjector;
import com.garralia.epcbrowser.download.LightningDownloadListener;
import com.garralia.epcbrowser.download.LightningDownloadListener_MembersInjector;
import com.garralia.epcbrowser.favicon.FaviconModel;
import com.garralia.epcbrowser.favicon.FaviconModel_Factory;
import com.garralia.epcbrowser.fragment.BookmarksFragment;
import com.garralia.epcbrowser.fragment.BookmarksFragment_MembersInjector;
import com.garralia.epcbrowser.fragment.TabsFragment;
import com.garralia.epcbrowser.fragment.TabsFragment_MembersInjector;
import com.garralia.epcbrowser.network.NetworkObservable;
import com.garralia.epcbrowser.network.NetworkObservable_Factory;
import com.garralia.epcbrowser.network.NetworkObservable_MembersInjector;
import com.garralia.epcbrowser.preference.PreferenceManager;
import com.garralia.epcbrowser.preference.PreferenceManager_Factory;
import com.garralia.epcbrowser.reading.activity.ReadingActivity;
import com.garralia.epcbrowser.reading.activity.ReadingActivity_MembersInjector;
import com.garralia.epcbrowser.search.SearchEngineProvider;
import com.garralia.epcbrowser.search.SearchEngineProvider_Factory;
import com.garralia.epcbrowser.search.SearchEngineProvider_MembersInjector;
import com.garralia.epcbrowser.search.SuggestionsAdapter;
import com.garralia.epcbrowser.search.SuggestionsAdapter_MembersInjector;
import com.garralia.epcbrowser.settings.activity.ThemableSettingsActivity;
import com.garralia.epcbrowser.settings.activity.ThemableSettingsActivity_MembersInjector;
import com.garralia.epcbrowser.settings.fragment.BookmarkSettingsFragment;
import com.garralia.epcbrowser.settings.fragment.BookmarkSettingsFragment_MembersInjector;
import com.garralia.epcbrowser.settings.fragment.DebugSettingsFragment;
import com.garralia.epcbrowser.settings.fragment.DebugSettingsFragment_MembersInjector;
import com.garralia.epcbrowser.settings.fragment.GeneralSettingsFragment;
import com.garralia.epcbrowser.settings.fragment.GeneralSettingsFragment_MembersInjector;
import com.garralia.epcbrowser.settings.fragment.LightningPreferenceFragment;
import com.garralia.epcbrowser.settings.fragment.LightningPreferenceFragment_MembersInjector;
import com.garralia.epcbrowser.settings.fragment.PrivacySettingsFragment;
import com.garralia.epcbrowser.settings.fragment.PrivacySettingsFragment_MembersInjector;
import com.garralia.epcbrowser.utils.ProxyUtils;
import com.garralia.epcbrowser.utils.ProxyUtils_Factory;
import com.garralia.epcbrowser.utils.ProxyUtils_MembersInjector;
import com.garralia.epcbrowser.view.LightningChromeClient;
import com.garralia.epcbrowser.view.LightningChromeClient_MembersInjector;
import com.garralia.epcbrowser.view.LightningView;
import com.garralia.epcbrowser.view.LightningView_MembersInjector;
import com.garralia.epcbrowser.view.LightningWebClient;
import com.garralia.epcbrowser.view.LightningWebClient_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.i2p.android.ui.I2PAndroidHelper;

/**
 * Implements AppComponent. The only way in is builder(), because the constructor is private.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Not wrapped in DoubleCheck, so each get asks the module again. Only the PreferenceManager
     * factory reads it, and that result is cached.
     */
    private Provider<Context> provideContextProvider;
    /**
     * The dependency read by most helpers. One cached PreferenceManager is shared by every
     * injected object.
     */
    private Provider<PreferenceManager> preferenceManagerProvider;
    private Provider<BookmarkModel> provideBookmarkModelProvider;
    private Provider<HistoryModel> providesHistoryModelProvider;
    private Provider<DownloadsModel> provideDownloadsModelProvider;
    private Provider<DownloadHandler> provideDownloadHandlerProvider;
    /**
     * Feeds both the ProxyUtils constructor and the field that inject(ProxyUtils) sets, so both
     * get the same I2PAndroidHelper.
     */
    private Provider<I2PAndroidHelper> provideI2PAndroidHelperProvider;
    private Provider<ProxyUtils> proxyUtilsProvider;
    private Provider<FaviconModel> faviconModelProvider;
    /**
     * Not cached. Only the favicon model and asset ad blocker factories read it. The inject
     * helpers ask the module for the Application directly instead.
     */
    private Provider<Application> provideApplicationProvider;
    private Provider<AssetsAdBlocker> assetsAdBlockerProvider;
    private Provider<NoOpAdBlocker> noOpAdBlockerProvider;

    /**
     * Kept after initialize so the inject helpers can call
     * AppModule_ProvideApplicationFactory.provideApplication on it each time they need the
     * Application.
     */
    private final AppModule appModule;

    /**
     * initialize must finish here, before any inject call, because every inject helper
     * dereferences the provider fields. An inject method on a half-built component would hit a
     * null field.
     */
    private DaggerAppComponent(AppModule appModuleParam) {
        this.appModule = appModuleParam;
        initialize(appModuleParam);
    }

    /**
     * Entry point. The caller must set an AppModule on the Builder before build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Makes a new LightningDialogBuilder on each call and fills its five fields. For example, two
     * BrowserActivity injections get two different dialog builders, but both hold the same
     * BookmarkModel instance, because that comes from a cached provider.
     */
    private LightningDialogBuilder getLightningDialogBuilder() {
        return injectLightningDialogBuilder(LightningDialogBuilder_Factory.newInstance());
    }


    /**
     * A new SearchBoxModel per call. Only its preferences come from the shared cache.
     */
    private SearchBoxModel getSearchBoxModel() {
        return injectSearchBoxModel(SearchBoxModel_Factory.newInstance());
    }

    /**
     * A new SearchEngineProvider per call, used by BrowserActivity, StartPage and
     * GeneralSettingsFragment. Each of them gets its own instance.
     */
    private SearchEngineProvider getSearchEngineProvider() {
        return injectSearchEngineProvider(SearchEngineProvider_Factory.newInstance());
    }

    /**
     * A new NetworkObservable per call, given the module's Application.
     */
    private NetworkObservable getNetworkObservable() {
        return injectNetworkObservable(NetworkObservable_Factory.newInstance());
    }

    /**
     * Order matters. Each factory receives the provider objects it depends on when it is created,
     * so those fields must already be assigned. preferenceManagerProvider and
     * provideI2PAndroidHelperProvider are set before ProxyUtils, and provideApplicationProvider is
     * set before the favicon model and the asset ad blocker.
     */
    private void initialize(final AppModule appModuleParam) {
        this.provideContextProvider = AppModule_ProvideContextFactory.create(appModuleParam);
        // DoubleCheck builds lazily. The first get creates the PreferenceManager, and every later
        // get returns that same object. So whichever of BrowserApp, an activity or a fragment is
        // injected first triggers its creation.
        this.preferenceManagerProvider = DoubleCheck.provider(PreferenceManager_Factory.create(
                this.provideContextProvider));
        // Each module method here runs at most once, on the first get. Later gets return the
        // cached model.
        this.provideBookmarkModelProvider = DoubleCheck.provider(AppModule_ProvideBookmarkModelFactory.create(appModuleParam));
        this.providesHistoryModelProvider = DoubleCheck.provider(AppModule_ProvidesHistoryModelFactory.create(appModuleParam));
        this.provideDownloadsModelProvider = DoubleCheck.provider(AppModule_ProvideDownloadsModelFactory.create(appModuleParam));
        this.provideDownloadHandlerProvider = DoubleCheck.provider(AppModule_ProvideDownloadHandlerFactory.create(appModuleParam));
        this.provideI2PAndroidHelperProvider = DoubleCheck.provider(AppModule_ProvideI2PAndroidHelperFactory.create(appModuleParam));

        // Built by constructor from the cached preferences and I2P helper, then cached itself.
        // BrowserActivity, LightningView and LightningWebClient all receive this one instance.
        this.proxyUtilsProvider = DoubleCheck.provider(ProxyUtils_Factory.create(preferenceManagerProvider, provideI2PAndroidHelperProvider));

        this.provideApplicationProvider = AppModule_ProvideApplicationFactory.create(appModuleParam);
        // Cached, so BookmarksFragment, BookmarkPage and LightningChromeClient share one
        // FaviconModel built from the Application.
        this.faviconModelProvider = DoubleCheck.provider(FaviconModel_Factory.create(provideApplicationProvider));

        this.assetsAdBlockerProvider = DoubleCheck.provider(AssetsAdBlocker_Factory.create(provideApplicationProvider));
        // Has no dependencies. It is still cached, so provideNoOpAdBlocker returns one instance.
        this.noOpAdBlockerProvider = DoubleCheck.provider(NoOpAdBlocker_Factory.create());
    }

    /**
     * Each public inject delegates to its private helper and discards the returned reference. The
     * argument's fields are set in place.
     */
    @Override
    public void inject(BrowserActivity browserActivity) {
        injectBrowserActivity(browserActivity);
    }

    @Override
    public void inject(BookmarksFragment fragment) {
        injectBookmarksFragment(fragment);
    }

    @Override
    public void inject(BookmarkSettingsFragment fragment) {
        injectBookmarkSettingsFragment(fragment);
    }

    /**
     * Applies the same five fields that getLightningDialogBuilder sets, but to a builder the
     * caller created.
     */
    @Override
    public void inject(LightningDialogBuilder builder) {
        injectLightningDialogBuilder(builder);
    }

    @Override
    public void inject(TabsFragment fragment) {
        injectTabsFragment(fragment);
    }

    @Override
    public void inject(LightningView lightning) {
        injectLightningView(lightning);
    }

    @Override
    public void inject(ThemableBrowserActivity activity) {
        injectThemableBrowserActivity(activity);
    }

    @Override
    public void inject(LightningPreferenceFragment fragment) {
        injectLightningPreferenceFragment(fragment);
    }

    @Override
    public void inject(BrowserApp app) {
        injectBrowserApp(app);
    }

    /**
     * Sets the preferences and I2P helper fields on a caller's ProxyUtils. Values come from the
     * same cached providers used to build the shared ProxyUtils.
     */
    @Override
    public void inject(ProxyUtils utils) {
        injectProxyUtils(utils);
    }

    @Override
    public void inject(ReadingActivity activity) {
        injectReadingActivity(activity);
    }

    @Override
    public void inject(LightningWebClient client) {
        injectLightningWebClient(client);
    }

    @Override
    public void inject(ThemableSettingsActivity activity) {
        injectThemableSettingsActivity(activity);
    }

    @Override
    public void inject(LightningDownloadListener listener) {
        injectLightningDownloadListener(listener);
    }

    @Override
    public void inject(PrivacySettingsFragment fragment) {
        injectPrivacySettingsFragment(fragment);
    }

    @Override
    public void inject(StartPage startPage) {
        injectStartPage(startPage);
    }

    @Override
    public void inject(HistoryPage historyPage) {
        injectHistoryPage(historyPage);
    }

    @Override
    public void inject(BookmarkPage bookmarkPage) {
        injectBookmarkPage(bookmarkPage);
    }

    @Override
    public void inject(DownloadsPage downloadsPage) {
        injectDownloadsPage(downloadsPage);
    }

    @Override
    public void inject(BrowserPresenter presenter) {
        injectBrowserPresenter(presenter);
    }

    @Override
    public void inject(TabsManager manager) {
        injectTabsManager(manager);
    }

    @Override
    public void inject(DebugSettingsFragment fragment) {
        injectDebugSettingsFragment(fragment);
    }

    @Override
    public void inject(SuggestionsAdapter adapter) {
        injectSuggestionsAdapter(adapter);
    }

    @Override
    public void inject(LightningChromeClient client) {
        injectLightningChromeClient(client);
    }

    @Override
    public void inject(DownloadHandler downloadHandler) {
        injectDownloadHandler(downloadHandler);
    }

    @Override
    public void inject(SearchBoxModel model) {
        injectSearchBoxModel(model);
    }

    @Override
    public void inject(SearchEngineProvider provider) {
        injectSearchEngineProvider(provider);
    }

    @Override
    public void inject(GeneralSettingsFragment fragment) {
        injectGeneralSettingsFragment(fragment);
    }

    @Override
    public void inject(NetworkObservable observable) {
        injectNetworkObservable(observable);
    }

    /**
     * Returns the cached instance. Repeated calls give the same AssetsAdBlocker, created on the
     * first call from the Application.
     */
    @Override
    public AssetsAdBlocker provideAssetsAdBlocker() {
        return assetsAdBlockerProvider.get();
    }

    /**
     * Like provideAssetsAdBlocker, repeated calls return one NoOpAdBlocker.
     */
    @Override
    public NoOpAdBlocker provideNoOpAdBlocker() {
        return noOpAdBlockerProvider.get();
    }

    /**
     * Every value comes from a cached provider, so all dialog builders share models, preferences
     * and the download handler. Returns the instance so getLightningDialogBuilder can return it
     * directly.
     */
    private LightningDialogBuilder injectLightningDialogBuilder(LightningDialogBuilder instance) {
        LightningDialogBuilder_MembersInjector.injectMBookmarkManager(instance,
                this.provideBookmarkModelProvider.get());
        LightningDialogBuilder_MembersInjector.injectMDownloadsModel(instance,
                this.provideDownloadsModelProvider.get());
        LightningDialogBuilder_MembersInjector.injectMHistoryModel(instance,
                this.providesHistoryModelProvider.get());
        LightningDialogBuilder_MembersInjector.injectMPreferenceManager(instance,
                this.preferenceManagerProvider.get());
        LightningDialogBuilder_MembersInjector.injectMDownloadHandler(instance,
                this.provideDownloadHandlerProvider.get());
        return instance;
    }

    /**
     * The Application is read from the module on each call, not through
     * provideApplicationProvider.
     */
    private SearchBoxModel injectSearchBoxModel(SearchBoxModel instance) {
        SearchBoxModel_MembersInjector.injectMPreferences(instance,
                this.preferenceManagerProvider.get());
        SearchBoxModel_MembersInjector.injectMApplication(instance,
                AppModule_ProvideApplicationFactory.provideApplication(this.appModule));
        return instance;
    }

    /**
     * Sets only the preference manager, the one dependency it receives here.
     */
    private SearchEngineProvider injectSearchEngineProvider(
            SearchEngineProvider instance) {
        SearchEngineProvider_MembersInjector.injectPreferenceManager(instance,
                this.preferenceManagerProvider.get());
        return instance;
    }

    private NetworkObservable injectNetworkObservable(
            NetworkObservable instance) {
        NetworkObservable_MembersInjector.injectApplication(instance,
                AppModule_ProvideApplicationFactory.provideApplication(this.appModule));
        return instance;
    }

    /**
     * The preferences field is set through ThemableBrowserActivity's injector, since
     * BrowserActivity is passed where that type is expected. Then come shared bookmark and history
     * models, then four per-activity objects: dialog builder, search box model, search engine
     * provider and network observable. Last comes the shared ProxyUtils.
     */
    private BrowserActivity injectBrowserActivity(BrowserActivity instance) {
        ThemableBrowserActivity_MembersInjector.injectMPreferences(instance,
                this.preferenceManagerProvider.get());
        BrowserActivity_MembersInjector.injectMBookmarkManager(instance,
                this.provideBookmarkModelProvider.get());
        BrowserActivity_MembersInjector.injectMHistoryModel(instance,
                this.providesHistoryModelProvider.get());
        BrowserActivity_MembersInjector.injectMBookmarksDialogBuilder(instance,
                getLightningDialogBuilder());
        BrowserActivity_MembersInjector.injectMSearchBoxModel(instance, getSearchBoxModel());
        BrowserActivity_MembersInjector.injectMSearchEngineProvider(instance,
                getSearchEngineProvider());
        BrowserActivity_MembersInjector.injectMNetworkObservable(instance, getNetworkObservable());
        BrowserActivity_MembersInjector.injectMProxyUtils(instance, this.proxyUtilsProvider.get());
        return instance;
    }

    /**
     * The fragment gets its own dialog builder, while the bookmark model, preferences and favicon
     * model are the shared instances.
     */
    private BookmarksFragment injectBookmarksFragment(BookmarksFragment instance) {
        BookmarksFragment_MembersInjector.injectMBookmarkManager(instance,
                this.provideBookmarkModelProvider.get());
        BookmarksFragment_MembersInjector.injectMBookmarksDialogBuilder(instance,
                getLightningDialogBuilder());
        BookmarksFragment_MembersInjector.injectMPreferenceManager(instance,
                this.preferenceManagerProvider.get());
        BookmarksFragment_MembersInjector.injectMFaviconModel(instance,
                this.faviconModelProvider.get());
        return instance;
    }

    /**
     * The bookmark model is shared, and the Application is read straight from the module.
     */
    private BookmarkSettingsFragment injectBookmarkSettingsFragment(
            BookmarkSettingsFragment instance) {
        BookmarkSettingsFragment_MembersInjector.injectMBookmarkManager(instance,
                this.provideBookmarkModelProvider.get());
        BookmarkSettingsFragment_MembersInjector.injectMApplication(instance,
                AppModule_ProvideApplicationFactory.provideApplication(this.appModule));
        return instance;
    }

    /**
     * Sets only the shared preferences.
     */
    private TabsFragment injectTabsFragment(TabsFragment instance) {
        TabsFragment_MembersInjector.injectMPreferences(instance,
                this.preferenceManagerProvider.get());
        return instance;
    }

    /**
     * Each LightningView gets a fresh dialog builder, but shares preferences and ProxyUtils with
     * every other view.
     */
    private LightningView injectLightningView(LightningView instance) {
        LightningView_MembersInjector.injectMPreferences(instance, this.preferenceManagerProvider.get());
        LightningView_MembersInjector.injectMDialogBuilder(instance, getLightningDialogBuilder());
        LightningView_MembersInjector.injectMProxyUtils(instance, this.proxyUtilsProvider.get());
        return instance;
    }

    /**
     * Only the preferences field is set here. BrowserActivity's helper sets this same field itself
     * rather than calling this method.
     */
    private ThemableBrowserActivity injectThemableBrowserActivity(
            ThemableBrowserActivity instance) {
        ThemableBrowserActivity_MembersInjector.injectMPreferences(instance,
                this.preferenceManagerProvider.get());
        return instance;
    }

    /**
     * Sets only the shared preference manager.
     */
    private LightningPreferenceFragment injectLightningPreferenceFragment(
            LightningPreferenceFragment instance) {
        LightningPreferenceFragment_MembersInjector.injectMPreferenceManager(instance,
                this.preferenceManagerProvider.get());
        return instance;
    }

    /**
     * Sets preferences and the bookmark model. If this runs first, these gets create both cached
     * instances.
     */
    private BrowserApp injectBrowserApp(BrowserApp instance) {
        BrowserApp_MembersInjector.injectMPreferenceManager(instance,
                this.preferenceManagerProvider.get());
        BrowserApp_MembersInjector.injectMBookmarkModel(instance,
                this.provideBookmarkModelProvider.get());
        return instance;
    }

    /**
     * Sets fields on an existing ProxyUtils. It does not replace the cached one held by
     * proxyUtilsProvider.
     */
    private ProxyUtils injectProxyUtils(ProxyUtils instance) {
        ProxyUtils_MembersInjector.injectMPreferences(instance, this.preferenceManagerProvider.get());
        ProxyUtils_MembersInjector.injectMI2PHelper(instance,
                this.provideI2PAndroidHelperProvider.get());
        return instance;
    }

    /**
     * Sets only the shared preferences.
     */
    private ReadingActivity injectReadingActivity(ReadingActivity instance) {
        ReadingActivity_MembersInjector.injectMPreferences(instance, this.preferenceManagerProvider.get());
        return instance;
    }

    /**
     * ProxyUtils is set before preferences. Both are cached, so the order does not change which
     * instances the client receives.
     */
    private LightningWebClient injectLightningWebClient(LightningWebClient instance) {
        LightningWebClient_MembersInjector.injectMProxyUtils(instance, this.proxyUtilsProvider.get());
        LightningWebClient_MembersInjector.injectMPreferences(instance,
                this.preferenceManagerProvider.get());
        return instance;
    }

    /**
     * Sets only the shared preferences.
     */
    private ThemableSettingsActivity injectThemableSettingsActivity(
            ThemableSettingsActivity instance) {
        ThemableSettingsActivity_MembersInjector.injectMPreferences(instance,
                this.preferenceManagerProvider.get());
        return instance;
    }

    /**
     * Preferences, download handler and downloads model are all cached, so every listener shares
     * them.
     */
    private LightningDownloadListener injectLightningDownloadListener(
            LightningDownloadListener instance) {
        LightningDownloadListener_MembersInjector.injectMPreferenceManager(instance,
                this.preferenceManagerProvider.get());
        LightningDownloadListener_MembersInjector.injectMDownloadHandler(instance,
                this.provideDownloadHandlerProvider.get());
        LightningDownloadListener_MembersInjector.injectDownloadsModel(instance,
                this.provideDownloadsModelProvider.get());
        return instance;
    }

    /**
     * The inherited preference field is set through LightningPreferenceFragment's injector, as
     * GeneralSettingsFragment's helper also does. Then the shared history model is set.
     */
    private PrivacySettingsFragment injectPrivacySettingsFragment(
            PrivacySettingsFragment instance) {
        LightningPreferenceFragment_MembersInjector.injectMPreferenceManager(instance,
                this.preferenceManagerProvider.get());
        PrivacySettingsFragment_MembersInjector.injectMHistoryModel(instance,
                this.providesHistoryModelProvider.get());
        return instance;
    }

    /**
     * The Application comes from the module, and a new SearchEngineProvider is made for each page.
     */
    private StartPage injectStartPage(StartPage instance) {
        StartPage_MembersInjector.injectMApp(instance,
                AppModule_ProvideApplicationFactory.provideApplication(this.appModule));
        StartPage_MembersInjector.injectMSearchEngineProvider(instance,
                getSearchEngineProvider());
        return instance;
    }

    /**
     * The Application comes from the module, and the history model is shared.
     */
    private HistoryPage injectHistoryPage(HistoryPage instance) {
        HistoryPage_MembersInjector.injectMApp(instance,
                AppModule_ProvideApplicationFactory.provideApplication(this.appModule));
        HistoryPage_MembersInjector.injectMHistoryModel(instance,
                this.providesHistoryModelProvider.get());
        return instance;
    }

    /**
     * The bookmark and favicon models are the same instances used by BookmarksFragment.
     */
    private BookmarkPage injectBookmarkPage(BookmarkPage instance) {
        BookmarkPage_MembersInjector.injectMApp(instance,
                AppModule_ProvideApplicationFactory.provideApplication(this.appModule));
        BookmarkPage_MembersInjector.injectMBookmarkModel(instance,
                this.provideBookmarkModelProvider.get());
        BookmarkPage_MembersInjector.injectMFaviconModel(instance,
                this.faviconModelProvider.get());
        return instance;
    }

    /**
     * The Application comes from the module. Preferences and the downloads model are shared.
     */
    private DownloadsPage injectDownloadsPage(DownloadsPage instance) {
        DownloadsPage_MembersInjector.injectMApp(instance,
                AppModule_ProvideApplicationFactory.provideApplication(this.appModule));
        DownloadsPage_MembersInjector.injectMPreferenceManager(instance,
                this.preferenceManagerProvider.get());
        DownloadsPage_MembersInjector.injectMManager(instance,
                this.provideDownloadsModelProvider.get());
        return instance;
    }

    /**
     * The Application comes from the module, and the preferences are shared.
     */
    private BrowserPresenter injectBrowserPresenter(BrowserPresenter instance) {
        BrowserPresenter_MembersInjector.injectMApplication(instance,
                AppModule_ProvideApplicationFactory.provideApplication(this.appModule));
        BrowserPresenter_MembersInjector.injectMPreferences(instance,
                this.preferenceManagerProvider.get());
        return instance;
    }

    /**
     * The preference manager is set before the Application. Neither depends on the other.
     */
    private TabsManager injectTabsManager(TabsManager instance) {
        TabsManager_MembersInjector.injectMPreferenceManager(instance,
                this.preferenceManagerProvider.get());
        TabsManager_MembersInjector.injectMApp(instance,
                AppModule_ProvideApplicationFactory.provideApplication(this.appModule));
        return instance;
    }

    /**
     * Sets only the shared preference manager.
     */
    private DebugSettingsFragment injectDebugSettingsFragment(DebugSettingsFragment instance) {
        DebugSettingsFragment_MembersInjector.injectMPreferenceManager(instance,
                this.preferenceManagerProvider.get());
        return instance;
    }

    /**
     * Three cached dependencies plus the Application read from the module on each call.
     */
    private SuggestionsAdapter injectSuggestionsAdapter(SuggestionsAdapter instance) {
        SuggestionsAdapter_MembersInjector.injectBookmarkManager(instance,
                this.provideBookmarkModelProvider.get());
        SuggestionsAdapter_MembersInjector.injectPreferenceManager(instance,
                this.preferenceManagerProvider.get());
        SuggestionsAdapter_MembersInjector.injectHistoryModel(instance,
                this.providesHistoryModelProvider.get());
        SuggestionsAdapter_MembersInjector.injectApplication(instance,
                AppModule_ProvideApplicationFactory.provideApplication(this.appModule));
        return instance;
    }

    /**
     * Sets only the shared favicon model.
     */
    private LightningChromeClient injectLightningChromeClient(LightningChromeClient instance) {
        LightningChromeClient_MembersInjector.injectMFaviconModel(instance,
                this.faviconModelProvider.get());
        return instance;
    }

    /**
     * Sets the downloads model on a handler passed in. The cached handler in
     * provideDownloadHandlerProvider comes from the module and does not pass through this method
     * here.
     */
    private DownloadHandler injectDownloadHandler(DownloadHandler instance) {
        DownloadHandler_MembersInjector.injectDownloadsModel(instance,
                this.provideDownloadsModelProvider.get());
        return instance;
    }

    /**
     * Sets the inherited preference field, then a new SearchEngineProvider for this fragment.
     */
    private GeneralSettingsFragment injectGeneralSettingsFragment(GeneralSettingsFragment instance) {
        LightningPreferenceFragment_MembersInjector.injectMPreferenceManager(instance,
                this.preferenceManagerProvider.get());
        GeneralSettingsFragment_MembersInjector.injectMSearchEngineProvider(instance,
                getSearchEngineProvider());
        return instance;
    }

    /**
     * Collects the single required AppModule before the component is built.
     */
    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        /**
         * Rejects null at once through checkNotNull, so a missing module shows up here rather than
         * later in build.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * If appModule was never set, checkBuilderRequirement fails with IllegalStateException
         * naming AppModule. Otherwise the new component runs initialize before it is returned.
         */
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            return new DaggerAppComponent(appModule);
        }
    }
}
