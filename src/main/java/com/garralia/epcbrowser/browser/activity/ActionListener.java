/*
 * Callback for a download row's controls; each method receives the item's list position.
 */
package com.garralia.epcbrowser.browser.activity;

public interface ActionListener {


    void onResumeDownload(int position);

    void onPauseDownload(int position);

    void onRemoveDownload(int position);

    void onRetryDownload(int position);

}
