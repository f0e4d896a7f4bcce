/*
 * Stores browsing history in one SQLite table with a single row per url. visitHistoryItem keeps
 * that true by deleting the url's row and inserting a new one in one transaction. Reads go through
 * read(), always newest first by visit time then id, with an optional LIMIT string. Every call
 * returns a bonsai object whose database work runs on subscription.
 */
package com.garralia.epcbrowser.database.history;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anthonycr.bonsai.Completable;
import com.anthonycr.bonsai.Single;
import com.garralia.epcbrowser.database.HistoryItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The history database in SQLite: one row per URL with its title and the time of the last visit.
 */
public class HistoryDatabase extends SQLiteOpenHelper implements HistoryModel {

    private static final String DATABASE_NAME = "historyManager";
    /**
     * Raising this makes onUpgrade drop all history.
     */
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_HISTORY = "history";
    private static final String KEY_ID = "id";
    private static final String KEY_URL = "url";
    private static final String KEY_TITLE = "title";
    private static final String KEY_TIME_VISITED = "time";

    /** Newest first; a visit in the same millisecond as another is ordered by its row. */
    private static final String ORDER_NEWEST = KEY_TIME_VISITED + " DESC, " + KEY_ID + " DESC";

    public HistoryDatabase(@NonNull Application application) {
        super(application, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // time holds milliseconds from System.currentTimeMillis.
        db.execSQL("CREATE TABLE " + TABLE_HISTORY + " (" + KEY_ID + " INTEGER PRIMARY KEY, "
                + KEY_URL + " TEXT, " + KEY_TITLE + " TEXT, " + KEY_TIME_VISITED + " INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change discards history instead of migrating it.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_HISTORY);
        onCreate(db);
    }

    @NonNull
    @Override
    public Single<List<HistoryItem>> findHistoryItemsContaining(@NonNull String query) {
        return Single.create(subscriber -> {
            // Percent and underscore in the query are not escaped and act as LIKE wildcards.
            String like = '%' + query + '%';
            // A null limit returns every match.
            subscriber.onItem(read(KEY_TITLE + " LIKE ? OR " + KEY_URL + " LIKE ?",
                    new String[]{like, like}, null));
            subscriber.onComplete();
        });
    }

    @NonNull
    @Override
    public Single<List<HistoryItem>> lastHundredVisitedHistoryItems() {
        return Single.create(subscriber -> {
            // The limit goes to SQLite as text; a table with 40 rows returns all 40.
            subscriber.onItem(read(null, null, "100"));
            subscriber.onComplete();
        });
    }

    /**
     * A repeat visit replaces the old row, so the page moves to the top with its new title.
     */
    @NonNull
    @Override
    public Completable visitHistoryItem(@NonNull String url, @Nullable String title) {
        return Completable.create(subscriber -> {
            SQLiteDatabase db = getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(KEY_URL, url);
            // A null title is saved as "".
            values.put(KEY_TITLE, title == null ? "" : title);
            // Wall-clock time: if the clock moves back, a new visit can sort below older ones.
            values.put(KEY_TIME_VISITED, System.currentTimeMillis());
            // Delete and insert commit together, so the url never ends with no row or two rows.
            // Example: visits to A at 1000, B at 2000 and A at 3000 list A then B.
            db.beginTransaction();
            try {
                db.delete(TABLE_HISTORY, KEY_URL + " = ?", new String[]{url});
                db.insert(TABLE_HISTORY, null, values);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            subscriber.onComplete();
        });
    }

    @NonNull
    @Override
    public Completable deleteHistory() {
        return Completable.create(subscriber -> {
            getWritableDatabase().delete(TABLE_HISTORY, null, null);
            subscriber.onComplete();
        });
    }

    @NonNull
    @Override
    public Completable deleteHistoryItem(@NonNull String url) {
        return Completable.create(subscriber -> {
            // Removes all rows for this url; nothing is emitted when none matched.
            getWritableDatabase().delete(TABLE_HISTORY, KEY_URL + " = ?", new String[]{url});
            subscriber.onComplete();
        });
    }

    @NonNull
    private List<HistoryItem> read(@Nullable String selection, @Nullable String[] args,
                                   @Nullable String limit) {
        List<HistoryItem> items = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE_HISTORY,
                new String[]{KEY_URL, KEY_TITLE}, selection, args, null, null, ORDER_NEWEST, limit)) {
            while (cursor.moveToNext()) {
                items.add(new HistoryItem(cursor.getString(0), cursor.getString(1)));
            }
        }
        return items;
    }
}
