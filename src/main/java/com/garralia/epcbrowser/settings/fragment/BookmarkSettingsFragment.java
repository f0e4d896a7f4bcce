/*
 * Wires two preference entries to a bookmark export and import through one fixed file in the
 * public downloads directory. Export subscribes to BookmarkModel.getAllBookmarks and writes what
 * it receives. Import parses the whole file first and only then hands the list to addBookmarkList,
 * so any unreadable line aborts the import with nothing added. Both paths finish through
 * showMessage, which forwards to the hosting ThemableSettingsActivity, so the fragment must be
 * attached to that activity.
 */
package com.garralia.epcbrowser.settings.fragment;

import android.app.Application;
import android.os.Bundle;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anthonycr.bonsai.SingleOnSubscribe;
import com.chootdev.csnackbar.Type;
import com.garralia.epcbrowser.BrowserApp;
import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.database.HistoryItem;
import com.garralia.epcbrowser.database.bookmark.BookmarkModel;
import com.garralia.epcbrowser.settings.activity.ThemableSettingsActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The Bookmarks settings page: export every bookmark to a file in the downloads folder (one JSON
 * object a line: url, title, folder, position), and import them back; a URL already saved is
 * skipped.
 */
public class BookmarkSettingsFragment extends LightningPreferenceFragment {

    private static final String SETTINGS_EXPORT = "export_bookmark";
    private static final String SETTINGS_IMPORT = "import_bookmark";
    private static final String EXPORT_FILE = "BookmarkExport.txt";

    @Inject BookmarkModel mBookmarkManager;
    @Inject Application mApplication;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes after super.onCreate but before the click listeners are set, and those
        // listeners are the only code that uses the injected fields.
        BrowserApp.getAppComponent().inject(this);
        addPreferencesFromResource(R.xml.preference_bookmarks);
        // Both entries show the same summary naming the file, since export and import use the same
        // path.
        String summary = getString(R.string.bookmark_file_summary, EXPORT_FILE);
        findPreference(SETTINGS_EXPORT).setSummary(summary);
        findPreference(SETTINGS_IMPORT).setSummary(summary);
        findPreference(SETTINGS_EXPORT).setOnPreferenceClickListener(preference -> {
            mBookmarkManager.getAllBookmarks().subscribe(new SingleOnSubscribe<List<HistoryItem>>() {
                @Override
                public void onItem(@Nullable List<HistoryItem> items) {
                    // A null reply is written as an empty file and reported as 0 bookmarks
                    // exported.
                    exportBookmarks(items == null ? new ArrayList<>() : items);
                }
            });
            return true;
        });
        findPreference(SETTINGS_IMPORT).setOnPreferenceClickListener(preference -> {
            importBookmarks();
            return true;
        });
    }

    @NonNull
    private static File exportFile() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), EXPORT_FILE);
    }

    private void exportBookmarks(@NonNull List<HistoryItem> items) {
        File file = exportFile();
        // Creates the downloads directory when it is absent. If it still does not exist,
        // FileOutputStream throws and the error message is shown.
        file.getParentFile().mkdirs();
        // FileOutputStream replaces any earlier export. Each line is a UTF-8 JSON object with the
        // keys url, title, folder and order, where order holds the item's position.
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            for (HistoryItem item : items) {
                JSONObject line = new JSONObject();
                line.put("url", item.getUrl());
                line.put("title", item.getTitle());
                line.put("folder", item.getFolder());
                line.put("order", item.getPosition());
                out.write(line.toString());
                out.write('\n');
            }
        } catch (IOException | JSONException e) {
            // An I/O or JSON error ends the export with the error message. The success message is
            // shown only when every line was written.
            showMessage(Type.ERROR, getString(R.string.bookmarks_not_written, file.getPath()));
            return;
        }
        showMessage(Type.SUCCESS, getString(R.string.bookmarks_exported, items.size(), file.getPath()));
    }

    private void importBookmarks() {
        File file = exportFile();
        List<HistoryItem> items = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file),
                StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                // Blank lines are skipped, so a file with empty lines between entries still
                // imports.
                if (line.trim().isEmpty()) {
                    continue;
                }
                JSONObject object = new JSONObject(line);
                // url is required: getString throws JSONException when it is missing, which aborts
                // the whole import. The opt calls default title and folder to "" and order to 0.
                HistoryItem item = new HistoryItem(object.getString("url"), object.optString("title"));
                item.setFolder(object.optString("folder"));
                item.setPosition(object.optInt("order"));
                items.add(item);
            }
        } catch (IOException | JSONException e) {
            showMessage(Type.ERROR, getString(R.string.bookmarks_not_read, file.getPath()));
            return;
        }
        // subscribe() with no callback starts the add and ignores its result. The count shown is
        // the number of lines parsed.
        mBookmarkManager.addBookmarkList(items).subscribe();
        showMessage(Type.SUCCESS, getString(R.string.bookmarks_imported, items.size(), file.getPath()));
    }

    private void showMessage(@NonNull Type type, @NonNull String message) {
        ((ThemableSettingsActivity) getActivity()).showMessage(type, message);
    }
}
