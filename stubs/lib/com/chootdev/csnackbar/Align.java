// Stand-in for the csnackbar library's Align, which is not served here: the message's alignment.
package com.chootdev.csnackbar;

import android.view.Gravity;

public enum Align {
    LEFT(Gravity.LEFT);

    final int gravity;

    Align(int gravity) {
        this.gravity = gravity;
    }
}
