/*
 * Receives the connected Custom Tabs client, or the disconnection, from the service binding that
 * forwards these events.
 */
package com.garralia.epcbrowser.mytabs;

import androidx.browser.customtabs.CustomTabsClient;

public interface ServiceConnectionCallback {
    // Called when the connection to the Custom Tabs Service is established
    void onServiceConnected(CustomTabsClient client);
    // Called when the service is disconnected
    void onServiceDisconnected();
}
