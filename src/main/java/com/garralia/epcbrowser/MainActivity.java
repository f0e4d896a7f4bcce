package com.garralia.epcbrowser;

import com.garralia.epcbrowser.browser.activity.BrowserActivity;

/**
 * The browser and home screen that the launch, login and news screens open.
 */
public class MainActivity extends BrowserActivity {
}
