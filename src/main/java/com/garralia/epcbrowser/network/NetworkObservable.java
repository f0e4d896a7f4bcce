/*
 * Wraps a connectivity broadcast receiver registered on the injected Application. beginListening
 * records the current state and registers the receiver, and endListening unregisters it. The two
 * calls must be paired.
 */
package com.garralia.epcbrowser.network;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garralia.epcbrowser.browser.activity.Utility;

import javax.inject.Inject;

/**
 * Tells its listener when the network goes and comes back, from a connectivity receiver on the
 * application.
 */
public class NetworkObservable {

    public interface EventListener {
        void onNetworkConnectionChange(boolean connected);
    }

    @Inject Application application;

    @Nullable private BroadcastReceiver mReceiver;
    private boolean mConnected;

    @Inject
    public NetworkObservable() {}

    /**
     * From now on each change of the connection (not each broadcast) reaches the listener.
     */
    public void beginListening(@NonNull EventListener listener) {
        // CONNECTIVITY_ACTION is sticky and is delivered on registration, so seeding mConnected
        // first drops that broadcast unless the state really differs.
        mConnected = Utility.isConnected(application);
        // Call endListening before beginning again: a second call overwrites mReceiver, and the
        // earlier receiver can then no longer be unregistered.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean connected = Utility.isConnected(context);
                if (connected != mConnected) {
                    mConnected = connected;
                    listener.onNetworkConnectionChange(connected);
                }
            }
        };
        application.registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Does nothing when no receiver is held, so repeated calls have no effect.
     */
    public void endListening() {
        if (mReceiver != null) {
            application.unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }
}
