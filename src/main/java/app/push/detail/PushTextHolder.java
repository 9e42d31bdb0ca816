/*
 * Builds the two texts of a push row from the push's entity: its message, and its send time
 * formatted by PushTextFormatter.
 */
package app.push.detail;

import android.content.Context;

import app.push.confirm.PushTextFormatter;
import biz.i20.data.database.object.wrap.Push;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

/**
 * The texts of a push list row: the push text and when it is (or was) sent.
 */
public final class PushTextHolder {
    public static final Companion Companion = new Companion();

    private final CharSequence title;
    private final CharSequence schedule;

    public PushTextHolder(CharSequence title, CharSequence schedule) {
        this.title = title;
        this.schedule = schedule;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getSchedule() {
        return schedule;
    }

    public static final class Companion {
        private Companion() {
        }

        public PushTextHolder create(Push push, Context ctx) {
            long seconds = push.getEntity().getLongOrZero("fixedDate");
            // Zero or negative seconds, for example 0 or -5, give a null date; otherwise the epoch
            // seconds become a date-time in the device's time zone.
            LocalDateTime date = seconds <= 0 ? null
                    : LocalDateTime.ofInstant(Instant.ofEpochSecond(seconds), ZoneId.systemDefault());
            return new PushTextHolder(push.getEntity().getStringOrEmpty("message"),
                    PushTextFormatter.instance.formatDate(date));
        }
    }
}
