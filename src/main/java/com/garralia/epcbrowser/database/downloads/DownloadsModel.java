package com.garralia.epcbrowser.database.downloads;

import androidx.annotation.NonNull;

import com.anthonycr.bonsai.Completable;
import com.anthonycr.bonsai.Single;

import java.util.List;

/**
 * Model interface that describes the operations the downloads database should be able to do.
 */
public interface DownloadsModel {

    /**
     * Get a list of all DownloadItems in the database.
     *
     * @return a list of all saved DownloadItems.
     */
    @NonNull Single<List<DownloadItem>> getAllDownloads();

    /**
     * Find the DownloadItem saved for the provided url.
     *
     * @param url the url to look up.
     * @return the download item for the url.
     */
    @NonNull Single<DownloadItem> findDownloadForUrl(String url);

    /**
     * Add a download to the database if it doesn't already exist.
     *
     * @param downloadItem the download to add to the database.
     */
    @NonNull Single<Boolean> addDownloadIfNotExists(@NonNull DownloadItem downloadItem);

    /**
     * Determine whether the provided url is a saved download in the database.
     *
     * @param url the url to check for download status.
     * @return true if the url is a download, false otherwise.
     */
    @NonNull Single<Boolean> isDownload(@NonNull String url);

    /**
     * Delete a download from the database, returns true if the
     * download is deleted successfully.
     *
     * @param url      the url of the download to remove.
     */
    @NonNull Single<Boolean> deleteDownload(@NonNull String url);

    /**
     * Delete all downloads from the database.
     */
    @NonNull Completable deleteAllDownloads();

    /**
     * Adds the provided list of download items to the database.
     *
     * @param downloadItemList the list of items to add.
     */
    @NonNull Completable addDownloadsList(List<DownloadItem> downloadItemList);

    /**
     * Returns a plain long, not a Single, so the count is worked out before this call returns, on
     * the caller's thread.
     */
    long count();
}
