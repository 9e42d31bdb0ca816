/*
 * Seeds one act with two five-minute parts into the broadcast data, then reaches its act screen
 * through the Acts list and the act's scenes. The static panel, comment and openScene are shared
 * with ActCommentTest. panel must run before launch so the Acts screen lists the act, and
 * openScene expects the Acts screen to be showing already. The first test drives the firegram,
 * share and report from the activity's menu. The second feeds orientation changes straight into
 * the same activity through turn.
 */
package biz.i20.ellero.feature.actscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.AppRun;
import backend.BackendStandIn;
import biz.i20.campuzcore.ng.engine.component.actscenes.ActScenesVm;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.ellero.feature.actscreen.reportdialog.ReportDialog;
import biz.i20.ellero.widget.firegram.labelbar.LabelContainer;
import biz.i20.ellero.widget.firegram.labelbar.dialog.LabelDialogFragment;

/**
 * The act screen, opened from the first of the scenes an act's row on the Acts screen lists: the
 * act's video plays with its part's length, the firegram shows its fires and people and the
 * comments left on it (a tap on their marker lists them, a cancelled touch doesn't), share opens
 * the chooser with the act's address (not its speaker's photo), and a report from the menu (a
 * wrong e-mail refused first) reaches the broadcast server. Turned sideways, the act plays in the
 * fullscreen player, and turned back the screen is as before.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ActScreenTest {

    @Test
    public void actIsWatchedSharedAndReported() {
        AppRun.pointAtBackend();
        // Two comments by other users, both at position 60, so they meet at one marker. Signed-in
        // user 2 leaves none.
        int actId = panel();
        comment(actId, 3, "Loved the demo");
        comment(actId, 1, "Which slides?");
        ScreenActivity home = (ScreenActivity) AppRun.launch();
        AppRun.signIn(2);
        AppRun.openFromMenu(home, "Acts");
        View acts = home.getWindow().getDecorView();
        AppRun.waitUntil("the playlist's acts", () -> AppRun.shows(acts, "Opening keynote") && AppRun.shows(acts, "Closing panel - Anna Admin"));

        ActScreenVm screen = openScene(acts);
        View root = screen.getWindow().getDecorView();
        // 5:00 is the 300-second duration of the opened part.
        AppRun.waitUntil("the act and its comments", () -> AppRun.shows(root, "Panel opening") && AppRun.shows(root, "5:00")
                && AppRun.shows(root, "Loved the demo") && AppRun.shows(root, "Which slides?"));
        PlayerView player = AppRun.find(root, PlayerView.class);
        assertTrue(player.isShown() && player.getPlayer().getPlaybackState() == Player.STATE_READY);
        assertEquals("2", next(AppRun.text(root, "Fires")));
        assertEquals("2", next(AppRun.text(root, "People")));

        // the two comments' marker on the firegram: a cancelled touch on it opens nothing, a tap opens their list
        LabelContainer marks = AppRun.find(root.findViewById(biz.i20.ellero.R.id.list), LabelContainer.class);
        AppRun.waitUntil("the comments' marker", () -> marks.getHeight() > 0);
        android.content.res.Resources res = screen.getResources();
        // x scales the inner width by position 60 over the container's duration. For example, a
        // 1000 px width, 20 px padding on each side and a duration of 300 give 20 + 960 * 60 / 300
        // = 212 px.
        float x = marks.getPaddingLeft() + (marks.getWidth() - marks.getPaddingLeft() - marks.getPaddingRight()) * 60f / marks.getDuration();
        // y adds three of the app's dimensions, so the press lands that far below the container's
        // top.
        float y = res.getDimensionPixelSize(biz.i20.ellero.R.dimen.user_label_radius) + res.getDimensionPixelSize(biz.i20.ellero.R.dimen.label_cluster_text_size)
                + res.getDimensionPixelSize(biz.i20.ellero.R.dimen.label_cluster_text_padding);
        // Dialogs are added to the child fragment manager of the fragment in the container, not
        // the activity's.
        androidx.fragment.app.FragmentManager dialogs = screen.getSupportFragmentManager().findFragmentById(biz.i20.ellero.R.id.container).getChildFragmentManager();
        // A cancelled gesture must not count as a tap, so no list dialog may appear.
        press(marks, x, y, MotionEvent.ACTION_CANCEL);
        assertFalse(dialogs.getFragments().stream().anyMatch(f -> f instanceof LabelDialogFragment));
        press(marks, x, y, MotionEvent.ACTION_UP);
        // get() throws when no list dialog was added, which fails the test.
        LabelDialogFragment list = (LabelDialogFragment) dialogs.getFragments().stream().filter(f -> f instanceof LabelDialogFragment).findFirst().get();
        list.dismiss();
        AppRun.settle(screen);

        // Registers one app that accepts plain-text sends, so a share intent has something to
        // resolve to.
        ResolveInfo messenger = new ResolveInfo();
        messenger.activityInfo = new ActivityInfo();
        messenger.activityInfo.packageName = "com.example.messenger";
        Shadows.shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), messenger);
        assertTrue(Shadows.shadowOf(screen).clickMenuItem(biz.i20.ellero.R.id.menu_act_share));
        Intent chooser = AppRun.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send, and its text must be the act's address built from the
        // store's id, not the speaker's avatar address.
        assertEquals("https://localhost/fire/act/" + actId,
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        assertTrue(Shadows.shadowOf(screen).clickMenuItem(biz.i20.ellero.R.id.menu_act_report));
        AppRun.settle(screen);
        // The report dialog lives in the same child fragment manager as the list dialog.
        ReportDialog report = (ReportDialog) screen.getSupportFragmentManager().findFragmentById(biz.i20.ellero.R.id.container)
                .getChildFragmentManager().getFragments().stream().filter(f -> f instanceof ReportDialog).findFirst().get();
        View form = report.requireDialog().getWindow().getDecorView();
        ((EditText) form.findViewById(biz.i20.ellero.R.id.email)).setText("boris");
        ((EditText) form.findViewById(biz.i20.ellero.R.id.report)).setText("The sound is off");
        AppRun.tap(form, "Send");
        // "boris" is refused with the e-mail message, and the form stays open for a second try.
        assertTrue(AppRun.shows(form, "Enter your e-mail"));
        ((EditText) form.findViewById(biz.i20.ellero.R.id.email)).setText("boris@demo.local");
        AppRun.tap(form, "Send");
        AppRun.waitUntil("the report at the server", () -> BackendStandIn.store().list("fire", "reports").stream()
                .anyMatch(r -> r.get("act_id").getAsInt() == actId && "boris@demo.local".equals(r.get("email").getAsString())
                        && "The sound is off".equals(r.get("report").getAsString())));
        // The dialog may be gone entirely or only hidden, and either passes.
        AppRun.waitUntil("the dialog to close", () -> report.getDialog() == null || !report.getDialog().isShowing());
    }

    @Test
    public void theActTurnedSidewaysPlaysFullscreen() {
        AppRun.pointAtBackend();
        panel();
        ScreenActivity home = (ScreenActivity) AppRun.launch();
        AppRun.signIn(2);
        AppRun.openFromMenu(home, "Acts");
        View acts = home.getWindow().getDecorView();
        AppRun.waitUntil("the playlist's acts", () -> AppRun.shows(acts, "Closing panel - Anna Admin"));
        ActScreenVm screen = openScene(acts);
        View root = screen.getWindow().getDecorView();
        AppRun.waitUntil("the act", () -> AppRun.shows(root, "Panel opening") && AppRun.shows(root, "5:00"));
        // The fullscreen overlay is found as the parent of its duration text, and it starts hidden
        // in portrait.
        View overlay = (View) root.findViewById(biz.i20.ellero.R.id.act_full_duration).getParent();
        assertFalse(overlay.isShown());

        // turn does not recreate the activity, so root and overlay are still the same views
        // afterwards.
        turn(screen, "+land");
        PlayerView player = AppRun.find(root, PlayerView.class);
        assertTrue(overlay.isShown() && player.isShown() && player.getWidth() > 0 && player.getHeight() > 0);
        // Sideways, the player is moved so that its grandparent is the overlay.
        assertEquals(overlay, player.getParent().getParent());
        assertTrue(AppRun.shows(overlay, "5:00"));
        turn(screen, "+port");
        assertFalse(overlay.isShown());
        // Back in portrait, the fullscreen system UI flag must be cleared again.
        assertEquals(0, root.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);
        assertTrue(AppRun.find(root, PlayerView.class).isShown() && AppRun.shows(root, "Panel opening"));
        screen.onBackPressed();
        AppRun.endFinished();
    }

    /** The phone turned: the screen, which handles orientation itself, hears the new configuration. */
    private static void turn(android.app.Activity screen, String orientation) {
        // Sets the qualifiers first so that the application's configuration carries the new
        // orientation. That configuration is copied into the activity's resources before the
        // activity is told, so anything it reads from its resources during onConfigurationChanged
        // already matches.
        RuntimeEnvironment.setQualifiers(orientation);
        Configuration config = RuntimeEnvironment.getApplication().getResources().getConfiguration();
        screen.getResources().updateConfiguration(config, screen.getResources().getDisplayMetrics());
        screen.onConfigurationChanged(config);
        AppRun.settle(screen);
    }

    /** The act's row on the Acts screen opens the act's scenes, whose first scene opens the act screen. */
    static ActScreenVm openScene(View acts) {
        // The row joins the act's title with the speaker's first and last names.
        AppRun.tap(acts, "Closing panel - Anna Admin");
        ActScenesVm scenes = AppRun.open(AppRun.nextStarted());
        View list = scenes.getWindow().getDecorView();
        AppRun.waitUntil("the act's scenes", () -> AppRun.shows(list, "Closing panel") && AppRun.shows(list, "Panel opening")
                && AppRun.shows(list, "Audience questions"));
        // Panel opening is the first part. Audience questions is listed too but is not opened.
        AppRun.tap(list, "Panel opening");
        return AppRun.open(AppRun.nextStarted());
    }

    /** The test's act, in the playlist the Acts screen shows (instead of the ones that earlier tests added). */
    static int panel() {
        String title = "Closing panel";
        // The first playlist's acts are the ones the Acts screen lists. Acts with this title are
        // taken off it by id, so only the new one shows.
        com.google.gson.JsonArray playlist = BackendStandIn.store().list("fire", "playlists").get(0).getAsJsonArray("acts");
        BackendStandIn.store().list("fire", "acts").stream().filter(a -> new com.google.gson.JsonPrimitive(title).equals(a.get("title")))
                .forEach(a -> playlist.remove(a.get("id")));
        // Two parts of 300 seconds each, the second starting at 300, so the first part shows as
        // 5:00.
        JsonObject panel = JsonParser.parseString("{\"title\": \"" + title + "\", \"status\": \"online\", \"alias\": \"panel\","
                + " \"parts\": [{\"id\": 951, \"title\": \"Panel opening\", \"start\": 0, \"duration\": 300},"
                + " {\"id\": 952, \"title\": \"Audience questions\", \"start\": 300, \"duration\": 300}],"
                + " \"speaker\": {\"first_name\": \"Anna\", \"last_name\": \"Admin\", \"avatar\": \"" + BackendStandIn.rootUrl() + "/media/photo.png\"},"
                + " \"file\": {\"url\": \"" + BackendStandIn.rootUrl() + "/media/keynote.mp4\"}}").getAsJsonObject();
        // addTo returns the stored object with its new id. That id goes into the playlist and back
        // to the caller.
        int actId = BackendStandIn.store().addTo("fire", "acts", panel).get("id").getAsInt();
        playlist.add(actId);
        return actId;
    }

    /** A comment of the user on the act, with an applause. */
    static void comment(int actId, int userId, String text) {
        JsonObject label = new JsonObject();
        label.addProperty("act_id", actId);
        label.addProperty("type", "emoji");
        label.addProperty("emoji", "applause");
        // Position 60 is where the firegram press in the first test aims.
        label.addProperty("position", 60);
        label.addProperty("profile_id", userId);
        label.addProperty("comment", text);
        // Created 600 seconds before now, counted in Unix seconds.
        label.addProperty("created", System.currentTimeMillis() / 1000 - 600);
        BackendStandIn.store().addTo("fire", "labels", label);
    }

    /** A finger put down on the view at (x, y) and then lifted or its gesture cancelled. */
    private static void press(View view, float x, float y, int end) {
        // Both events share one timestamp, so the gesture has no length. The end action alone
        // decides whether it completes or is cancelled.
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, end, x, y, 0));
        // Idles the main looper, so any dialog the tap shows has been added before the caller
        // looks at the fragments.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** The text shown after the label in its row. */
    private static String next(View label) {
        // Takes the sibling right after the label, so the label and its value must be adjacent
        // children and the value must be a TextView.
        ViewGroup row = (ViewGroup) label.getParent();
        return ((android.widget.TextView) row.getChildAt(row.indexOfChild(label) + 1)).getText().toString();
    }
}
