/*
 * Builds the app's own HTML pages as text and saves them as files. head() opens a complete
 * document with the shared style and an escaped title heading, and deliberately leaves the body
 * open. Callers then append their body markup, and write() closes the body and html tags and saves
 * the text as UTF-8 under the app's files directory. write() returns a file URL that a tab can
 * load, and isPage() later recognises such a URL by its file name. escape() makes null or
 * markup-bearing text safe to place inside tags and attributes.
 */
package com.garralia.epcbrowser.constant;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * What the app's own pages share: their head and style, escaping, and writing them into the
 * app's files so that a tab loads them by their file URL.
 */
public final class HtmlPage {

    /**
     * Only static helpers; no instances.
     */
    private HtmlPage() {}

    @NonNull
    public static String head(@NonNull String title) {
        // The returned text ends inside an open body, so callers must not add the closing tags;
        // write() appends them.
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + escape(title) + "</title><style>"
                + "body{font-family:sans-serif;margin:0;background:#F2F2F2;color:#000}"
                + "h1{background:#3F51B5;color:#fff;font-size:20px;margin:0;padding:16px}"
                + "h2{font-size:16px;margin:16px 16px 4px}"
                + "a.item{display:block;background:#fff;color:#000;text-decoration:none;padding:12px 16px;"
                + "border-bottom:1px solid #DDD}"
                + "a.item small{color:#616161;word-break:break-all}"
                + "a.item img,a.item span.icon{width:16px;height:16px;margin-right:8px;vertical-align:middle}"
                + "p.empty{padding:16px;color:#616161}"
                + "</style></head><body><h1>" + escape(title) + "</h1>";
    }

    @NonNull
    public static String escape(@Nullable String text) {
        // Null becomes an empty string, so optional text can be passed without checks; the same
        // encoding is used for attribute values, which callers wrap in double quotes.
        return text == null ? "" : TextUtils.htmlEncode(text);
    }

    /**
     * Writes the page (a closing tag is added) into the app's files and returns its file URL.
     */
    @NonNull
    public static String write(@NonNull Application app, @NonNull String fileName, @NonNull String html) {
        // One file per name: writing the same file name again replaces the previous page.
        File file = new File(app.getFilesDir(), fileName);
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            out.write(html);
            out.write("</body></html>");
        } catch (IOException e) {
            // Turns the checked failure into an unchecked one, so callers never handle
            // IOException.
            throw new IllegalStateException("cannot write " + file, e);
        }
        return "file://" + file.getAbsolutePath();
    }

    /**
     * Whether the URL is the app's page of that file name.
     */
    public static boolean isPage(@Nullable String url, @NonNull String fileName) {
        // The slash before the name stops partial matches: with fileName "homepage.html",
        // ".../myhomepage.html" is rejected and ".../homepage.html" is accepted. The directory is
        // not checked.
        return url != null && url.startsWith("file://") && url.endsWith("/" + fileName);
    }
}
