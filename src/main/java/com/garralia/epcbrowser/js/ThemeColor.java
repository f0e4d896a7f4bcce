/*
 * Supplies a script string marked @NonNull, so implementations must not return null.
 */
package com.garralia.epcbrowser.js;

import androidx.annotation.NonNull;

public interface ThemeColor {
    @NonNull
    String provideJs();
}
