/*
 * Stores downloads in one SQLite table and answers DownloadsModel with bonsai Single and
 * Completable objects whose work runs when subscribed. Each url is stored once, because both add
 * paths go through addIfAbsent. Every read goes through read(), which lists rows by descending id,
 * newest insert first. count() is the one call that queries at once on the caller's thread.
 */
package com.garralia.epcbrowser.database.downloads;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anthonycr.bonsai.Completable;
import com.anthonycr.bonsai.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * The downloads database in SQLite: one row per downloaded URL with its title and size.
 */
public class DownloadsDatabase extends SQLiteOpenHelper implements DownloadsModel {

    private static final String DATABASE_NAME = "downloadManager";
    /**
     * Raising this makes onUpgrade drop every saved download.
     */
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_DOWNLOADS = "download";
    private static final String KEY_ID = "id";
    private static final String KEY_URL = "url";
    private static final String KEY_TITLE = "title";
    private static final String KEY_SIZE = "size";

    /**
     * read() maps indexes 0, 1 and 2 to DownloadItem's url, title and size arguments in that
     * order.
     */
    private static final String[] COLUMNS = {KEY_URL, KEY_TITLE, KEY_SIZE};

    public DownloadsDatabase(@NonNull Application application) {
        super(application, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Size is TEXT: the content size is stored as the string the item carries, not as a
        // number.
        db.execSQL("CREATE TABLE " + TABLE_DOWNLOADS + " (" + KEY_ID + " INTEGER PRIMARY KEY, "
                + KEY_URL + " TEXT, " + KEY_TITLE + " TEXT, " + KEY_SIZE + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change discards old rows instead of migrating them.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_DOWNLOADS);
        onCreate(db);
    }

    /**
     * Newest first.
     */
    @NonNull
    @Override
    public Single<List<DownloadItem>> getAllDownloads() {
        return Single.create(subscriber -> {
            subscriber.onItem(read(null, null));
            subscriber.onComplete();
        });
    }

    /**
     * The item is null when the url was never downloaded.
     */
    @NonNull
    @Override
    public Single<DownloadItem> findDownloadForUrl(String url) {
        return Single.create(subscriber -> {
            // Exact url match; the descending order makes the newest row the first if more than
            // one exists.
            List<DownloadItem> items = read(KEY_URL + " = ?", new String[]{url});
            // An empty result emits null as the item instead of an error.
            subscriber.onItem(items.isEmpty() ? null : items.get(0));
            subscriber.onComplete();
        });
    }

    /**
     * The item is true when the download was added, false when its url was already there.
     */
    @NonNull
    @Override
    public Single<Boolean> addDownloadIfNotExists(@NonNull DownloadItem downloadItem) {
        return Single.create(subscriber -> {
            // Emits false for an already saved url and for a failed insert alike.
            subscriber.onItem(addIfAbsent(getWritableDatabase(), downloadItem));
            subscriber.onComplete();
        });
    }

    @NonNull
    @Override
    public Single<Boolean> isDownload(@NonNull String url) {
        return Single.create(subscriber -> {
            subscriber.onItem(exists(getReadableDatabase(), url));
            subscriber.onComplete();
        });
    }

    @NonNull
    @Override
    public Single<Boolean> deleteDownload(@NonNull String url) {
        return Single.create(subscriber -> {
            // Deletes every row with this url; true when at least one was removed.
            subscriber.onItem(getWritableDatabase().delete(TABLE_DOWNLOADS, KEY_URL + " = ?",
                    new String[]{url}) > 0);
            subscriber.onComplete();
        });
    }

    @NonNull
    @Override
    public Completable deleteAllDownloads() {
        return Completable.create(subscriber -> {
            // Clears the table; the number of deleted rows is not reported.
            getWritableDatabase().delete(TABLE_DOWNLOADS, null, null);
            subscriber.onComplete();
        });
    }

    /**
     * Items whose url is already saved are skipped.
     */
    @NonNull
    @Override
    public Completable addDownloadsList(List<DownloadItem> downloadItemList) {
        return Completable.create(subscriber -> {
            SQLiteDatabase db = getWritableDatabase();
            // One transaction: either every new item is saved or, when an insert throws, none are.
            db.beginTransaction();
            try {
                for (DownloadItem item : downloadItemList) {
                    // Repeats inside the list are skipped too, since exists sees earlier inserts
                    // of the same transaction.
                    addIfAbsent(db, item);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            subscriber.onComplete();
        });
    }

    @Override
    public long count() {
        // Runs at once on the calling thread, unlike the other calls, which run on subscription.
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE_DOWNLOADS);
    }

    private static boolean exists(@NonNull SQLiteDatabase db, @NonNull String url) {
        return DatabaseUtils.queryNumEntries(db, TABLE_DOWNLOADS, KEY_URL + " = ?",
                new String[]{url}) > 0;
    }

    private static boolean addIfAbsent(@NonNull SQLiteDatabase db, @NonNull DownloadItem item) {
        if (exists(db, item.getUrl())) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(KEY_URL, item.getUrl());
        values.put(KEY_TITLE, item.getTitle());
        values.put(KEY_SIZE, item.getContentSize());
        // -1 from insert means failure and yields false.
        return db.insert(TABLE_DOWNLOADS, null, values) != -1;
    }

    @NonNull
    private List<DownloadItem> read(@Nullable String selection, @Nullable String[] args) {
        List<DownloadItem> items = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE_DOWNLOADS, COLUMNS, selection, args,
                null, null, KEY_ID + " DESC")) {
            while (cursor.moveToNext()) {
                items.add(new DownloadItem(cursor.getString(0), cursor.getString(1),
                        cursor.getString(2)));
            }
        }
        return items;
    }
}
