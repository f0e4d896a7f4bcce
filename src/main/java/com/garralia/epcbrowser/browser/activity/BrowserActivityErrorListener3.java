/*
 * Volley error listener with one shared, stateless INSTANCE; the private constructor blocks other
 * instances, and the listener only logs each error's message.
 */
package com.garralia.epcbrowser.browser.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

/**
 * Error listener.
 */
public final class BrowserActivityErrorListener3 implements Response.ErrorListener {

    public static final BrowserActivityErrorListener3 INSTANCE = new BrowserActivityErrorListener3();

    private BrowserActivityErrorListener3() {}


    @Override
    public final void onErrorResponse(VolleyError error) {
        // Nothing is retried or shown to the user; a null getMessage() is written as "null" by the
        // concatenation.
        VolleyLog.d("Res :", "Error: " + error.getMessage());
    }

}
