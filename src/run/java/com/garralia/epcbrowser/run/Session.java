/*
 * Drives the app under Robolectric from lines read on standard input. run starts a local server
 * and launches the app with the intent that startIntent builds, then hands each non-blank line
 * that does not start with # to step, which splits off the first word and calls a Host method.
 * After every step, failed or not, printSms echoes new FirebaseAuth log messages and the screen is
 * printed again. The server is stopped in a finally block, so it stops even when launching or
 * reading throws, and smsSeen is the only state carried between steps.
 */
package com.garralia.epcbrowser.run;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import standin.StandInServer;

/**
 * One run of the app for a person: starts the stand-in server, points the app's settings at it, launches the app,
 * then plays one step per input line and prints the screen after each. Steps: tap ID, long ID, type ID TEXT,
 * enter ID, back, wait MS, scroll ID, restart, screen, shot FILE.png, page TITLE, link URL, drawer start|end,
 * download URL [MIME], network on|off, request URL. ID is a view's id name, ID#n the n-th shown one, or =TEXT a shown text. Run by
 * {@link Start}; not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Session {
    /**
     * Count of FirebaseAuth log items already printed, so that each message is shown once; it
     * starts at zero for the run.
     */
    private int smsSeen;

    @Test
    public void run() throws Exception {
        StandInServer server = StandInServer.start().pointApp();
        try {
            System.out.println("stand-in server: " + server.url(""));
            Host host = Host.launch(startIntent());
            System.out.print(host.screen());
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            String line;
            // End of input ends the session. Only RuntimeException is caught per step, so a
            // checked exception thrown by a step ends the whole run.
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                System.out.println("> " + line);
                try {
                    step(host, line);
                } catch (RuntimeException e) {
                    System.out.println("step failed: " + e);
                }
                // This runs after successful and failed steps alike, so messages logged before a
                // failure still appear.
                printSms();
                System.out.print(host.screen());
            }
        } finally {
            server.stop();
        }
    }

    private static Intent startIntent() {
        String view = System.getProperty("start.view");
        // When the start.view property is set, that URI is opened with ACTION_VIEW and
        // start.extras is ignored.
        if (view != null) return new Intent(Intent.ACTION_VIEW, Uri.parse(view));
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // start.extras holds key=value pairs separated by newlines, and each is split at its first
        // '=', so a=b=c gives key a and value b=c. Lines without '=' are skipped, and an unset
        // property yields one empty string that adds nothing.
        for (String extra : System.getProperty("start.extras", "").split("\n")) {
            if (extra.contains("=")) intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
        }
        return intent;
    }

    private static void step(Host host, String line) throws Exception {
        // The limit of three parts keeps the spaces in typed text: 'type name Ann Lee' gives
        // parts[1] 'name', parts[2] 'Ann Lee' and arg 'name Ann Lee'.
        String[] parts = line.split(" ", 3);
        String arg = parts.length > 1 ? line.substring(parts[0].length() + 1) : "";
        switch (parts[0]) {
            case "tap": host.tap(arg); break;
            case "long": host.longPress(arg); break;
            // Without an ID, parts[1] throws ArrayIndexOutOfBoundsException, which run reports as
            // a failed step.
            case "type": host.type(parts[1], parts.length > 2 ? parts[2] : ""); break;
            case "enter": host.enter(arg); break;
            case "back": host.back(); break;
            // A non-numeric argument throws NumberFormatException, which run reports the same way.
            case "wait": host.waitMs(Long.parseLong(arg)); break;
            case "scroll": host.scroll(arg); break;
            case "restart": host.restart(); break;
            case "screen": host.settle(); break;
            case "shot": host.shot(new File(arg)); System.out.println("wrote " + arg); break;
            case "page": host.page(arg); break;
            case "link": host.longPressLink(arg); break;
            case "drawer": host.drawer(arg); break;
            case "download": host.download(parts[1], parts.length > 2 ? parts[2] : "application/octet-stream"); break;
            // Any argument other than exactly 'on' turns the network off.
            case "network": host.network(arg.equals("on")); break;
            case "request": System.out.println(answer(host.request(arg))); break;
            default: System.out.println("unknown step: " + parts[0]);
        }
    }

    private static String answer(WebResourceResponse response) throws IOException {
        // A null response means the app does not intercept the request. The size shown is
        // available(), the bytes readable without blocking.
        return response == null ? "the request goes to the network"
                : "the app answers it itself: " + response.getMimeType() + ", " + response.getData().available() + " bytes";
    }

    /** Prints the text messages the phone-verification stand-in "sent" since the last step, as a phone shows them. */
    private void printSms() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseAuth");
        for (int i = smsSeen; i < logs.size(); i++) System.out.println("sms: " + logs.get(i).msg);
        // Taking logs.size() after the loop marks everything printed so far as seen.
        smsSeen = logs.size();
    }
}
