package com.garralia.epcbrowser.database.downloads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garralia.epcbrowser.utils.Preconditions;

/**
 * Value type for one download. The url, title and content size are never null: the constructor
 * rejects null, the no-arg constructor starts them as "", and setters map null to "". equals,
 * hashCode and compareTo rely on this.
 */
public class DownloadItem implements Comparable<DownloadItem> {

    // The content size of the item
    private String mContentSize = "";
    private String mTitle = ""; // The title of the download
    private String mUrl = ""; // The URL of the download

    /**
     * All three fields stay "" until set, so getters return "" here rather than null.
     */
    public DownloadItem() {}

    /**
     * Constructs a new DownloadItem with the given url, title, and content size.
     *
     * @param url         the URL of the downloadable item.
     * @param title       the title of the downloadable item.
     * @param contentSize the size of the downloadable item.
     */
    public DownloadItem(String url, String title, String contentSize) {
        Preconditions.checkNonNull(url);
        Preconditions.checkNonNull(title);
        Preconditions.checkNonNull(contentSize);

        mUrl = url;
        mTitle = title;
        mContentSize = contentSize;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        // Null becomes "" so that later equals, hashCode and compareTo calls cannot throw.
        mUrl = url == null ? "" : url;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title == null ? "" : title;
    }

    public String getContentSize() {
        return mContentSize;
    }

    public void setContentSize(String contentSize) {
        mContentSize = contentSize == null ? "" : contentSize;
    }

    @NonNull
    @Override public String toString() {
        return mTitle;
    }

    /**
     * Compares this DownloadItem with the specified DownloadItem for order. Returns a negative
     * integer, zero, or a positive integer as this DownloadItem is less than, equal to, or greater
     * than the specified object. The title is compared lexicographically first, ignoring case. In
     * the case that the titles are equal, then the URLs are compared lexicographically.
     *
     * @param other the object to be compared.
     * @return a negative integer, zero, or a positive integer as this object is less than, equal
     * to, or greater than the specified object.
     */
    @Override public int compareTo(DownloadItem other) {
        // Titles "News" and "news" tie here, and then the case-sensitive URL decides. Content size
        // is never compared, so two items that differ only in size order as 0 even though equals
        // returns false.
        return mTitle.compareToIgnoreCase(other.mTitle) == 0
                ? mUrl.compareTo(other.mUrl) : mTitle.compareToIgnoreCase(other.mTitle);
    }

    /**
     * Triggered when two DownloadItem's are compared for equality. Two DownloadItem's are equal if
     * and only if their urls, title, and content sizes are all equal.
     *
     * @param other the other download item that is being checked for equality.
     * @return true if the two download items are equal, false otherwise.
     */
    @Override public boolean equals(@Nullable Object other) {
        if (this == other) return true;

        // Comparing classes exactly means an instance of a subclass is never equal to a plain
        // DownloadItem.
        if (other == null || getClass() != other.getClass()) return false;

        DownloadItem downloadItem = (DownloadItem) other;

        return mUrl.equals(downloadItem.mUrl)
                && mTitle.equals(downloadItem.mTitle)
                && mContentSize.equals(downloadItem.mContentSize);
    }

    /**
     * Returns a hash code value for the object. This method is supported for the benefit of hash
     * tables such as those provided by {@link java.util.HashMap}. Uses the url, title, and content
     * size to calculate the hash code of this download item.
     *
     * @return a hash code value for this object.
     * @see #equals
     * @see java.util.HashMap
     */
    @Override public int hashCode() {
        // Uses the same three fields as equals, so equal items always hash alike. For example, for
        // fields u, t, s the result is (31*u + t)*31 + s, with int overflow wrapping.
        int result = mUrl.hashCode();
        result = 31 * result + mTitle.hashCode();
        result = 31 * result + mContentSize.hashCode();
        return result;
    }
}
