/*
 * Turns the command line into system properties, runs the Session class once through JUnitCore,
 * prints each failure's trace and exits with 0 when it passed and 1 otherwise. JUnitCore creates
 * Session itself without arguments, so the options can only reach it through these properties.
 */
package com.garralia.epcbrowser.run;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: runs a {@link Session} (the app under Robolectric, driven by steps from standard input).
 * Arguments: {@code --extra KEY=VALUE} (repeatable) adds an extra to the launcher intent; {@code --view URL} starts
 * the app with a VIEW intent for that URL instead.
 */
public final class Start {
    public static void main(String[] args) {
        StringBuilder extras = new StringBuilder();
        for (int i = 0; i < args.length; i++) {
            // An option counts only when a value follows it. A trailing --extra or --view falls
            // through to the error. For example, --extra a=1 --extra b=2 builds "a=1\nb=2\n", and
            // with no --extra the property is set to an empty string.
            if (args[i].equals("--extra") && i + 1 < args.length) extras.append(args[++i]).append('\n');
            else if (args[i].equals("--view") && i + 1 < args.length) System.setProperty("start.view", args[++i]);
            else throw new IllegalArgumentException("unknown argument " + args[i]);
        }
        System.setProperty("start.extras", extras.toString());
        Result result = new JUnitCore().run(Session.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("the session stopped: " + failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
