/*
 * Drives the whole app in Robolectric tests, from launch through user actions. launch points the
 * app at BackendStandIn, builds LaunchScreenActivity and opens the activity it starts; open,
 * nextStarted and screenFromMenu follow later starts. Helpers then act as a user on the view tree:
 * text, find and shows search it depth-first, while tap, choose, scan, submit and openFromMenu
 * trigger input and idle the main looper so posted work runs. The static opened and stopped
 * collections carry activity controllers between calls, so leaveAndReturn and endFinished can move
 * them through lifecycle states; launch clears them for each test.
 */
package app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.time.Duration;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import app.config.ApiKeyPreferences;
import app.engine.manager.ScreenManager;

import backend.BackendStandIn;
import biz.i20.campuzcore.util.Foreground;
import timber.log.Timber;
import biz.i20.campuzcore.ui.activity.LaunchScreenActivity;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Runs the app as it starts on a device, under Robolectric, against the backend stand-in: the
 * manifest's Application is already created; this points it at the stand-in, starts the launcher
 * activity and follows the activities the app starts.
 */
public final class AppRun {

    /** The activities launch() and open() started, to stop and start again in leaveAndReturn(). */
    private static final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Controllers that leaveAndReturn paused and stopped and has not restarted since; Set.add
     * returning false keeps one from being stopped twice.
     */
    private static final Set<ActivityController<?>> stopped = new HashSet<>();

    private AppRun() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the stand-in (once per run) and points the app's server settings at it. */
    public static String pointAtBackend() {
        // Foreground watches the activities of the process's first Application only; each test
        // has its own Application, so it is watched here (once: unregistered before).
        Foreground foreground = Foreground.Companion.getInstance();
        app().unregisterActivityLifecycleCallbacks(foreground);
        app().registerActivityLifecycleCallbacks(foreground);
        // Trees persist across the tests of a run, so a debug tree is planted only when none
        // exists; ShadowLog.stream sends Android log output to the console.
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
            ShadowLog.stream = System.out;
        }
        // a device has an Android id; Robolectric's settings start without one
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        // The server starts on first use and is reused afterwards, so every test in a run sees the
        // same base URL.
        String base = BackendStandIn.isRunning() ? BackendStandIn.baseUrl() : BackendStandIn.start();
        // commit writes synchronously, so the values are stored before launch builds the launcher
        // activity.
        app().getSharedPreferences("keys", 0).edit()
                .putString("DEFAULT_SERVER_URL", base)
                .putString("zalvero_api_key", BackendStandIn.apiKey())
                .commit();
        // the app keeps its preferences object from the first test of a run
        ApiKeyPreferences.instance.save("DEFAULT_SERVER_URL", base);
        ApiKeyPreferences.instance.save("zalvero_api_key", BackendStandIn.apiKey());
        return base;
    }

    /** Runs the main looper (and waits for the app's background work) until the condition holds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // The 30 s deadline is wall-clock time, because background threads run in real time; each
        // pass idles the looper and sleeps 20 ms.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle after the condition holds runs work posted by the step that satisfied it;
        // if it holds at once, this is the only idle.
        ShadowLooper.idleMainLooper();
    }

    /** The next activity the app asked to start, waiting for it. */
    public static Intent nextStarted() {
        // A one-slot array lets the lambda keep the intent it found; getNextStartedActivity
        // removes the intent it returns, so each call yields the following start.
        Intent[] next = new Intent[1];
        waitUntil("an activity to start", () ->
                (next[0] = Shadows.shadowOf(app()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Creates, starts and resumes the activity that the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            // The intent must name its component explicitly, since the class is loaded by that
            // name.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup takes the activity through create, start and resume; the controller is kept in
            // opened for leaveAndReturn and endFinished.
            ActivityController<T> activity = Robolectric.buildActivity(type, intent).setup();
            opened.add(activity);
            return activity.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** What a screen shows: its components and the texts in view, as the start command prints them. */
    public static String describe(Activity screen) {
        StringBuilder out = new StringBuilder(screen.getClass().getSimpleName()).append(": ")
                .append(ScreenManager.instance.getCurrentScreenComponent()).append('\n');
        // Breadth-first walk: the list grows while the index advances. Hidden views are skipped
        // along with their subtrees, and only non-empty TextViews are printed, one per line.
        List<View> views = new ArrayList<>();
        views.add(screen.getWindow().getDecorView());
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (v.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (v instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) {
                    views.add(((ViewGroup) v).getChildAt(c));
                }
            } else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                out.append("  \"").append(((TextView) v).getText()).append("\"\n");
            }
        }
        return out.toString();
    }

    /** Whether a text view under the view shows the text, on screen and with a size. */
    public static boolean shows(View view, String text) {
        return text(view, text) != null;
    }

    /** The shown text view under the view that shows the text, with a size, or null. */
    public static TextView text(View view, String text) {
        // A match must be shown, laid out with a non-zero size and hold exactly the text;
        // contentEquals compares characters only, so styling spans don't matter.
        if (view instanceof TextView && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // Children are searched depth-first in index order and the first match wins; for a view
        // that is not a group, the loop never runs.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first view of the type under the view (the view itself included), or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        // Pre-order: the view itself is checked before its children, so an outer match hides any
        // inner one.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the view as a user would: it must be shown, with a size, and enabled. */
    public static void tap(View view) {
        // The message says "not shown" for any enabled view that fails, which includes one of zero
        // size.
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || !view.isEnabled()) {
            throw new AssertionError("a user can't tap " + view + (view.isEnabled() ? " (not shown)" : " (disabled)"));
        }
        // performClick runs the listener at once, and the idle then runs what it posted.
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the text that a user sees: the shown text view, or the clickable view that holds it. */
    public static void tap(View root, String text) {
        View view = text(root, text);
        if (view == null) {
            throw new AssertionError("\"" + text + "\" is not shown");
        }
        // Climbs to the nearest ancestor with a click listener, as a touch on the text would reach
        // it; if none has one, the topmost View is tapped.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** The launch: the launcher activity, its init workflow, and the first screen it opens. */
    public static Activity launch() {
        pointAtBackend();
        // The collections are static, so they are emptied here to drop a previous test's
        // controllers.
        opened.clear();
        stopped.clear();
        // The launcher is tracked like any opened activity; its init work runs until it starts the
        // first screen, which nextStarted waits for.
        opened.add(Robolectric.buildActivity(LaunchScreenActivity.class).setup());
        return open(nextStarted());
    }

    /** Lets the screen's animations (a drawer sliding open) run to their end: a second of frames draws. */
    public static void settle(Activity activity) {
        // Animations advance as the window draws, so each of the 60 steps moves the clock 17 ms
        // and draws into a 1080x1920 bitmap: 60 x 17 = 1020 ms.
        Canvas frame = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
            activity.getWindow().getDecorView().draw(frame);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The user leaves the app (the home button) and comes back: its activities stop, the finished ones end, the top one starts again. */
    public static void leaveAndReturn() {
        ActivityController<?> top = null;
        // Goes in opening order. Each live activity not yet stopped is paused and stopped,
        // finishing ones are destroyed, and the last live one becomes top. Example: opened [A, B]
        // with B finishing stops both, destroys B and restarts A.
        for (ActivityController<?> activity : opened) {
            if (!activity.get().isDestroyed() && stopped.add(activity)) {
                activity.pause().stop();
            }
            if (activity.get().isFinishing() && !activity.get().isDestroyed()) {
                activity.destroy();
            } else if (!activity.get().isDestroyed()) {
                top = activity;
            }
        }
        if (top != null) {
            // Removed from stopped so the next leaveAndReturn stops it again, while activities
            // still stopped are not paused a second time.
            stopped.remove(top);
            top.restart().resume();
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Submits the form of the page a web view shows, as its browser would (Robolectric's web view
     * loads nothing): posts the fields to the page's address and hands a redirect to the view's
     * client. Returns the redirect, or the page that came back.
     */
    public static String submit(android.webkit.WebView web, String form) {
        try {
            java.net.HttpURLConnection post = (java.net.HttpURLConnection)
                    new java.net.URL(Shadows.shadowOf(web).getLastLoadedUrl()).openConnection();
            // Redirects are not followed, so the answer's Location header can be read and handed
            // to the view.
            post.setInstanceFollowRedirects(false);
            // Writing a body makes HttpURLConnection send a POST, and reading the header sends the
            // request.
            post.setDoOutput(true);
            post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            post.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            String location = post.getHeaderField("Location");
            if (location == null) {
                // With no redirect, the page body comes back as UTF-8 text.
                return new String(post.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            }
            // The view's client may take the redirect itself; only when it declines does the view
            // load it.
            if (!Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, location)) {
                web.loadUrl(location);
            }
            ShadowLooper.idleMainLooper();
            return location;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands the text to the shown QR scanner under the view, as the scanner library does once it decodes a frame. */
    public static void scan(View root, String text) {
        ZXingScannerView scanner = find(root, ZXingScannerView.class);
        if (scanner == null || !scanner.isShown()) {
            throw new AssertionError("no scanner is shown");
        }
        try {
            // The scanner keeps its listener in this private field, and waitUntil polls the field
            // until the scanner has one.
            Field handler = ZXingScannerView.class.getDeclaredField("mResultHandler");
            handler.setAccessible(true);
            waitUntil("the scanner to listen", () -> {
                try {
                    return handler.get(scanner) != null;
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            });
            ZXingScannerView.ResultHandler listener = (ZXingScannerView.ResultHandler) handler.get(scanner);
            // The field is cleared before the call, so a handler the listener sets again while
            // handling the result is kept.
            handler.set(scanner, null);
            // The result carries only the text and the format, with no raw bytes or result points.
            listener.handleResult(new Result(text, null, null, BarcodeFormat.QR_CODE));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Signs the user in as a login answer does: the app's token and the video platform's one. */
    public static void signIn(int userId) {
        // The backend store creates the session, and its two tokens are put where the app reads
        // them.
        backend.BackendStore.Session session = BackendStandIn.store().login(userId);
        app.engine.manager.DCUserManager.getInstance().setAccessToken(session.accessToken);
        biz.i20.campuzcore.saas.ZalveroServerInfoStorage.INSTANCE.getCurrentServer().zenvirenSettings()
                .save("ACCESS_TOKEN", session.videoToken);
    }

    /** Signs the user in and keeps the user's profile, as the app's login does. */
    public static void logIn(int userId) {
        signIn(userId);
        // blockingGet runs the user-info request on the calling thread with the token just set;
        // the body and its data must be non-null.
        app.engine.manager.DCUserManager.getInstance().saveUser(app.network.ApiManager.Companion.getInstance().getUserInfo().blockingGet().body().getData());
    }

    /** Chooses the item that shows the text in the open popup menu, as a user's tap on it does. */
    public static void choose(String text) {
        android.widget.PopupWindow popup = Shadows.shadowOf(app()).getLatestPopupWindow();
        // No popup, or a hidden one, leaves list null, so the loop is skipped and the
        // AssertionError follows.
        android.widget.ListView list = popup == null || !popup.isShowing() ? null : find(popup.getContentView(), android.widget.ListView.class);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), text) != null) {
                // Child indexes count only visible rows, so the adapter position adds the first
                // visible one: child 1 under first visible 3 is position 4.
                list.performItemClick(list.getChildAt(i), list.getFirstVisiblePosition() + i, list.getItemIdAtPosition(i));
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no open menu shows \"" + text + "\"");
    }

    /** Opens the item from the screen's drawer menu: the screen it starts, or this one where it replaced the content. */
    public static ScreenActivity screenFromMenu(Activity screen, String item) {
        openFromMenu(screen, item);
        Intent next = Shadows.shadowOf(app()).getNextStartedActivity();
        // No started intent means the item replaced this screen's content, so the same activity is
        // returned as a ScreenActivity.
        return next == null ? (ScreenActivity) screen : open(next);
    }

    /** Opens the screen's drawer menu and taps the item that shows the text. */
    public static void openFromMenu(Activity screen, String item) {
        View root = screen.getWindow().getDecorView();
        // The drawer may be added after the screen starts, so its presence is awaited before it is
        // opened without animation.
        waitUntil("the screen's drawer", () -> find(root, androidx.drawerlayout.widget.DrawerLayout.class) != null);
        androidx.drawerlayout.widget.DrawerLayout drawer = find(root, androidx.drawerlayout.widget.DrawerLayout.class);
        drawer.openDrawer(androidx.core.view.GravityCompat.START, false);
        // Each check lays out a frame first, then looks for the item and scrolls the menu when the
        // item is not in view.
        waitUntil("the menu's \"" + item + "\"", () -> frame(root) && showsScrolling(drawer, item));
        int[] state = {androidx.drawerlayout.widget.DrawerLayout.STATE_IDLE};
        // Records the drawer's latest state, so the loop below can tell a slide still running from
        // an idle drawer.
        androidx.drawerlayout.widget.DrawerLayout.DrawerListener watch = new androidx.drawerlayout.widget.DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                state[0] = newState;
            }
        };
        drawer.addDrawerListener(watch);
        tap(drawer, item);
        // the closing drawer slides at this frame's size (drawn, as its animation runs on draws) to its
        // end: a slide left to run on in the window's own size would push the screen off it. A layout
        // in the window's size may round the drawer to hidden before the slide ends, so the slide's state tells
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30 && frame(root) && (drawer.isDrawerVisible(androidx.core.view.GravityCompat.START)
                || state[0] != androidx.drawerlayout.widget.DrawerLayout.STATE_IDLE); i++) {
            root.draw(canvas);
        }
        // The listener is removed and the drawer closed without animation, which ends any slide
        // left at the loop's limit; a last frame lays the screen out.
        drawer.removeDrawerListener(watch);
        drawer.closeDrawer(androidx.core.view.GravityCompat.START, false);
        frame(root);
    }

    /** Whether the drawer shows the item; if not, scrolls its menu list on by half its height (from the top again at its end), as a user looks for a row. */
    private static boolean showsScrolling(View drawer, String item) {
        if (shows(drawer, item)) {
            return true;
        }
        // Only the drawer layout's second child is searched for the menu list; without a list,
        // nothing scrolls.
        androidx.recyclerview.widget.RecyclerView list = find(((ViewGroup) drawer).getChildAt(1), androidx.recyclerview.widget.RecyclerView.class);
        // Moves half a height per check, e.g. 400 px for an 800 px list; at the end the list
        // returns to the top, so repeated checks cycle through all rows.
        if (list != null && list.canScrollVertically(1)) {
            list.scrollBy(0, list.getHeight() / 2);
        } else if (list != null) {
            list.scrollToPosition(0);
        }
        return false;
    }

    /** Lets 100 ms pass and lays out a frame of the screen, as its next frame would. */
    private static boolean frame(View root) {
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        // Measured and laid out at a fixed 1080x1920, the same size that settle and openFromMenu
        // draw into.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Always true, so callers can chain it with && to lay out a frame before each check.
        return true;
    }

    /** Ends the activities the app finished, as Android does once they close (the screen below comes back). */
    public static void endFinished() {
        for (ActivityController<?> activity : opened) {
            // Finishing activities still alive are taken to destroyed; they stay in opened, and
            // the isDestroyed checks elsewhere skip them.
            if (activity.get().isFinishing() && !activity.get().isDestroyed()) {
                activity.pause().stop().destroy();
            }
        }
        ShadowLooper.idleMainLooper();
    }
}
