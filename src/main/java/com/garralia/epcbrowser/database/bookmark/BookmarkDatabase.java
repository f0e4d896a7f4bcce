/*
 * Stores bookmarks in one SQLite table and answers BookmarkModel with bonsai Single and
 * Completable objects. The work runs inside each create lambda, so the database is opened on the
 * subscribing thread. Folders have no rows of their own; a folder is a distinct non-empty folder
 * value among bookmarks and disappears with its last bookmark. Every insert goes through
 * addIfAbsent, so one url is stored once by a url check rather than a table constraint. All
 * queries share read(), which maps columns by their position in COLUMNS.
 */
package com.garralia.epcbrowser.database.bookmark;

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
import com.garralia.epcbrowser.database.HistoryItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The bookmark database in SQLite: one row per bookmarked URL with its title, folder and position.
 */
public class BookmarkDatabase extends SQLiteOpenHelper implements BookmarkModel {

    private static final String DATABASE_NAME = "bookmarkManager";
    /**
     * Raising this makes onUpgrade drop the table with every saved bookmark.
     */
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_BOOKMARK = "bookmark";
    private static final String KEY_ID = "id";
    private static final String KEY_URL = "url";
    private static final String KEY_TITLE = "title";
    private static final String KEY_FOLDER = "folder";
    private static final String KEY_POSITION = "position";

    /**
     * read() reads by index: 0 url, 1 title, 2 folder, 3 position; reordering this breaks it.
     */
    private static final String[] COLUMNS = {KEY_URL, KEY_TITLE, KEY_FOLDER, KEY_POSITION};
    /**
     * Position first, then case-insensitive title: at equal positions "apple" precedes "Banana".
     */
    private static final String ORDER = KEY_POSITION + ", " + KEY_TITLE + " COLLATE NOCASE";

    public BookmarkDatabase(@NonNull Application application) {
        super(application, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The id column aliases the SQLite rowid; no column is unique, so the url check in
        // addIfAbsent is what prevents duplicates.
        db.execSQL("CREATE TABLE " + TABLE_BOOKMARK + " (" + KEY_ID + " INTEGER PRIMARY KEY, "
                + KEY_URL + " TEXT, " + KEY_TITLE + " TEXT, " + KEY_FOLDER + " TEXT, "
                + KEY_POSITION + " INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change discards the old data instead of migrating it.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_BOOKMARK);
        onCreate(db);
    }

    @NonNull
    @Override
    public Single<Boolean> addBookmarkIfNotExists(@NonNull HistoryItem item) {
        return Single.create(subscriber -> {
            // Emits false both for an existing url and for a failed insert.
            subscriber.onItem(addIfAbsent(getWritableDatabase(), item));
            subscriber.onComplete();
        });
    }

    @NonNull
    @Override
    public Completable addBookmarkList(@NonNull List<HistoryItem> bookmarkItems) {
        return Completable.create(subscriber -> {
            SQLiteDatabase db = getWritableDatabase();
            // All inserts commit together; if one throws, endTransaction without success rolls
            // every insert back.
            db.beginTransaction();
            try {
                for (HistoryItem item : bookmarkItems) {
                    // The return value is ignored; repeats within the list are skipped too, since
                    // exists sees earlier inserts of the same transaction.
                    addIfAbsent(db, item);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            subscriber.onComplete();
        });
    }

    @NonNull
    @Override
    public Single<Boolean> deleteBookmark(@NonNull String url) {
        return Single.create(subscriber -> {
            // Removes every row with exactly this url; emits true when at least one went.
            subscriber.onItem(getWritableDatabase().delete(TABLE_BOOKMARK, KEY_URL + " = ?",
                    new String[]{url}) > 0);
            subscriber.onComplete();
        });
    }

    @NonNull
    @Override
    public Single<Boolean> isBookmark(@NonNull String url) {
        return Single.create(subscriber -> {
            subscriber.onItem(exists(getReadableDatabase(), url));
            subscriber.onComplete();
        });
    }

    @NonNull
    @Override
    public Single<List<HistoryItem>> getBookmarksFromFolderSorted(@Nullable String folder) {
        return Single.create(subscriber -> {
            List<HistoryItem> items = new ArrayList<>();
            // Null means the root listing with folders: folder entries first, then bookmarks whose
            // folder is "". Passing "" gives the same bookmarks without folder entries.
            if (folder == null) {
                for (String name : folderNames()) {
                    HistoryItem item = new HistoryItem("", name);
                    item.setIsFolder(true);
                    items.add(item);
                }
            }
            // Null is queried as "", because the root is stored as an empty string.
            items.addAll(read(KEY_FOLDER + " = ?", new String[]{folder == null ? "" : folder}, ORDER));
            subscriber.onItem(items);
            subscriber.onComplete();
        });
    }

    @NonNull
    @Override
    public Single<List<HistoryItem>> getAllBookmarks() {
        return Single.create(subscriber -> {
            // No filter; grouped by folder, and the root "" sorts before any named folder.
            subscriber.onItem(read(null, null, KEY_FOLDER + ", " + ORDER));
            subscriber.onComplete();
        });
    }

    @NonNull
    @Override
    public Single<List<HistoryItem>> findBookmarksContaining(@NonNull String query) {
        return Single.create(subscriber -> {
            // Percent and underscore in the query are not escaped, so they also act as LIKE
            // wildcards; "a_c" matches "abc".
            String like = '%' + query + '%';
            subscriber.onItem(read(KEY_TITLE + " LIKE ? OR " + KEY_URL + " LIKE ?",
                    new String[]{like, like}, ORDER));
            subscriber.onComplete();
        });
    }

    private static boolean exists(@NonNull SQLiteDatabase db, @NonNull String url) {
        return DatabaseUtils.queryNumEntries(db, TABLE_BOOKMARK, KEY_URL + " = ?",
                new String[]{url}) > 0;
    }

    /**
     * Checks then inserts; the check and insert are only atomic together when the caller holds a
     * transaction, as addBookmarkList does.
     */
    private static boolean addIfAbsent(@NonNull SQLiteDatabase db, @NonNull HistoryItem item) {
        if (exists(db, item.getUrl())) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(KEY_URL, item.getUrl());
        values.put(KEY_TITLE, item.getTitle());
        values.put(KEY_FOLDER, item.getFolder());
        values.put(KEY_POSITION, item.getPosition());
        // SQLiteDatabase.insert returns -1 on failure instead of throwing.
        return db.insert(TABLE_BOOKMARK, null, values) != -1;
    }

    @NonNull
    private List<String> folderNames() {
        List<String> names = new ArrayList<>();
        // Distinct folder values, skipping the root "", in case-insensitive order.
        try (Cursor cursor = getReadableDatabase().query(true, TABLE_BOOKMARK,
                new String[]{KEY_FOLDER}, KEY_FOLDER + " != ?", new String[]{""}, null, null,
                KEY_FOLDER + " COLLATE NOCASE", null)) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return names;
    }

    @NonNull
    private List<HistoryItem> read(@Nullable String selection, @Nullable String[] args,
                                   @NonNull String orderBy) {
        List<HistoryItem> items = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE_BOOKMARK, COLUMNS, selection, args,
                null, null, orderBy)) {
            while (cursor.moveToNext()) {
                HistoryItem item = new HistoryItem(cursor.getString(0), cursor.getString(1));
                item.setFolder(cursor.getString(2));
                item.setPosition(cursor.getInt(3));
                items.add(item);
            }
        }
        return items;
    }
}
