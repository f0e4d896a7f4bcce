/*
 * Keeps site icons by lowercased host, both in a memory map and as PNG files under a folder of the
 * app cache. cacheFavicon writes to both. getFavicon reads from memory, falls back to the file,
 * and puts a decoded file back into memory. Where no icon is known, a lazily drawn 32-pixel
 * placeholder is returned. getFaviconFile gives a file path for the same lookup and writes the
 * placeholder to disk the first time it is needed. All paths use hostOf and fileFor, so a URL and
 * its icon file always map the same way.
 */
package com.garralia.epcbrowser.favicon;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.garralia.epcbrowser.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the icons the pages report, one per host, in memory and as PNG files in the app's cache;
 * a placeholder stands in where no icon is known.
 */
@Singleton
public class FaviconModel {

    private static final String FOLDER = "favicons";
    private static final String PLACEHOLDER = "placeholder.png";
    private static final int PLACEHOLDER_SIZE = 32;

    @NonNull private final Application mApplication;
    /**
     * Bitmaps keyed by lowercased host. Entries are only added or replaced, never removed.
     */
    @NonNull private final Map<String, Bitmap> mIcons = new HashMap<>();
    /**
     * Drawn on first use by getPlaceholder, then reused.
     */
    @Nullable private Bitmap mPlaceholder;

    @Inject
    public FaviconModel(@NonNull Application application) {
        mApplication = application;
    }

    /**
     * Keeps the icon the page at the url reported for its host.
     */
    public void cacheFavicon(@NonNull Bitmap icon, @Nullable String url) {
        // A URL with no host, such as null or a bare path, is not stored at all.
        String host = hostOf(url);
        if (host == null) {
            return;
        }
        mIcons.put(host, icon);
        // The file is overwritten, so the newest icon wins on disk as it does in memory.
        save(icon, fileFor(host));
    }

    /**
     * The icon known for the url's host, else the placeholder.
     */
    @NonNull
    public Bitmap getFavicon(@Nullable String url) {
        String host = hostOf(url);
        if (host != null) {
            Bitmap icon = mIcons.get(host);
            File file = fileFor(host);
            if (icon == null && file.exists()) {
                // decodeFile gives null for an unreadable file. Nothing is cached then, and the
                // placeholder is returned.
                icon = BitmapFactory.decodeFile(file.getPath());
                if (icon != null) {
                    mIcons.put(host, icon);
                }
            }
            if (icon != null) {
                return icon;
            }
        }
        return getPlaceholder();
    }

    /**
     * The cache file of the url's icon, or of the placeholder, for the app's own pages.
     */
    @NonNull
    public File getFaviconFile(@Nullable String url) {
        String host = hostOf(url);
        // The host's own file is returned only if it exists. Otherwise the shared placeholder file
        // is used.
        if (host != null && fileFor(host).exists()) {
            return fileFor(host);
        }
        File file = new File(folder(), PLACEHOLDER);
        // The placeholder is written once, and later calls reuse the file already on disk.
        if (!file.exists()) {
            save(getPlaceholder(), file);
        }
        return file;
    }

    @NonNull
    private Bitmap getPlaceholder() {
        if (mPlaceholder == null) {
            // The icon_page drawable is drawn into a 32×32 ARGB bitmap. If the drawable cannot be
            // loaded, the bitmap stays blank and is still returned, so the result is never null.
            Drawable drawable = ContextCompat.getDrawable(mApplication, R.drawable.icon_page);
            mPlaceholder = Bitmap.createBitmap(PLACEHOLDER_SIZE, PLACEHOLDER_SIZE, Bitmap.Config.ARGB_8888);
            if (drawable != null) {
                drawable.setBounds(0, 0, PLACEHOLDER_SIZE, PLACEHOLDER_SIZE);
                drawable.draw(new Canvas(mPlaceholder));
            }
        }
        return mPlaceholder;
    }

    @Nullable
    private static String hostOf(@Nullable String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        // An empty host counts as no host. Lowercasing makes "Example.COM" and "example.com" share
        // one map entry and one file.
        return host == null || host.isEmpty() ? null : host.toLowerCase();
    }

    @NonNull
    private File folder() {
        File folder = new File(mApplication.getCacheDir(), FOLDER);
        // The folder is created on every call, since the cache directory may be emptied between
        // uses.
        folder.mkdirs();
        return folder;
    }

    @NonNull
    private File fileFor(@NonNull String host) {
        // Any character other than a lowercase letter, digit, dot or dash becomes "_", so the name
        // is always a single file inside the favicons folder.
        return new File(folder(), host.replaceAll("[^a-z0-9.-]", "_") + ".png");
    }

    private static void save(@NonNull Bitmap icon, @NonNull File file) {
        // PNG is lossless, so the quality value 100 has no effect here.
        try (FileOutputStream out = new FileOutputStream(file)) {
            icon.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A failed write removes the partial file, so later lookups fall back to the
            // placeholder instead of decoding a broken file.
            file.delete();
        }
    }
}
