/*
 * Two device checks: connectivity, which is handed to Utility.isConnected, and whether a package
 * is installed, which is learned by asking PackageManager for it.
 */
package com.garralia.epcbrowser.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.garralia.epcbrowser.browser.activity.Utility;

/**
 * Device checks used by the launch and games screens.
 */
public class Utils {

    /**
     * True when the active network is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        return Utility.isConnected(context);
    }

    /**
     * True when the package is installed on the device.
     */
    public static boolean appInstalledOrNot(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, and that is the
            // only path that returns false.
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
