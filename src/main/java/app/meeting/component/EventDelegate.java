/*
 * Holds the date and time formatters of meetings and events, which follow the device's 12/24-hour
 * setting, and a value type for an amount of one ChronoUnit.
 */
package app.meeting.component;

import android.content.Context;
import android.text.format.DateFormat;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

import java.util.Locale;

/**
 * Date and time formats of meetings and events, and the amount of one time unit.
 */
public final class EventDelegate {
    public static final Companion Companion = new Companion();

    /**
     * No instances; the formatters are reached through Companion.
     */
    private EventDelegate() {
    }

    /** An amount of one unit, e.g. 3 HOURS. */
    public static final class ChronoUnitToAmount {
        private final ChronoUnit unit;
        private final int amount;

        public ChronoUnitToAmount(ChronoUnit unit, int amount) {
            this.unit = unit;
            this.amount = amount;
        }

        public ChronoUnit getUnit() {
            return unit;
        }

        public int getAmount() {
            return amount;
        }

        @Override
        public String toString() {
            // E.g. 3 and HOURS give "3 Hours", using ChronoUnit's own text.
            return amount + " " + unit;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /** Time of day in the device's 12/24-hour style. */
        public DateTimeFormatter timeFormatter(Context ctx) {
            // A 24-hour device shows 14:05, others 2:05 PM, in the default locale.
            return DateTimeFormatter.ofPattern(DateFormat.is24HourFormat(ctx) ? "HH:mm" : "h:mm a", Locale.getDefault());
        }

        /** Day, month and time of day. */
        public DateTimeFormatter dateTimeFormatter(Context ctx) {
            // E.g. "5 Mar 14:05" or "5 Mar 2:05 PM"; month names follow the default locale.
            return DateTimeFormatter.ofPattern(DateFormat.is24HourFormat(ctx) ? "d MMM HH:mm" : "d MMM h:mm a", Locale.getDefault());
        }
    }
}
