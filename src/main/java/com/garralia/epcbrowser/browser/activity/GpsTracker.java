/*
 * Takes a one-time location snapshot when constructed, filling the public coordinates and the flag
 * that getIsGPSTrackingEnabled reports; nothing updates them afterwards.
 */
package com.garralia.epcbrowser.browser.activity;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Reads the last known location once, from the GPS provider and else the network provider.
 * Without the location permission or a known fix, latitude and longitude stay 0.
 */
public class GpsTracker {

    public double latitude;
    public double longitude;
    /**
     * True once any enabled provider was queried, even if it had no fix; false again when the
     * query throws SecurityException.
     */
    private boolean isGPSTrackingEnabled;

    public GpsTracker(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // With no location service the object keeps its defaults: coordinates 0 and the flag
        // false.
        if (locationManager == null) {
            return;
        }
        try {
            Location location = null;
            // GPS is tried first; the location == null check means the network provider is asked
            // only when GPS is disabled or returned no fix.
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (location == null && locationManager.isProviderEnabled(provider)) {
                    isGPSTrackingEnabled = true;
                    location = locationManager.getLastKnownLocation(provider);
                }
            }
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        } catch (SecurityException e) {
            // Coordinates are assigned only after the loop, so they stay 0 whenever this exception
            // is caught.
            isGPSTrackingEnabled = false;
        }
    }

    public boolean getIsGPSTrackingEnabled() {
        return isGPSTrackingEnabled;
    }
}
