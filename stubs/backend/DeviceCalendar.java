// Stand-in for the device's calendar provider (authority com.android.calendar, which a device has
// and Robolectric has not): lists one calendar, and keeps the events an app inserts, updates and
// deletes in memory, each row under the id its insert returned, so a test can register it and read
// what the app wrote.
package backend;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DeviceCalendar extends ContentProvider {

    /** The id of the device's one calendar. */
    public static final long CALENDAR_ID = 7;
    /** The stored events by id: their columns as the app wrote them. */
    public final Map<Long, ContentValues> events = new LinkedHashMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = nextId++;
        events.put(id, new ContentValues(values));
        return ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues row = events.get(ContentUris.parseId(uri));
        if (row == null) {
            return 0;
        }
        row.putAll(values);
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return events.remove(ContentUris.parseId(uri)) == null ? 0 : 1;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (uri.getPathSegments().get(0).equals("calendars")) {
            // the device's one calendar, which the user owns
            MatrixCursor calendars = new MatrixCursor(new String[]{CalendarContract.Calendars._ID, CalendarContract.Calendars.IS_PRIMARY});
            calendars.addRow(new Object[]{CALENDAR_ID, 1});
            return calendars;
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{CalendarContract.Events._ID, CalendarContract.Events.TITLE});
        for (Map.Entry<Long, ContentValues> event : events.entrySet()) {
            cursor.addRow(new Object[]{event.getKey(), event.getValue().getAsString(CalendarContract.Events.TITLE)});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
