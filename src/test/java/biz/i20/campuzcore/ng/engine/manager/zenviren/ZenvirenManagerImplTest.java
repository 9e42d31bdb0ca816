/*
 * Three Robolectric tests drive a user's video synopses with user 2 signed in. cut() copies
 * fragment 703 from the "video" platform's "fragments" list in BackendStandIn's store, with a new
 * description, uuid and creation time and an empty _likedBy, and the tests reach those copies
 * through the Videos menu. One test likes, edits and deletes a synopsis, checking each change in
 * the store. Another taps hashtags inside a synopsis text with tapPart and checks the search
 * screen. The last fires the Broadcast screen's scheduled alarm and saves a synopsis from the
 * notification's intent. hashTags gives the view of a shown HashTagDialog, or null.
 */
package biz.i20.campuzcore.ng.engine.manager.zenviren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import app.AppRun;
import app.hashtag.dialog.HashTagDialog;
import backend.BackendStandIn;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;

/**
 * The user's synopses on the videos screen: one is opened from its row, liked, edited with a
 * suggested hashtag (an empty description is refused) and deleted; a synopsis marked on the
 * broadcast screen is saved from the "fragment created" notification.
 */
@RunWith(RobolectricTestRunner.class)
public class ZenvirenManagerImplTest {

    @Test
    public void ownSynopsisIsOpenedLikedEditedAndDeleted() throws Exception {
        ScreenActivity home = (ScreenActivity) AppRun.launch();
        AppRun.signIn(2);
        // robots is kept to check likes and the description in the store later.
        JsonObject robots = cut("Robots in class #ai");
        cut("The quiz part #keynote");
        AppRun.openFromMenu(home, "Videos");
        View videos = home.getWindow().getDecorView();
        AppRun.waitUntil("my synopses", () -> AppRun.shows(videos, "Robots in class #ai") && AppRun.shows(videos, "The quiz part #keynote"));

        AppRun.tap(videos, "Robots in class #ai");
        ScreenActivity synopsis = AppRun.open(AppRun.nextStarted());
        View screen = synopsis.getWindow().getDecorView();
        // "0" is the like count of a fresh copy, whose _likedBy is empty.
        AppRun.waitUntil("the synopsis", () -> AppRun.shows(screen, "Robots in class #ai") && AppRun.shows(screen, "0"));
        AppRun.tap(screen, "0");
        // Tapping the count likes the synopsis: the count shows 1 and _likedBy gains one entry.
        AppRun.waitUntil("the like", () -> AppRun.shows(screen, "1") && robots.getAsJsonArray("_likedBy").size() == 1);

        AppRun.tap(screen, "More");
        AppRun.choose("Edit");
        ScreenActivity editor = AppRun.open(AppRun.nextStarted());
        View form = editor.getWindow().getDecorView();
        EditText description = AppRun.find(form, EditText.class);
        assertEquals("Robots in class #ai", description.getText().toString());
        // A description of a single space counts as empty, so Save must be refused with a dialog.
        description.setText(" ");
        AppRun.tap(form, "Save");
        AppRun.waitUntil("the refusal", () -> ShadowDialog.getLatestDialog() != null
                && AppRun.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Fill in the description"));
        Dialog refused = ShadowDialog.getLatestDialog();
        // The refusal is dismissed before the description is edited again.
        refused.dismiss();
        description.setText("Robots and ");
        // "#" opens the hashtag dialog, whose suggestions include the other synopsis's #keynote.
        AppRun.tap(form, "#");
        AppRun.waitUntil("the hashtags", () -> hashTags(editor) != null && AppRun.shows(hashTags(editor), "#keynote"));
        AppRun.tap(hashTags(editor), "#keynote");
        AppRun.tap(hashTags(editor), "OK");
        // The chosen tag is appended to the typed text with a trailing space: "Robots and " +
        // "#keynote" + " ".
        assertEquals("Robots and #keynote ", description.getText().toString());
        AppRun.tap(form, "Save");
        // The server holds the description without the trailing space: "Robots and #keynote".
        AppRun.waitUntil("the edit at the server", () -> "Robots and #keynote".equals(robots.get("description").getAsString()));
        // the server holds the edit before the app has its answer, on which the editor closes
        AppRun.waitUntil("the editor to close", editor::isFinishing);

        AppRun.tap(screen, "Delete");
        // Deletion is checked by the absence of robots' id from the store's fragment list.
        AppRun.waitUntil("the deletion", () -> BackendStandIn.store().list("video", "fragments").stream()
                .noneMatch(f -> f.get("id").getAsInt() == robots.get("id").getAsInt()));
        // as with the edit, the synopsis closes on the app's answer, after the server's deletion
        AppRun.waitUntil("the synopsis to close", synopsis::isFinishing);
    }

    /**
     * A tap on a hashtag in a synopsis, the second of two too, opens the search by it: the synopses
     * of every user with that hashtag, not the others; the words after a hashtag open nothing; a
     * hashtag no synopsis has finds nothing; a row opens its synopsis.
     */
    @Test
    public void hashtagInASynopsisFindsTheSynopsesWithIt() throws Exception {
        ScreenActivity home = (ScreenActivity) AppRun.launch();
        AppRun.logIn(2);
        // This text holds two hashtags, so a tap on the second can be checked apart from the
        // first.
        cut("Robots #keynote in class #robots");
        cut("The quiz part #keynote");
        // profile_id is set on the returned copy after it was stored, making this the synopsis of
        // another user, profile 501.
        cut("Robot arms #robots").addProperty("profile_id", 501);
        // "#robotsss" starts with "#robots" but is a different tag, so the #robots search must not
        // show it.
        cut("Robotsss everywhere #robotsss");
        AppRun.openFromMenu(home, "Videos");
        View videos = home.getWindow().getDecorView();
        AppRun.waitUntil("my synopses", () -> AppRun.shows(videos, "Robots #keynote in class #robots"));
        AppRun.tap(videos, "Robots #keynote in class #robots");
        ScreenActivity synopsis = AppRun.open(AppRun.nextStarted());
        View screen = synopsis.getWindow().getDecorView();
        AppRun.waitUntil("the synopsis", () -> AppRun.shows(screen, "Robots #keynote in class #robots"));

        // a hashtag's link covers it alone: the words after it open nothing, the second hashtag its own search
        tapPart(AppRun.text(screen, "Robots #keynote in class #robots"), "class");
        // The tap on "class" must have started no activity.
        assertNull(Shadows.shadowOf(AppRun.app()).peekNextStartedActivity());
        tapPart(AppRun.text(screen, "Robots #keynote in class #robots"), "#robots");
        ScreenActivity search = AppRun.open(AppRun.nextStarted());
        View found = search.getWindow().getDecorView();
        AppRun.waitUntil("the synopses with #robots", () -> AppRun.shows(found, "Robots #keynote in class #robots") && AppRun.shows(found, "Robot arms #robots"));
        // The search must show neither the #keynote-only synopsis, nor the #robotsss one, nor a
        // synopsis with #ai.
        assertTrue(!AppRun.shows(found, "The quiz part #keynote") && !AppRun.shows(found, "Robotsss everywhere #robotsss")
                && !AppRun.shows(found, "My favourite part #ai"));
        // The search field is filled with the tapped hashtag.
        assertEquals("#robots", AppRun.find(found, EditText.class).getText().toString());

        EditText input = AppRun.find(found, EditText.class);
        input.setText("#nosuchtag");
        AppRun.waitUntil("the search button", () -> search.findViewById(biz.i20.campuzcore.R.id.search_button).isEnabled());
        AppRun.tap(search.findViewById(biz.i20.campuzcore.R.id.search_button));
        // A hashtag that no synopsis has leads to the empty text.
        AppRun.waitUntil("the empty text", () -> AppRun.shows(found, "No synopses with this hashtag"));
        assertTrue(!AppRun.shows(found, "Robot arms #robots"));

        input.setText("#robots");
        Thread.sleep(1100); // the button takes one tap a second
        AppRun.tap(search.findViewById(biz.i20.campuzcore.R.id.search_button));
        AppRun.waitUntil("the synopses with #robots", () -> AppRun.shows(found, "Robot arms #robots"));
        // Opening the row of profile 501's synopsis shows another user's synopsis.
        AppRun.tap(found, "Robot arms #robots");
        ScreenActivity other = AppRun.open(AppRun.nextStarted());
        AppRun.waitUntil("the other user's synopsis", () -> AppRun.shows(other.getWindow().getDecorView(), "Robot arms #robots"));
    }

    /** Touches the part of the text view's text where a user sees it, down and up. */
    private static void tapPart(TextView view, String part) {
        // indexOf + 1 aims one character into the part. For "class" in "Robots #keynote in class
        // #robots", indexOf gives 19, so the offset is 20, the "l". A part that is absent gives -1
        // + 1 = 0, the start of the text.
        int at = view.getText().toString().indexOf(part) + 1;
        Layout layout = view.getLayout();
        int line = layout.getLineForOffset(at);
        // x adds the left padding to the character's horizontal position in the layout; y is the
        // middle of its line below the top padding, both in the view's own coordinates.
        float x = view.getTotalPaddingLeft() + layout.getPrimaryHorizontal(at);
        float y = view.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart, form a short tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppRun.waitUntil("the tap", () -> true);
    }

    @Test
    public void markedSynopsisIsSavedFromItsNotification() throws Exception {
        ScreenActivity home = (ScreenActivity) AppRun.launch();
        AppRun.signIn(2);
        AppRun.openFromMenu(home, "Broadcast");
        // The button's text is awaited before it is tapped.
        AppRun.waitUntil("the synopsis button", () -> AppRun.shows(home.getWindow().getDecorView(), "New synopsis"));
        AppRun.tap(home.getWindow().getDecorView(), "New synopsis");

        // a minute later the alarm shows the notification, which the user taps
        ShadowAlarmManager alarms = Shadows.shadowOf((AlarmManager) AppRun.app().getSystemService(Context.ALARM_SERVICE));
        // The alarm the button scheduled is fired at once instead of after its delay.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        NotificationManager notifications = (NotificationManager) AppRun.app().getSystemService(Context.NOTIFICATION_SERVICE);
        AppRun.waitUntil("the notification", () -> !Shadows.shadowOf(notifications).getAllNotifications().isEmpty());
        Notification notification = Shadows.shadowOf(notifications).getAllNotifications().get(0);
        // Sending the content intent stands for the user's tap on the notification.
        notification.contentIntent.send();
        // the tap starts the app: its launcher, then the first screen, which opens the editor
        AppRun.open(AppRun.nextStarted());
        AppRun.open(AppRun.nextStarted());

        // The third activity started after the tap is the editor.
        ScreenActivity editor = AppRun.open(AppRun.nextStarted());
        View form = editor.getWindow().getDecorView();
        EditText description = AppRun.find(form, EditText.class);
        // The empty description shows "Keynote stream" as its hint.
        assertEquals("Keynote stream", description.getHint().toString());
        description.setText("The demo at the start");
        AppRun.tap(form, "Save");
        // The saved fragment must carry the typed description, stream 601 and profile 502.
        AppRun.waitUntil("the new synopsis at the server", () -> BackendStandIn.store().list("video", "fragments").stream()
                .anyMatch(f -> "The demo at the start".equals(f.get("description").getAsString())
                        && f.get("stream_id").getAsInt() == 601 && f.get("profile_id").getAsInt() == 502));
    }

    /** A synopsis of user 2 cut from the demo stream, added to the video platform. */
    private static JsonObject cut(String description) {
        // deepCopy leaves fragment 703 itself unchanged. The uuid comes from the description's
        // hashCode, so two cuts with the same description get the same uuid. created is in
        // seconds. _likedBy is replaced by a fresh empty array, and addTo returns the stored
        // object.
        JsonObject cut = BackendStandIn.store().list("video", "fragments").stream()
                .filter(f -> f.get("id").getAsInt() == 703).findFirst().get().deepCopy();
        cut.addProperty("uuid", "cut-" + description.hashCode());
        cut.addProperty("description", description);
        cut.addProperty("created", System.currentTimeMillis() / 1000);
        cut.remove("_likedBy");
        cut.add("_likedBy", new com.google.gson.JsonArray());
        return BackendStandIn.store().addTo("video", "fragments", cut);
    }

    /** What the open hashtag dialog shows, or null. */
    private static View hashTags(ScreenActivity activity) {
        // Only a HashTagDialog whose dialog exists and is showing counts; the first one found
        // gives its window's decor view.
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HashTagDialog && ((HashTagDialog) f).getDialog() != null && ((HashTagDialog) f).getDialog().isShowing())
                .map(f -> ((HashTagDialog) f).getDialog().getWindow().getDecorView()).findFirst().orElse(null);
    }
}
