package com.garralia.epcbrowser.network;

import android.app.Application;

import javax.inject.Inject;

/**
 * Tells its listeners when the network goes and comes back.
 */
public class NetworkObservable {

    @Inject Application application;

    @Inject
    public NetworkObservable() {}
}
