/*
 * Picks which installed browser should show Custom Tabs and adds a keep-alive extra to a tab
 * intent. getPackageNameToUse asks the package manager for http handlers and keeps those that also
 * offer the Custom Tabs connection service. addKeepAliveExtra points the browser at
 * KeepAliveService in this app.
 */
package com.garralia.epcbrowser.mytabs;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsService;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the browser that offers the Custom Tabs service and prepares Custom Tabs intents.
 */
public class CustomTabsHelper {

    /**
     * The extra key the browser reads; its value is an Intent naming the service to bind.
     */
    private static final String EXTRA_KEEP_ALIVE = "android.support.customtabs.extra.KEEP_ALIVE";
    /**
     * The service the browser binds to while a tab is open, which keeps this app's process alive.
     */
    private static final String KEEP_ALIVE_SERVICE = "com.garralia.epcbrowser.mytabs.KeepAliveService";

    /**
     * Returns the package of a browser that handles http links and also offers the Custom Tabs
     * service. The default browser wins when it offers it; null when no browser does.
     */
    public static String getPackageNameToUse(Context context) {
        PackageManager pm = context.getPackageManager();
        // The URL only serves to find apps that handle web links; any http URL would do.
        Intent activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        // With flags 0 this gives the default handler, or the system chooser entry when no default
        // is set, whose package never offers the service.
        ResolveInfo defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0);
        String defaultViewHandlerPackageName = null;
        if (defaultViewHandlerInfo != null) {
            defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName;
        }

        List<String> packagesSupportingCustomTabs = new ArrayList<>();
        // On Android 11 and later this query lists browsers only if the manifest declares matching
        // package queries.
        for (ResolveInfo info : pm.queryIntentActivities(activityIntent, 0)) {
            Intent serviceIntent = new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION);
            serviceIntent.setPackage(info.activityInfo.packageName);
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName);
            }
        }

        if (packagesSupportingCustomTabs.isEmpty()) return null;
        // contains(null) is false, so a missing default falls through to the first match.
        if (packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)) {
            return defaultViewHandlerPackageName;
        }
        // Otherwise the first supporting package in query order wins; e.g. with two supporters and
        // no usable default, the first one listed is returned.
        return packagesSupportingCustomTabs.get(0);
    }

    /**
     * Asks the browser to keep this app alive while the tab is shown.
     */
    public static void addKeepAliveExtra(Context context, Intent intent) {
        // The service is named by a class string, so moving or renaming KeepAliveService means
        // updating KEEP_ALIVE_SERVICE.
        Intent keepAliveIntent = new Intent().setClassName(context.getPackageName(), KEEP_ALIVE_SERVICE);
        intent.putExtra(EXTRA_KEEP_ALIVE, keepAliveIntent);
    }
}
