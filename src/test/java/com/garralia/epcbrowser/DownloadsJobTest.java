/*
 * Checks that a page's download is handed to the system DownloadManager, as Robolectric's shadow
 * records it, and that the downloads page lists it once. The same file is requested twice. Both
 * requests reach the manager, yet the generated page must show a single entry.
 */
package com.garralia.epcbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Environment;

import com.garralia.epcbrowser.browser.activity.BrowserActivity;
import com.garralia.epcbrowser.run.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Job 7: a page's download goes to DownloadManager and is listed once on the downloads page. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsJobTest extends BrowserTestBase {

    @Test
    public void aDownloadIsEnqueuedIntoDownloadsAndListedOnce() throws IOException {
        Host host = openBrowser();
        visit(host, server.url("pages/article.html"), "Article");
        host.download(server.url("pages/notes.txt"), "text/plain");
        host.download(server.url("pages/notes.txt"), "text/plain");

        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // Both identical requests were enqueued.
        assertEquals(2, shadowOf(manager).getRequestCount());
        try (Cursor cursor = manager.query(new DownloadManager.Query())) {
            // The first row holds the source URL and a local file named notes.txt in the public
            // Downloads directory. Only the two paths are compared.
            cursor.moveToFirst();
            assertEquals(server.url("pages/notes.txt"), cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI)));
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "notes.txt");
            assertEquals(file.toURI().getPath(), URI.create(cursor.getString(
                    cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))).getPath());
        }

        ((BrowserActivity) host.current()).openDownloadsPage();
        String page = new String(Files.readAllBytes(Paths.get(URI.create(shownUrl(host)))), "UTF-8");
        // Splitting on the item class gives one piece more than there are entries, so 1 means a
        // single listed download.
        assertEquals(1, page.split("class=\"item\"").length - 1);
        // The entry shows the file name, the size as 1.02 kB and the source URL.
        assertTrue(page.contains(">notes.txt<br><small>1.02 kB &middot; " + server.url("pages/notes.txt")));
    }
}
