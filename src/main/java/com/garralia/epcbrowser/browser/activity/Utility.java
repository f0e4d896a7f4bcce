/*
 * Static helpers that keep one loader dialog in a static field. showCustomLoader replaces any
 * earlier loader, and dismissCustomLoader closes it and clears the field, so a call pair can
 * repeat on any screen.
 */
package com.garralia.epcbrowser.browser.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Window;
import android.widget.Toast;

import com.garralia.epcbrowser.R;

/**
 * Helpers shared by the account screens: connectivity check, toast, the modal loader shown around
 * server calls, and plain activity starts.
 */
public class Utility {

    /**
     * One loader at a time, so dismissCustomLoader() needs no argument.
     */
    private static Dialog customLoader;

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No ConnectivityManager or no active network both read as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showCustomLoader(Context context) {
        // Closing any earlier loader first keeps one on screen; a second server call replaces it.
        dismissCustomLoader();
        customLoader = new Dialog(context);
        customLoader.requestWindowFeature(Window.FEATURE_NO_TITLE);
        customLoader.setContentView(R.layout.layout_custom_loader);
        // Not cancelable, so back cannot close it and each response path has to call
        // dismissCustomLoader().
        customLoader.setCancelable(false);
        customLoader.show();
    }

    /**
     * Safe when no loader is shown or when called twice for one response.
     */
    public static void dismissCustomLoader() {
        if (customLoader != null) {
            if (customLoader.isShowing()) {
                customLoader.dismiss();
            }
            // Cleared so the next call returns at the null check.
            customLoader = null;
        }
    }

    /**
     * Starts the activity; the caller finishes itself where it wants to.
     */
    public static void launchActivity(Context context, Class<?> activityClass) {
        context.startActivity(new Intent(context, activityClass));
    }
}
