/*
 * Adapts the Custom Tabs service binding to the ServiceConnectionCallback interface. Connect and
 * disconnect events go to a callback held only weakly, so the binding does not keep its owner
 * alive, and events are dropped once that owner has been collected.
 */
package com.garralia.epcbrowser.mytabs;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import java.lang.ref.WeakReference;

public class ServiceConnection extends CustomTabsServiceConnection {

    /**
     * Returns null once the callback has no strong references left, so each event checks it before
     * forwarding.
     */
    private WeakReference<ServiceConnectionCallback> mConnectionCallback;

    public ServiceConnection(ServiceConnectionCallback connectionCallback) {
        mConnectionCallback = new WeakReference<>(connectionCallback);
    }

    // Callback that is called when the service is connected
    @Override
    public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient) {
        ServiceConnectionCallback cb = mConnectionCallback.get();
        if (cb != null) {
            cb.onServiceConnected(customTabsClient);
        }
    }

    // Callback that is called when the service is disconnected
    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        ServiceConnectionCallback cb = mConnectionCallback.get();
        if (cb != null) {
            cb.onServiceDisconnected();
        }
    }
}
