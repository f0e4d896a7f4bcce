// Stand-in for the csnackbar library's Snackbar, which is not served here: the same static
// with/type/message/duration/fillParent/textAlign/show sequence, shown through Material's Snackbar.
package com.chootdev.csnackbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

/** Collects one message's settings, then shows it as a bar at the bottom of the activity. */
public class Snackbar {
    private static Context context;
    private static View view;
    private static Type type = Type.SUCCESS;
    private static CharSequence message;
    private static Duration duration = Duration.SHORT;
    private static boolean fillParent;
    private static Align align = Align.LEFT;
    /**
     * The bar last shown. Material's queue holds a bar only weakly while an earlier one is still leaving, so this
     * keeps it from being collected before its turn.
     */
    private static com.google.android.material.snackbar.Snackbar shown;

    private Snackbar() {
    }

    /** Starts a message for the activity {@code context}; a null {@code view} means its content view. */
    public static void with(Context context, View view) {
        Snackbar.context = context;
        Snackbar.view = view;
    }

    public static void type(Type type) {
        Snackbar.type = type;
    }

    public static void message(CharSequence message) {
        Snackbar.message = message;
    }

    public static void duration(Duration duration) {
        Snackbar.duration = duration;
    }

    public static void fillParent(boolean fillParent) {
        Snackbar.fillParent = fillParent;
    }

    public static void textAlign(Align align) {
        Snackbar.align = align;
    }

    /** Shows the message set since the last {@link #with}. */
    public static void show() {
        View parent = view != null ? view : ((Activity) context).findViewById(android.R.id.content);
        Context barContext = context;
        if (fillParent) {
            // Under a theme without Material's snackbarStyle the bar is the full-width, edge-to-edge kind.
            Resources.Theme plain = context.getResources().newTheme();
            plain.applyStyle(com.google.android.material.R.style.Theme_MaterialComponents_Light_Bridge, true);
            barContext = new ContextThemeWrapper(context, plain);
        }
        com.google.android.material.snackbar.Snackbar bar = com.google.android.material.snackbar.Snackbar
                .make(barContext, parent, message, duration.length)
                .setBackgroundTint(type.background)
                .setTextColor(type.text);
        TextView text = bar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        text.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        text.setGravity(align.gravity | Gravity.CENTER_VERTICAL);
        bar.show();
        shown = bar;
        context = null;
        view = null;
    }
}
