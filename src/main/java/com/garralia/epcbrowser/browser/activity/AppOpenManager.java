/*
 * Tries to load and show an app open ad each time the whole app process comes to the foreground.
 * The constructor registers the object for per-activity callbacks, which keep currentActivity on
 * the activity in front. It also registers it as an observer of the process lifecycle, whose
 * ON_START calls fetchAd. fetchAd rereads the "isopenad" preference on every call and loads only
 * when it is non-null and not "0", using the unit id read once in the constructor. The static
 * isShowingAd is set when the ad shows and cleared on dismissal, and both fetchAd and the load
 * callback do nothing while it is set.
 */
package com.garralia.epcbrowser.browser.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.garralia.epcbrowser.BrowserApp;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private AppOpenAd appOpenAd = null;
    /**
     * Static, so it is shared by all instances, and it is set from the "openAdId" preference only
     * in the constructor; fetchAd does not reread it.
     */
    private static String AD_UNIT_ID;
    private Activity currentActivity;
    /**
     * Static flag shared by every instance, set by onAdShowedFullScreenContent and cleared on
     * dismissal; while it is true, fetchAd and onAdLoaded both return at once.
     */
    private static boolean isShowingAd = false;
    /**
     * Raw "isopenad" preference value: null or "0" turns loading off, and any other string, for
     * example "1", turns it on.
     */
    String isOpanActiv;
    /** LOG_TAG for log. */
    private static final String LOG_TAG = "AppOpenManager";
    private final BrowserApp myApplication;

    /**
     * Rebuilt on every fetchAd call that passes the preference check, so each load gets its own
     * callback.
     */
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private long loadTime = 0;

    /**
     * Constructor method.
     */
    public AppOpenManager(BrowserApp myApplication) {
        this.myApplication = myApplication;
        PreferenceManager preferenceManager = new PreferenceManager(myApplication);
        isOpanActiv = preferenceManager.getString("isopenad");
        AD_UNIT_ID = preferenceManager.getString("openAdId");
        // Both registrations are needed: the activity callbacks keep currentActivity set, and the
        // process observer delivers ON_START to onStart. Without the first, a loaded ad has no
        // activity to show on.
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Reached through AppOpenManager_LifecycleAdapter each time the process lifecycle reaches
     * ON_START, that is, when the app comes to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        fetchAd();

    }

    public void fetchAd() {
        // An ad is already on screen.
        if (isShowingAd) {
            return;
        } else {

            // Reread on every call, so a change to the preference takes effect at the next
            // foreground without recreating the manager.
            isOpanActiv = PreferenceManager.getString("isopenad");
            if (isOpanActiv!=null) {
                if (!isOpanActiv.equals("0")){

                    loadCallback =
                            new AppOpenAd.AppOpenAdLoadCallback() {
                                @Override
                                public void onAdLoaded(AppOpenAd ad) {

                                    // Called when an app open ad has loaded.
                                    if (isShowingAd) {
                                        return;
                                    }
                                    appOpenAd = ad;

                                    FullScreenContentCallback fullScreenContentCallback =
                                            new FullScreenContentCallback() {
                                                @Override
                                                public void onAdDismissedFullScreenContent() {
                                                    // Clearing both lets the next ON_START load a fresh
                                                    // ad instead of being blocked by the flag.
                                                    appOpenAd = null;
                                                    isShowingAd = false;
                                                }

                                                @Override
                                                public void onAdFailedToShowFullScreenContent(AdError adError) {

                                                }

                                                @Override
                                                public void onAdShowedFullScreenContent() {
                                                    isShowingAd = true;
                                                }
                                            };
                                    appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                                    // Shown as soon as it loads, with no separate show step, on
                                    // the activity in front if one is still there.
                                    if (currentActivity != null) {
                                        appOpenAd.show(currentActivity);
                                    }

                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                }
                            };
                    AdRequest request = getAdRequest();

                    // Asynchronous: this returns at once and the outcome arrives in loadCallback.
                    // A failed load is ignored, so the next attempt waits for the next ON_START.
                    AppOpenAd.load(
                            myApplication, AD_UNIT_ID, request,
                            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
                }
            }
        }
    }

    /** Request an ad. */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Setting the reference on both start and resume keeps it on whichever activity came to
        // the front last.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the tracked one, so destroying a background
        // activity keeps the front one, and a destroyed activity is not kept.
        if (currentActivity == activity) {
            currentActivity = null;
        }

    }
}
