// Stand-in for the csnackbar library's Duration, which is not served here: how long the bar stays.
package com.chootdev.csnackbar;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public enum Duration {
    SHORT(BaseTransientBottomBar.LENGTH_SHORT),
    LONG(BaseTransientBottomBar.LENGTH_LONG);

    final int length;

    Duration(int length) {
        this.length = length;
    }
}
