/*
 * Callback that reports a clicked view together with its position in the list.
 */
package com.garralia.epcbrowser.game.handler;

import android.view.View;

public interface RecyclerViewClickListener {
    void onClick(View view, int position);
}
