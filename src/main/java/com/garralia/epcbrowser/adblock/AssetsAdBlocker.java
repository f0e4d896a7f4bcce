/*
 * Loads a host blocklist from the app's assets once, in the constructor, into a lowercase set.
 * isAd then checks a URL's host and each of its parent domains against that set. If the file is
 * missing or cannot be read, the error is logged and the set stays empty, so nothing is blocked.
 */
package com.garralia.epcbrowser.adblock;

import android.app.Application;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Blocks the hosts listed in the assets file hosts.txt (one host a line, # starts a comment) and
 * their subdomains.
 */
@Singleton
public class AssetsAdBlocker implements AdBlocker {

    private static final String TAG = "AssetsAdBlocker";
    private static final String HOSTS_FILE = "hosts.txt";

    /**
     * Filled only by the constructor; entries are trimmed and lowercased so they compare equal to
     * the lowercased hosts that isAd builds.
     */
    @NonNull private final Set<String> mHosts = new HashSet<>();

    @Inject
    public AssetsAdBlocker(@NonNull Application application) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                application.getAssets().open(HOSTS_FILE), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int comment = line.indexOf('#');
                // Text from # onward is dropped, so "a.b # note" gives "a.b"; blank lines and
                // comment-only lines end up empty and are skipped.
                String host = (comment < 0 ? line : line.substring(0, comment)).trim();
                if (!host.isEmpty()) {
                    mHosts.add(host.toLowerCase(Locale.ROOT));
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "Reading the hosts list failed", e);
        }
    }

    @Override
    public boolean isAd(String url) {
        // A null URL, or one with no host part, is never treated as an ad.
        String host = url == null ? null : Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        // Each pass drops the leftmost label, so a.b.c is tested as a.b.c, then b.c, then c; the
        // loop ends when no dot is left.
        while (true) {
            if (mHosts.contains(host)) {
                return true;
            }
            int dot = host.indexOf('.');
            if (dot < 0) {
                return false;
            }
            host = host.substring(dot + 1);
        }
    }
}
