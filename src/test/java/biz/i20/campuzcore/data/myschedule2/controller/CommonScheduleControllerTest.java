package biz.i20.campuzcore.data.myschedule2.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.AppRun;
import app.myschedule.local.LocalScheduleController;
import app.settings.AppSettings;
import backend.BackendStandIn;
import backend.DeviceCalendar;
import biz.i20.campuzcore.saas.ZalveroServerInfoStorage;
import biz.i20.data.database.entity.EntityObject;

/**
 * My schedule (the menu's "Schedule") lists the events of the user's server schedule; an event's
 * "To my schedule" adds it at the server, on the device and in the device calendar, and the list
 * shows it; tapping it again takes it out of all three. The calendar lists today's events until a
 * day is tapped, then that day's.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonScheduleControllerTest {

    private static int event(String name, long start) {
        return BackendStandIn.store().add("event", JsonParser.parseString("{\"name\": \"" + name + "\", \"info\": \"Room 4\", \"dateStart\": "
                + start + ", \"dateEnd\": " + (start + 3600) + "}").getAsJsonObject()).get("id").getAsInt();
    }

    private static Activity openFromMenu(Activity screen, String item) {
        AppRun.openFromMenu(screen, item);
        Intent next = Shadows.shadowOf(AppRun.app()).getNextStartedActivity();
        Activity opened = next == null ? screen : AppRun.open(next);
        AppRun.settle(opened);
        return opened;
    }

    @Test
    public void schedulesAnEvent() {
        AppRun.pointAtBackend();
        // noon today: an hour's event stays within its day (one started late in the evening ran into the next day's list)
        long now = LocalDate.now().atTime(12, 0).atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
        // days of this month (the calendar opens on it)
        int sign = LocalDate.now().getDayOfMonth() > 24 ? -1 : 1;
        int poster = event("Poster session", now + sign * 2 * 86400);
        int tour = event("Robotics lab tour", now + sign * 3 * 86400);
        event("Breakfast talk", now);
        JsonArray marks = new JsonArray();
        marks.add("event:" + poster);
        BackendStandIn.store().user(2).add("_schedule", marks);
        DeviceCalendar calendar = Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
        Shadows.shadowOf(AppRun.app()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // the settings' "Add my events to the calendar" switch (its own test taps it)
        new AppSettings(AppRun.app()).setEventToCalendarEnabled(true);

        Activity home = AppRun.launch();
        AppRun.logIn(2);
        Activity schedule = openFromMenu(home, "Schedule");
        View list = schedule.getWindow().getDecorView();
        AppRun.waitUntil("the schedule", () -> AppRun.shows(list, "Poster session"));
        assertFalse(AppRun.shows(list, "Robotics lab tour"));

        // the calendar lists a day's events: the poster session's day has no tour, the next day has
        Activity days = openFromMenu(schedule, "Calendar");
        View month = days.getWindow().getDecorView();
        // before a day is tapped, it lists today's
        AppRun.waitUntil("today's events", () -> AppRun.shows(month, "Breakfast talk"));
        assertFalse(AppRun.shows(month, "Poster session"));
        AppRun.tap(month, String.valueOf(LocalDate.now().plusDays(sign * 2).getDayOfMonth()));
        AppRun.waitUntil("the day's events", () -> AppRun.shows(month, "Poster session"));
        assertFalse(AppRun.shows(month, "Robotics lab tour"));
        // one row per event: the schedule's sync stored the poster session (of my schedule) again
        assertEquals(1, count(month, "Poster session"));
        AppRun.tap(month, String.valueOf(LocalDate.now().plusDays(sign * 3).getDayOfMonth()));
        AppRun.waitUntil("the day's events", () -> AppRun.shows(month, "Robotics lab tour"));
        AppRun.tap(month, "Robotics lab tour");
        Activity event = AppRun.open(AppRun.nextStarted());
        View page = event.getWindow().getDecorView();
        AppRun.settle(event);
        LocalScheduleController local = new LocalScheduleController(ZalveroServerInfoStorage.INSTANCE.getCurrentServer(), 2);
        EntityObject entity = EntityObject.Companion.create(tour, "event");

        AppRun.tap(page, "To my schedule");
        AppRun.waitUntil("the server's schedule", () -> marks.size() == 2);
        assertEquals("event:" + tour, marks.get(1).getAsString());
        assertTrue(local.isScheduled(entity));
        assertEquals("[Robotics lab tour]", titles(calendar));
        assertEquals("the device's calendar", DeviceCalendar.CALENDAR_ID, (long) calendar.events.values().iterator().next().getAsLong(CalendarContract.Events.CALENDAR_ID));
        AppRun.settle(event);

        AppRun.tap(page, "Added to your schedule");
        AppRun.waitUntil("the server's schedule", () -> marks.size() == 1);
        assertFalse(local.isScheduled(entity));
        assertEquals("[]", titles(calendar));

        // the event's page fetched it again: the calendar still lists it once
        event.finish();
        AppRun.endFinished();
        Activity again = openFromMenu(days, "Calendar");
        View month2 = again.getWindow().getDecorView();
        AppRun.waitUntil("today's events", () -> AppRun.shows(month2, "Breakfast talk"));
        AppRun.tap(month2, String.valueOf(LocalDate.now().plusDays(sign * 3).getDayOfMonth()));
        AppRun.waitUntil("the day's events", () -> AppRun.shows(month2, "Robotics lab tour"));
        assertEquals(1, count(month2, "Robotics lab tour"));
    }

    /** How many shown rows under the view show the text. */
    private static int count(View view, String text) {
        int found = view instanceof TextView && AppRun.shows(view, text) ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found += count(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    private static String titles(DeviceCalendar calendar) {
        java.util.List<String> titles = new java.util.ArrayList<>();
        calendar.events.values().forEach(v -> titles.add(v.getAsString(CalendarContract.Events.TITLE)));
        return titles.toString();
    }
}
