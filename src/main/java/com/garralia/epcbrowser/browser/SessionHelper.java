/*
 * Keeps the current Custom Tabs session in a static weak reference, so storing it does not keep
 * the session alive.
 */
package com.garralia.epcbrowser.browser;

import androidx.browser.customtabs.CustomTabsSession;

import java.lang.ref.WeakReference;

/**
 * An helper class to remember between activities the current session
 */
public class SessionHelper {

    private static WeakReference<CustomTabsSession> sCurrentSession = null;

    public static CustomTabsSession getCurrentSession() {
        // Null before the first set, or once the session has been collected.
        if (sCurrentSession == null) {
            return null;
        }
        return sCurrentSession.get();
    }

    public static void setCurrentSession(CustomTabsSession session) {
        sCurrentSession = new WeakReference<>(session);
    }
}
