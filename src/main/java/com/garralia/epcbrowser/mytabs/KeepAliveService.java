/*
 * Returns one shared Binder with no methods to every client; what counts is that a client is
 * bound, not any call through the binder.
 */
package com.garralia.epcbrowser.mytabs;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * The service a Custom Tabs browser binds to while it shows this app's tab (see
 * CustomTabsHelper.addKeepAliveExtra); being bound keeps the app's process alive.
 */
public class KeepAliveService extends Service {
    private static final Binder BINDER = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        return BINDER;
    }
}
