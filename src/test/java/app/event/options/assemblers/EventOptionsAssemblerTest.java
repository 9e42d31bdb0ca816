package app.event.options.assemblers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonParser;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.AppRun;
import backend.BackendStandIn;

/**
 * An event's screen, reached from a day of the calendar, shows its place, track tag and speaker,
 * whose page lists the event under Activity;
 * its option row scrolls to Share, which shares the event's name and link; Notes writes a note that
 * puts the event on the Notes screen.
 */
@RunWith(RobolectricTestRunner.class)
public class EventOptionsAssemblerTest {

    @Test
    public void showsAnEvent() {
        AppRun.pointAtBackend();
        // Today at 23:00 local time, in epoch seconds, keeps the event on today's cell; for
        // example, on the 14th the event sits under the "14" tapped below and ends 1800 seconds
        // later, at 23:30.
        long start = LocalDate.now().atTime(23, 0).atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
        // The event's relationships name place 52, term 43 as track and user 1 as speaker; the
        // page checks below expect these to show as Meeting Room A, Design and Admin Anna.
        int id = BackendStandIn.store().add("event", JsonParser.parseString("{\"name\": \"Robots on campus\", \"info\": \"Live demos in the hall.\", \"dateStart\": "
                + start + ", \"dateEnd\": " + (start + 1800) + ", \"place\": 52, \"tags\": [\"robots\"], \"relationships\": ["
                + "{\"type\": \"place\", \"identifiers\": [52], \"weight\": 0, \"relType\": \"place\"},"
                + "{\"type\": \"term\", \"identifiers\": [43], \"weight\": 0, \"relType\": \"track\"},"
                + "{\"type\": \"user\", \"identifiers\": [1], \"weight\": 0, \"relType\": \"speaker\"}]}").getAsJsonObject()).get("id").getAsInt();
        // the speaker's own relation to the event (their page's Activity tab lists it)
        BackendStandIn.store().user(1).add("relationships", JsonParser.parseString("[{\"type\": \"event\", \"identifiers\": [" + id + "], \"weight\": 0, \"relType\": \"speaker\"}]"));
        // the device's share chooser
        android.content.ComponentName chooser = new android.content.ComponentName("android", "com.android.internal.app.ChooserActivity");
        // Registering the chooser activity with an ACTION_CHOOSER filter gives the share tap's
        // chooser intent an activity to resolve to, so the started intent can be read back below.
        Shadows.shadowOf(AppRun.app().getPackageManager()).addActivityIfNotPresent(chooser);
        android.content.IntentFilter chooses = new android.content.IntentFilter(Intent.ACTION_CHOOSER);
        chooses.addCategory(Intent.CATEGORY_DEFAULT);
        Shadows.shadowOf(AppRun.app().getPackageManager()).addIntentFilterForActivity(chooser, chooses);
        // The app is launched before logIn(2), and the test then signs in as user 2 before opening
        // the calendar from the menu.
        Activity home = AppRun.launch();
        AppRun.logIn(2);
        Activity calendar = AppRun.screenFromMenu(home, "Calendar");
        View month = calendar.getWindow().getDecorView();
        AppRun.settle(calendar);
        // Tapping the text of today's day number selects that day; its event list fills
        // asynchronously, so the test waits for the event's name.
        AppRun.tap(month, String.valueOf(LocalDate.now().getDayOfMonth()));
        AppRun.waitUntil("the day's events", () -> AppRun.shows(month, "Robots on campus"));
        AppRun.tap(month, "Robots on campus");
        Activity event = AppRun.open(AppRun.nextStarted());
        AppRun.settle(event);
        View page = event.getWindow().getDecorView();
        // the place, the track's tag and the speaker
        for (String shown : new String[]{"Meeting Room A, First floor", "Design", "Speaker", "Admin Anna", "Live demos in the hall."}) {
            assertTrue(shown, AppRun.shows(page, shown));
        }
        // the speaker's page lists the event under Activity
        AppRun.tap(page, "Admin Anna");
        Activity speaker = AppRun.open(AppRun.nextStarted());
        View profile = speaker.getWindow().getDecorView();
        AppRun.waitUntil("the speaker's tabs", () -> AppRun.shows(profile, "Activity"));
        // The tap targets the parent view of the Activity label, not the label's text view itself.
        AppRun.tap((View) AppRun.text(profile, "Activity").getParent());
        AppRun.waitUntil("the speaker's events", () -> AppRun.shows(profile, "Robots on campus"));
        // the option row scrolls sideways to Share, whose text carries the event link
        androidx.recyclerview.widget.RecyclerView options = (androidx.recyclerview.widget.RecyclerView) AppRun.text(page, "Polls").getParent();
        assertFalse(AppRun.shows(page, "Share"));
        options.scrollBy(1000, 0);
        AppRun.settle(event);
        AppRun.tap(page, "Share");
        // The chooser intent wraps the actual share intent in EXTRA_INTENT; its text must read
        // "<name>: <about link>. Get the app: <share link>" with any host in both links.
        Intent share = Shadows.shadowOf(event).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.matches("Robots on campus: http://\\S+/media/about\\.html\\. Get the app: http://\\S+/share"));

        // Notes: a note written for the event puts it on the Notes screen
        options.scrollBy(-1000, 0);
        AppRun.settle(event);
        AppRun.tap(page, "Notes");
        Activity note = AppRun.open(AppRun.nextStarted());
        View editor = note.getWindow().getDecorView();
        AppRun.settle(note);
        AppRun.find(editor, android.widget.EditText.class).setText("Ask about the arm");
        // The editor's save control is the ImageView inside its Toolbar; tapping it must finish
        // the note screen.
        AppRun.tap(AppRun.find(AppRun.find(editor, androidx.appcompat.widget.Toolbar.class), android.widget.ImageView.class));
        assertTrue(note.isFinishing());
        // The event screen is finished as well, and finished activities are cleared, before Notes
        // is opened from the calendar's menu.
        event.finish();
        AppRun.endFinished();
        Activity notes = AppRun.screenFromMenu(calendar, "Notes");
        AppRun.waitUntil("the notes", () -> AppRun.shows(notes.getWindow().getDecorView(), "Robots on campus"));
    }
}
