/*
 * Formats a ZonedDateTime as date plus time by passing its epoch milliseconds to
 * DateUtils.formatDateTime. The zone therefore only fixes the instant, and the text is shown in
 * the device's time zone.
 */
package biz.i20.campuzcore.ng.engine.component.date.format;

import android.content.Context;
import android.text.format.DateUtils;

import org.threeten.bp.ZonedDateTime;

/** Date and time of a moment as the device shows them (its locale and 12/24-hour setting). */
public final class DateTextFormatter {

    private DateTextFormatter() {
    }

    public static String format(Context ctx, ZonedDateTime dateTime) {
        long millis = dateTime.toInstant().toEpochMilli();
        return DateUtils.formatDateTime(ctx, millis, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME);
    }
}
