package com.garralia.epcbrowser.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Html;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewRootImpl;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.StandInServer;

/**
 * The host's part of a run under Robolectric, as Android would do it on a device: it starts the launcher activity,
 * follows the activities the app starts and finishes (a simple back stack), and plays a person's steps on the
 * current window (tap, type, enter, back, wait), or the web engine's and the device's part (page, download,
 * network, request). No app logic lives here. The start driver and the tests both drive the app through it.
 */
public final class Host {
    private static final long QUIET_MS = 300;
    private static final long MAX_SETTLE_MS = 30_000;
    private static final long DRAG_MS = 500;

    /**
     * Activity stack, bottom first; its last entry is current().
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Log of what the host saw, drained by takeEvents and by screen.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * The last toast already logged, so the same toast is not reported twice.
     */
    private android.widget.Toast lastToast;
    /**
     * The Application the lifecycle initializer was last attached to; a new Application from
     * Robolectric gets its own attach.
     */
    private static Application processLifecycleApp;

    /** Starts the app from its launcher activity, as tapping its icon does. */
    public static Host launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Uses the launcher intent PackageManager gives for this package, as tapping the icon
        // would.
        return launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the app with the given intent (e.g. a launcher intent with extras, or a VIEW intent). */
    public static Host launch(Intent intent) {
        // Runs before the first activity is created, so the lifecycle owner and the snackbar queue
        // are already reset when the app starts.
        freshProcess();
        Host host = new Host();
        host.open(intent);
        host.settle();
        return host;
    }

    /**
     * Robolectric gives each test a fresh Application but keeps library singletons: the snackbar queue starts
     * empty, as in a new process, so a snackbar left showing by an earlier run cannot hold up this one's. Android
     * starts lifecycle-process's initializer (a content provider its library declares) with the process, so that
     * ProcessLifecycleOwner follows this Application's activities.
     */
    private static void freshProcess() {
        Application app = RuntimeEnvironment.getApplication();
        // Attached once per Application: a repeat launch in the same test reuses the attach, and a
        // new test's Application gets its own.
        if (processLifecycleApp != app) {
            processLifecycleApp = app;
            new ProcessLifecycleOwnerInitializer().attachInfo(app, null);
        }
        try {
            Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                    .getDeclaredField("snackbarManager");
            manager.setAccessible(true);
            // If the class or field cannot be found, the run ends with IllegalStateException
            // instead of going on with an old queue.
            manager.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity current() {
        // null once every activity has finished.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** What the host saw since the last call: activities opened, intents for other apps, toasts. */
    public List<String> takeEvents() {
        // Copies and then clears, so each event is returned once.
        List<String> out = new ArrayList<>(events);
        events.clear();
        return out;
    }

    // ---- a person's steps ----

    /** Taps the view with this id name (see {@link #find}). */
    public void tap(String target) {
        View view = find(target);
        View clickable = view;
        // Climbs from the found view, which may be a label inside the clickable view, to the
        // nearest clickable or long-clickable ancestor; the result is null when there is none.
        while (clickable != null && !clickable.isClickable() && !clickable.isLongClickable()) {
            clickable = clickable.getParent() instanceof View ? (View) clickable.getParent() : null;
        }
        // A view inside a fully shown RecyclerView row gets a real touch. Otherwise a clickable
        // view with a listener, or any CompoundButton (so that it toggles), gets performClick.
        // Anything else gets a touch at its centre.
        if (inShownListRow(view)) {
            touch(view); // a list sees a finger's touch before its row does (e.g. its OnItemTouchListeners)
        } else if (clickable != null && (clickable.hasOnClickListeners() || clickable instanceof CompoundButton)) {
            clickable.performClick();
        } else {
            touch(view);
        }
        // a person's next step comes later than the double-tap timeout, so two taps in a row both count
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout()));
        settle();
    }

    /** Long-presses the view with this id name. */
    public void longPress(String target) {
        View view = find(target);
        // Climbs to the nearest long-clickable ancestor; with none, the step fails instead of
        // silently doing nothing.
        while (view != null && !view.isLongClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) throw new IllegalArgumentException("nothing long-clickable at " + target);
        view.performLongClick();
        settle();
    }

    /** Replaces the text of the field with this id name, as typing into it would. */
    public void type(String target, String text) {
        View view = find(target);
        if (!(view instanceof TextView)) throw new IllegalArgumentException(target + " is not a text field");
        // Focus is set both on the view and in Robolectric's record of the current focus, so the
        // app sees the field as focused, as after a tap.
        view.requestFocus();
        if (current() != null) shadowOf(current()).setCurrentFocus(view);
        ((TextView) view).setText(text);
        // Puts the cursor after the last character, as typing would.
        if (view instanceof EditText) ((EditText) view).setSelection(text.length());
        settle();
    }

    /** Presses the keyboard's action key (enter / go) in the field with this id name. */
    public void enter(String target) {
        View view = find(target);
        if (!(view instanceof TextView)) throw new IllegalArgumentException(target + " is not a text field");
        // Uses the field's own IME action; a field that declares none (IME_ACTION_UNSPECIFIED)
        // gets GO.
        int action = ((TextView) view).getImeOptions() & EditorInfo.IME_MASK_ACTION;
        ((TextView) view).onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_GO : action);
        settle();
    }

    /** The back key: closes the top dialog if one shows, else goes to the current activity. */
    public void back() {
        // A dialog of the current activity is closed first; with no dialog and no activity, the
        // step only settles.
        Dialog dialog = topDialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else if (current() != null) {
            current().onBackPressed();
        }
        settle();
    }

    /**
     * A person swipes up on the view with this id name (a list or a scroll view), drag after drag, until it shows
     * its end; the app's own scroll listeners see each drag. What the app asks for at the end (more items) comes
     * after the swipe.
     */
    public void scroll(String target) {
        View view = find(target);
        // Drag n is stamped n*DRAG_MS after start on the event clock, e.g. start, start+500 and
        // start+1000 for three drags; the cap of 100 drags ends a list that keeps growing as it
        // scrolls.
        long start = SystemClock.uptimeMillis();
        int drags = 0;
        while (drags < 100 && view.canScrollVertically(1)) drag(view, start + DRAG_MS * drags++);
        // The looper clock then moves on by the total drag time, so callbacks posted for those
        // moments run; three drags advance it 1500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DRAG_MS * drags));
        settle();
    }

    /**
     * The person closes the app and opens it again from its icon: every activity finishes, and the app starts again
     * from its launcher intent on the same app data (preferences, databases, files).
     */
    public void restart() {
        // Every activity is asked to finish, top first, and then each is torn down from the top by
        // finish, which logs it; freshProcess then clears the snackbar queue again, while the
        // Application and its data stay.
        for (int i = stack.size() - 1; i >= 0; i--) stack.get(i).get().finish();
        while (!stack.isEmpty()) finish(stack.size() - 1);
        freshProcess();
        Application app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
    }

    /** Lets time pass on the app's clock (timers, delayed posts), delivering network replies as they come. */
    public void waitMs(long ms) {
        // Time advances in steps of at most 1000 ms, with a check for started or finished
        // activities after each step. For example, waitMs(2500) idles 1000, 1000 and 500 ms, and
        // an activity a timer starts in the first second opens before the second step.
        long left = ms;
        while (left > 0) {
            long step = Math.min(left, 1000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            left -= step;
            followActivities();
        }
        settle();
    }

    // ---- the web engine's and the device's part ----

    /**
     * The current tab's WebView reports the page it shows (the URL it was asked to load, or the one it went back or
     * forward to) as started, titled, and finished; a new page joins its back/forward list, and a web page (http or
     * https) reports an icon of its own colour. From then on the engine finds text in the page ({@link Finder}).
     */
    public void page(String title) {
        WebView web = webView();
        ShadowWebView shadow = shadowOf(web);
        String url = web.getUrl();
        WebHistoryItem entry = web.copyBackForwardList().getCurrentItem();
        // Adds the URL to the back/forward list only when it is not already the current entry, so
        // a page reached by going back is not pushed again.
        if (entry == null || !url.equals(entry.getUrl())) shadow.pushEntryToHistory(url);
        if (shadow.getWebViewClient() != null) shadow.getWebViewClient().onPageStarted(web, url, null);
        if (shadow.getWebChromeClient() != null) {
            shadow.getWebChromeClient().onReceivedTitle(web, title);
            String host = Uri.parse(url).getHost();
            if (url.startsWith("http") && host != null) {
                // A 16x16 square of one colour per host: the hue is the host name's hash, kept to
                // 0..65535 and then taken modulo 360, so a host gets the same colour every time;
                // file and about pages get no icon.
                Bitmap icon = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
                icon.eraseColor(Color.HSVToColor(new float[]{(host.hashCode() & 0xffff) % 360, 0.7f, 0.9f}));
                shadow.getWebChromeClient().onReceivedIcon(web, icon);
            }
            // Progress reaches 100 before the finish callback.
            shadow.getWebChromeClient().onProgressChanged(web, 100);
        }
        if (shadow.getWebViewClient() != null) shadow.getWebViewClient().onPageFinished(web, url);
        // Swaps the WebView's internal provider for a proxy whose handler is a Finder, once per
        // WebView. The check keeps a second page() from wrapping the proxy again. Calls the Finder
        // does not handle go through to the original provider.
        Object engine = ReflectionHelpers.getField(web, "mProvider");
        if (!Proxy.isProxyClass(engine.getClass()) || !(Proxy.getInvocationHandler(engine) instanceof Finder)) {
            ReflectionHelpers.setField(web, "mProvider", Proxy.newProxyInstance(engine.getClass().getClassLoader(),
                    engine.getClass().getInterfaces(), new Finder(web, engine)));
        }
        settle();
    }

    /**
     * The engine's find in page, for a page this machine serves (the app's own files, the stand-in server's pages):
     * findAllAsync counts the page text's matches (any case), findNext moves the active one round, and each result
     * goes to the FindListener the app set, a moment later, as the engine reports it.
     */
    private static final class Finder implements InvocationHandler {
        private final WebView web;
        private final Object engine;
        private int matches;
        private int active;

        Finder(WebView web, Object engine) {
            this.web = web;
            this.engine = engine;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            switch (method.getName()) {
                case "findAllAsync":
                    String text = pageText(web.getUrl()).toLowerCase(Locale.ROOT);
                    String query = ((String) args[0]).toLowerCase(Locale.ROOT);
                    matches = 0;
                    // Counts overlapping matches in lower case: after each hit the search resumes
                    // one character later, so "aa" in "aaa" counts 2; an empty query counts 0.
                    for (int at = text.indexOf(query); !query.isEmpty() && at >= 0; at = text.indexOf(query, at + 1)) {
                        matches++;
                    }
                    // A new search makes the first match the active one.
                    active = 0;
                    report();
                    return null;
                case "findNext":
                    // Forward adds 1 and backward adds matches-1, both modulo matches. With 3
                    // matches, backward from 0 goes to 2 and forward from 2 goes to 0. With no
                    // matches the index stays where it is.
                    if (matches > 0) active = (active + ((Boolean) args[0] ? 1 : matches - 1)) % matches;
                    report();
                    return null;
                case "clearMatches":
                    // Only the count is cleared: nothing is reported, and active keeps its value
                    // until the next findAllAsync resets it.
                    matches = 0;
                    return null;
                default:
                    // Every other call reaches the real provider unchanged.
                    return method.invoke(engine, args);
            }
        }

        private void report() {
            // The listener is read from the WebView at report time, so one the app sets later
            // still gets results. The values are copied before posting, so a later search cannot
            // change what this report delivers. Each result is sent as final.
            WebView.FindListener listener = ReflectionHelpers.getField(web, "mFindListener");
            int at = active;
            int count = matches;
            if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onFindResultReceived(at, count, true));
        }

        private static String pageText(String url) {
            Uri uri = Uri.parse(url);
            boolean local = "file".equals(uri.getScheme()) || "127.0.0.1".equals(uri.getHost());
            try (InputStream in = local ? new URL(url).openStream() : null) {
                if (in == null) return "";
                // The head is removed first, so its title or scripts do not count as page text;
                // (?is) makes the match ignore case and lets . cross lines.
                String html = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?is)<head.*?</head>", "");
                return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
            } catch (IOException e) {
                // A page that cannot be read counts as empty.
                return "";
            }
        }
    }

    /**
     * The current page asks for a resource (an image, a script): the engine first offers the request to the tab's
     * web client. Returns the client's own answer, or null when the request goes on to the network.
     */
    public WebResourceResponse request(String url) {
        WebView web = webView();
        // A minimal GET request for a subresource: not the main frame, no redirect, no gesture, no
        // headers.
        WebResourceRequest request = new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return false; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        // Calls the client's shouldInterceptRequest directly, so the tab needs a web client.
        WebResourceResponse response = shadowOf(web).getWebViewClient().shouldInterceptRequest(web, request);
        settle();
        return response;
    }

    /**
     * A person long-presses a link on the current page: the engine's hit test finds the link, and the engine hands
     * the press to the view's long-click listener.
     */
    public void longPressLink(String url) {
        WebView web = webView();
        // The hit test result is set before the listener runs, so code that reads getHitTestResult
        // sees an anchor with this URL.
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, url));
        View.OnLongClickListener listener = shadowOf(web).getOnLongClickListener();
        if (listener != null) listener.onLongClick(web);
        settle();
    }

    /** A person swipes in from the screen's start (left) or end (right) edge: the drawer on that side opens. */
    public void drawer(String side) {
        List<View> found = new ArrayList<>();
        // Opens the first shown DrawerLayout in the current windows, without animation, so it is
        // fully open at once; any side other than "end" opens the start drawer.
        for (View root : roots()) collect(root, DrawerLayout.class, found);
        if (found.isEmpty()) throw new IllegalStateException("no drawer on " + describe(current()));
        ((DrawerLayout) found.get(0)).openDrawer("end".equals(side) ? GravityCompat.END : GravityCompat.START, false);
        settle();
    }

    /** The current tab's page offers a file for download, as the engine reports it to the app's listener. */
    public void download(String url, String mimeType) {
        WebView web = webView();
        if (shadowOf(web).getDownloadListener() == null) throw new IllegalStateException("no download listener");
        // Reported with the WebView's current user agent, no content disposition and a fixed
        // length of 1024 bytes.
        shadowOf(web).getDownloadListener().onDownloadStart(url, web.getSettings().getUserAgentString(),
                null, mimeType, 1024);
        settle();
    }

    /** The device's network goes away or comes back. */
    public void network(boolean on) {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is reported as Wi-Fi in both states, and the same info answers the
        // NetworkInfo queries.
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                on ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(cm).setActiveNetworkInfo(info);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            // Registered callbacks hear onAvailable when the network comes back, and onLost when
            // it goes but only while getActiveNetwork still returns one; the broadcast then
            // reaches receivers of connectivity changes.
            if (on) callback.onAvailable(cm.getActiveNetwork());
            else if (cm.getActiveNetwork() != null) callback.onLost(cm.getActiveNetwork());
        }
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle();
    }

    // ---- looking at the screen ----

    /**
     * Finds a shown view in the current activity's windows, top window first. The target is an id name
     * ("tvName"), an id name with a 1-based index among the shown matches ("tvName#2"), or "=text" for a shown
     * view whose text equals (or else contains) that text.
     */
    public View find(String target) {
        List<View> matches = new ArrayList<>();
        int index = 1;
        String name = target;
        // Splits "name#n" into a name and a 1-based index, so "tvName#2" picks the second match.
        // An "=text" target is never split, so a # in the text stays part of it.
        if (!target.startsWith("=") && target.contains("#")) {
            name = target.substring(0, target.indexOf('#'));
            index = Integer.parseInt(target.substring(target.indexOf('#') + 1));
        }
        List<View> roots = roots();
        // Windows are searched top first, so a dialog's view comes before an activity view with
        // the same id.
        for (int i = roots.size() - 1; i >= 0; i--) collect(roots.get(i), name, matches);
        // An exact text match wins; containment is tried only when no view's text equals the
        // target.
        if (matches.isEmpty() && name.startsWith("=")) {
            for (int i = roots.size() - 1; i >= 0; i--) collectContaining(roots.get(i), name.substring(1), matches);
        }
        // Too few matches, including none, fail with the current screen named in the message.
        if (matches.size() < index) {
            throw new IllegalArgumentException("no shown view " + target + " on " + describe(current()));
        }
        return matches.get(index - 1);
    }

    /** True when a shown view matches the target. */
    public boolean shows(String target) {
        // Any IllegalArgumentException, such as no match or an index that is not a number, reads
        // as false.
        try {
            find(target);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** The text of the shown view with this id name. */
    public String text(String target) {
        // A view that is not a TextView makes the cast fail.
        return ((TextView) find(target)).getText().toString();
    }

    /** The current activity and the texts shown in its windows, each with its view's id name. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        // Pending events are drained into the output first, so a later takeEvents will not return
        // them.
        for (String event : takeEvents()) out.append("-> ").append(event).append('\n');
        out.append("== ").append(describe(current())).append(" ==\n");
        for (View root : roots()) {
            // A separator marks each window after the first, which is the activity's own.
            if (root != roots().get(0)) out.append("-- window --\n");
            list(root, out);
        }
        return out.toString();
    }

    /** Writes a PNG of the current activity's windows (the activity, then its dialogs and pop-ups). */
    public void shot(File file) throws IOException {
        List<View> roots = roots();
        if (roots.isEmpty()) throw new IllegalStateException("no window to draw");
        View base = roots.get(0);
        // The canvas is the size of the activity window, and at least 1x1, so createBitmap never
        // gets a zero size before layout.
        int width = Math.max(1, base.getWidth());
        int height = Math.max(1, base.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots) {
            int save = canvas.save();
            // Other windows are placed as the window manager would for the common gravities.
            // Horizontal or vertical centring adds the centring offset to lp.x or lp.y. Bottom
            // gravity makes lp.y the distance from the bottom edge. Any other gravity uses lp.x
            // and lp.y as they are. For example, a 200-high dialog centred on an 800-high screen
            // with y 0 is drawn from y 300.
            if (root != base && root.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
                int x = lp.x;
                int y = lp.y;
                int horizontal = lp.gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
                int vertical = lp.gravity & Gravity.VERTICAL_GRAVITY_MASK;
                if (horizontal == Gravity.CENTER_HORIZONTAL) x += (width - root.getWidth()) / 2;
                if (vertical == Gravity.CENTER_VERTICAL) y += (height - root.getHeight()) / 2;
                else if (vertical == Gravity.BOTTOM) y = height - root.getHeight() - lp.y;
                // A dimming window first darkens what lies below it; dimAmount 0.5 gives black at
                // alpha 127.
                if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
                }
                canvas.translate(x, y);
            }
            root.draw(canvas);
            // Restores the translation so the next window starts from the canvas origin.
            canvas.restoreToCount(save);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    // ---- the activity stack ----

    /** Runs the app's main looper until it and the stand-in server have been quiet for a while. */
    public void settle() {
        long deadline = System.currentTimeMillis() + MAX_SETTLE_MS;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < deadline) {
            // Scroll bars are turned off in every window on each pass, since windows and views can
            // appear at any time.
            for (View root : windowRoots()) noScrollBars(root);
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            // Runs everything due now on the main looper without moving the app's clock.
            shadowOf(Looper.getMainLooper()).idle();
            busy |= followActivities();
            long now = System.currentTimeMillis();
            if (busy || now - StandInServer.lastActivityMillis() < QUIET_MS) {
                quietSince = now;
            } else if (now - quietSince >= QUIET_MS) {
                break;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt is kept for the caller and ends settle at once, skipping the frame
                // and the toast check.
                Thread.currentThread().interrupt();
                return;
            }
        }
        frame();
        noteToast();
    }

    /**
     * As a device draws a frame after each change: the shown windows are drawn, so what views work out while they
     * draw (a drawer's scrim, a scroll in progress) follows what shows, and a {@link #shot} draws nothing new.
     */
    private void frame() {
        for (View root : roots()) {
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
    }

    private boolean followActivities() {
        boolean changed = false;
        ShadowActivity.IntentForResult next;
        // Opens every activity started since the last check, then removes finished or destroyed
        // ones from the top down, so the indexes below stay valid.
        while ((next = nextStarted()) != null) {
            open(next.intent);
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (activity.isFinishing() || activity.isDestroyed()) {
                finish(i);
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Robolectric keeps two records of each start, newest last: one with its request code and the application's;
     * both are taken, so a start already followed is not seen again once the app has no activity left.
     */
    private static ShadowActivity.IntentForResult nextStarted() {
        // The application's record is taken and dropped so it does not build up; the
        // instrumentation's record, which keeps the request code, is returned, and it is null when
        // nothing new has started.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Object records = Shadow.extract(((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation());
        return ReflectionHelpers.callInstanceMethod(records, "getNextStartedActivityForResult");
    }

    private void open(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = intent.getComponent();
        // An implicit intent is resolved only to an activity of this app; a match gets an explicit
        // copy, and the caller's intent is left unchanged.
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info != null && app.getPackageName().equals(info.activityInfo.packageName)) {
                component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
                intent = new Intent(intent).setComponent(component);
            }
        }
        // Intents for other apps are logged and go nowhere, as if another app had handled them.
        if (component == null || !app.getPackageName().equals(component.getPackageName())) {
            events.add("outside the app: " + describe(intent));
            return;
        }
        Class<? extends Activity> type;
        ActivityInfo info;
        try {
            type = Class.forName(component.getClassName()).asSubclass(Activity.class);
            info = app.getPackageManager().getActivityInfo(component, 0);
        } catch (Exception e) {
            throw new IllegalStateException("cannot start " + component, e);
        }
        // A singleTask activity already on the stack is reused: everything above it finishes, it
        // gets the intent through onNewIntent, and it is resumed and shown unless the intent made
        // it finish. For example, a stack A, B, C with A singleTask becomes A alone.
        if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().getClass() == type) {
                    while (stack.size() - 1 > i) {
                        stack.get(stack.size() - 1).get().finish();
                        finish(stack.size() - 1);
                    }
                    ActivityController<? extends Activity> existing = stack.get(i);
                    existing.newIntent(intent);
                    if (!existing.get().isFinishing()) showWindow(existing.resume().get());
                    events.add("back to " + type.getSimpleName());
                    return;
                }
            }
        }
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        // The activity below pauses before the new one is created and stops only after the new one
        // is shown; a finishing activity below is left alone.
        if (below != null && !below.get().isFinishing()) below.pause();
        // setup() takes the new activity through create, start, post-create, resume and visible.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        showWindow(controller.get());
        if (below != null && !below.get().isFinishing()) below.stop();
        stack.add(controller);
        events.add("opened " + type.getSimpleName());
    }

    private void finish(int index) {
        ActivityController<? extends Activity> controller = stack.remove(index);
        Activity activity = controller.get();
        // Teardown goes through pause, stop and destroy unless the activity is already destroyed.
        if (!activity.isDestroyed()) controller.pause().stop().destroy();
        events.add("closed " + activity.getClass().getSimpleName());
        // Only when the top entry was removed is the new top restarted, started, resumed and shown
        // again; removing an entry below the top changes nothing on screen.
        if (index == stack.size() && !stack.isEmpty()) {
            ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
            if (!top.get().isFinishing()) showWindow(top.restart().start().resume().get());
        }
        if (stack.isEmpty()) events.add("the app has no activity left");
    }

    // ---- windows and views ----

    /** Every window of the app (activities, dialogs, pop-ups), bottom first. */
    @SuppressWarnings("unchecked")
    private static List<View> windowRoots() {
        // Reads the window manager's internal list of root views by reflection, and copies it so
        // later window changes cannot alter the returned list.
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The current activity's windows, bottom first. */
    private List<View> roots() {
        List<View> out = new ArrayList<>();
        Activity activity = current();
        if (activity == null) return out;
        for (View root : windowRoots()) {
            // Keeps attached, visible windows whose context unwraps to the current activity.
            if (root.isAttachedToWindow() && root.getVisibility() == View.VISIBLE && activityOf(root) == activity) {
                out.add(root);
            }
        }
        // The activity's decor view is always put first, even when it is not attached yet or sits
        // elsewhere in the list, so callers can treat roots().get(0) as the activity's own window.
        if (out.isEmpty() || out.get(0) != activity.getWindow().getDecorView()) {
            out.remove(activity.getWindow().getDecorView());
            out.add(0, activity.getWindow().getDecorView());
        }
        return out;
    }

    private static Activity activityOf(View root) {
        Context context = root.getContext();
        // Unwraps ContextWrappers until an Activity turns up; a context with no Activity behind it
        // gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private Dialog topDialog() {
        // The newest shown dialog comes first; a dialog counts if the current activity owns it or
        // its window's context leads to that activity.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && dialog.getOwnerActivity() == current()
                    || dialog.isShowing() && activityOf(dialog.getWindow().getDecorView()) == current()) {
                return dialog;
            }
        }
        return null;
    }

    private WebView webView() {
        List<View> found = new ArrayList<>();
        for (View root : roots()) collect(root, WebView.class, found);
        if (found.isEmpty()) throw new IllegalStateException("no web page on " + describe(current()));
        // The first shown WebView in window order, so the activity's page comes before one in a
        // dialog.
        return (WebView) found.get(0);
    }

    /** The shown views of that class. */
    private static void collect(View view, Class<?> type, List<View> out) {
        // isShown keeps hidden views, and so everything under them, out of the result.
        if (type.isInstance(view) && view.isShown()) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, out);
        }
    }

    private static void collect(View view, String name, List<View> out) {
        // A hidden view's whole subtree is skipped.
        if (!view.isShown()) return;
        if (name.startsWith("=")) {
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(name.substring(1))) out.add(view);
        } else if (name.equals(idName(view))) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), name, out);
        }
    }

    private static void collectContaining(View view, String text, List<View> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectContaining(((ViewGroup) view).getChildAt(i), text, out);
            }
        }
    }

    static String idName(View view) {
        // Ids whose top byte is 0 are not resource ids (e.g. ones from View.generateViewId), so
        // they have no name; a failed lookup also gives null.
        if (view.getId() == View.NO_ID || view.getId() >>> 24 == 0) return null; // no resource id
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void list(View view, StringBuilder out) {
        if (!view.isShown()) return;
        String id = idName(view);
        // Views without an id name are listed with no label.
        String label = id == null ? "" : id + ": ";
        if (view instanceof WebView) {
            out.append(label).append("<web page ").append(((WebView) view).getUrl()).append(">\n");
        } else if (view instanceof CompoundButton) {
            out.append(label).append(((CompoundButton) view).isChecked() ? "[x] " : "[ ] ")
                    .append(((CompoundButton) view).getText()).append('\n');
        } else if (view instanceof EditText) {
            EditText edit = (EditText) view;
            out.append(label).append('[').append(edit.getText());
            // An empty field shows its hint in angle brackets, e.g. "[<Search>]".
            if (edit.getText().length() == 0 && edit.getHint() != null) out.append('<').append(edit.getHint()).append('>');
            out.append("]\n");
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Text on several lines is joined with spaces; an empty text view is listed only when
            // it has an id and is clickable.
            if (text.length() > 0) out.append(label).append(text.toString().replace('\n', ' ')).append('\n');
            else if (id != null && view.isClickable()) out.append(label).append("(button)\n");
        } else if (view instanceof ImageView && id != null && (view.isClickable() || view.hasOnClickListeners())) {
            CharSequence description = view.getContentDescription();
            out.append(label).append("(image button").append(description == null ? "" : " " + description).append(")\n");
        } else if (!(view instanceof ViewGroup) && id != null && view.isClickable()) {
            out.append(label).append("(button)\n");
        } else if (view instanceof ViewGroup && id != null && view.hasOnClickListeners()) {
            // A layout with an id and a click listener shows as "(tap)", and its children are
            // listed after it.
            out.append(label).append("(tap)\n");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) list(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** True for a view in a list row that shows within its window, where a person's finger can reach it. */
    private static boolean inShownListRow(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View root = view.getRootView();
        // A view that sticks out of its window on any side is not treated as a shown row, so tap
        // uses performClick or a plain touch instead.
        if (at[0] < 0 || at[1] < 0 || at[0] + view.getWidth() > root.getWidth()
                || at[1] + view.getHeight() > root.getHeight()) return false;
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            // Any RecyclerView ancestor makes the view a list row.
            if (p instanceof androidx.recyclerview.widget.RecyclerView) return true;
        }
        return false;
    }

    /** As Android does for the activity in front: its window is shown and has the input focus. */
    private static void showWindow(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Nothing can be shown while the window has no ViewRootImpl yet.
        ViewRootImpl root = decor.getViewRootImpl();
        if (root == null) return;
        noScrollBars(decor);
        // Visibility and window focus are set as the system sets them for the front activity, so
        // views that wait for focus behave as on a device.
        root.dispatchAppVisibility(true);
        ((ShadowViewRootImpl) Shadow.extract(root)).callWindowFocusChanged(true);
    }

    /**
     * Robolectric's graphics never finish a scroll bar's fade, so a shown window whose scroll bars start fading
     * would redraw forever: under this host the app's views draw no scroll bars.
     */
    private static void noScrollBars(View view) {
        if (view.isVerticalScrollBarEnabled()) view.setVerticalScrollBarEnabled(false);
        if (view.isHorizontalScrollBarEnabled()) view.setHorizontalScrollBarEnabled(false);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) noScrollBars(((ViewGroup) view).getChildAt(i));
        }
    }

    /** A finger's tap: down and up, then the moment a tap takes (lists act on it after the pressed state shows). */
    private void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Touches the view's centre in window coordinates, with the up event 50 ms after the down
        // event on the event clock.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        // The looper then moves past the pressed-state duration plus 50 ms, so delayed click
        // handling runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration() + 50));
    }

    /**
     * A finger's drag up over the view's middle half, starting at that time, held still a moment before it lifts
     * (so the view scrolls by the drag, with no fling).
     */
    private static void drag(View view, long start) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        // Moves from three quarters to one quarter of the view's height in 10 steps 20 ms apart,
        // holds still until DRAG_MS-100, and lifts at DRAG_MS. For example, a 400-high view at y 0
        // drags from 300 to 100.
        float from = at[1] + view.getHeight() * 3 / 4f;
        float to = at[1] + view.getHeight() / 4f;
        List<MotionEvent> events = new ArrayList<>();
        events.add(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int step = 1; step <= 10; step++) {
            events.add(MotionEvent.obtain(start, start + step * 20, MotionEvent.ACTION_MOVE, x, from + (to - from) * step / 10, 0));
        }
        events.add(MotionEvent.obtain(start, start + DRAG_MS - 100, MotionEvent.ACTION_MOVE, x, to, 0));
        events.add(MotionEvent.obtain(start, start + DRAG_MS, MotionEvent.ACTION_UP, x, to, 0));
        for (MotionEvent event : events) {
            // Each event is recycled right after it is dispatched.
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
    }

    private void noteToast() {
        // Compares by identity with the last logged toast, so a new toast with the same text is
        // still logged, while the same toast seen again is not.
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            lastToast = toast;
            events.add("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static String describe(Activity activity) {
        // For example MainActivity "Title"; a null title leaves the quotes out.
        return activity == null ? "(no activity)" : activity.getClass().getSimpleName()
                + (activity.getTitle() == null ? "" : " \"" + activity.getTitle() + "\"");
    }

    private static String describe(Intent intent) {
        // Gives the action, then the data if any. A chooser adds its inner intent after "of"; any
        // other intent adds its EXTRA_TEXT, e.g. "android.intent.action.SEND hello".
        StringBuilder out = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getData() != null) out.append(' ').append(intent.getData());
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            if (inner != null) out.append(" of ").append(describe(inner));
        } else if (intent.getStringExtra(Intent.EXTRA_TEXT) != null) {
            out.append(' ').append(intent.getStringExtra(Intent.EXTRA_TEXT));
        }
        return out.toString();
    }
}
