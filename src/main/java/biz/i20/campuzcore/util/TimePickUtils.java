/*
 * Turns the Material date and time picker dialogs into RxJava Singles. Each subscription shows a
 * new dialog on the activity's fragment manager, and the dialog's listener emits the picked value
 * through onSuccess. pickDateTime chains the two: after a date is picked, DateTimeCombiner opens
 * the time picker, seeded from the initial time, and TimeCombineMapper joins the date and time
 * into one LocalDateTime.
 */
package biz.i20.campuzcore.util;

import androidx.appcompat.app.AppCompatActivity;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

import java.util.Calendar;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Function;

public final class TimePickUtils {

    /**
     * Shared instance, which DateTimeCombiner uses to open the time picker.
     */
    public static final TimePickUtils INSTANCE = new TimePickUtils();

    private TimePickUtils() {
    }

    private final Calendar toCalendar(LocalDateTime dateTime) {
        // Only year through minute are set, so seconds and milliseconds keep the values from the
        // moment getInstance was called.
        Calendar cal = Calendar.getInstance();
        // Calendar months are zero-based
        cal.set(dateTime.getYear(), dateTime.getMonthValue() - 1, dateTime.getDayOfMonth(), dateTime.getHour(), dateTime.getMinute());
        return cal;
    }

    public final Single<LocalDate> pickDate(AppCompatActivity activity, LocalDateTime initialDateTime) {
        Calendar calendar = toCalendar(initialDateTime);
        // Single.create is lazy, so the dialog appears on each subscription and not when this
        // method is called.
        Single<LocalDate> single = Single.create(new DateSingleSubscriber(calendar, activity));
        return single;
    }

    public final Single<LocalTime> pickTime(AppCompatActivity activity, LocalTime initialTime) {
        int hour = initialTime.getHour();
        int minute = initialTime.getMinute();
        // Only hour and minute carry over from initialTime; seconds and nanoseconds are dropped.
        Single<LocalTime> single = Single.create(new TimeSingleSubscriber(hour, minute, activity));
        return single;
    }

    public final Single<LocalDateTime> pickDateTime(AppCompatActivity activity, LocalDateTime initialDateTime) {
        // The time picker opens only after the date Single succeeds, so the two dialogs appear one
        // after the other.
        Single<LocalDateTime> single = pickDate(activity, initialDateTime).flatMap(new DateTimeCombiner(activity, initialDateTime));
        return single;
    }

    static final class DateSingleSubscriber implements SingleOnSubscribe<LocalDate> {

        final Calendar calendar;
        final AppCompatActivity activity;

        DateSingleSubscriber(Calendar calendar, AppCompatActivity activity) {
            this.calendar = calendar;
            this.activity = activity;
        }

        @Override
        public final void subscribe(SingleEmitter<LocalDate> source) {
            // The dialog opens on the date held in the calendar and reports the choice through
            // DatePickListener.
            final DatePickerDialog datePicker = DatePickerDialog.newInstance(new DatePickListener(source),
                    calendar);
            // Uses an empty fragment tag.
            datePicker.show(activity.getSupportFragmentManager(), "");
        }

        static final class DatePickListener implements DatePickerDialog.OnDateSetListener {
            /**
             * Emitter of the Single that subscribe received; it gets the picked date.
             */
            final SingleEmitter source;

            DatePickListener(SingleEmitter source) {
                this.source = source;
            }

            @Override
            public final void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                // the picker reports zero-based months
                source.onSuccess(LocalDate.of(year, monthOfYear + 1, dayOfMonth));
            }
        }
    }

    static final class DateTimeCombiner implements Function<LocalDate, Single<LocalDateTime>> {

        final AppCompatActivity activity;
        final LocalDateTime initialDateTime;

        DateTimeCombiner(AppCompatActivity activity, LocalDateTime initialDateTime) {
            this.activity = activity;
            this.initialDateTime = initialDateTime;
        }

        @Override
        public final Single<LocalDateTime> apply(LocalDate date) {
            TimePickUtils time = TimePickUtils.INSTANCE;
            AppCompatActivity activity = this.activity;
            // The time picker is seeded with the time part of the original initial value, not with
            // anything from the picked date.
            LocalTime time2 = this.initialDateTime.toLocalTime();
            return time.pickTime(activity, time2).map(new TimeCombineMapper(date));
        }

        static final class TimeCombineMapper implements Function<LocalTime, LocalDateTime> {
            final LocalDate date;

            TimeCombineMapper(LocalDate date) {
                this.date = date;
            }

            @Override
            public final LocalDateTime apply(LocalTime time) {
                // Pairs the date from the first dialog with the time from the second.
                return LocalDateTime.of(date, time);
            }
        }

    }

    static final class TimeSingleSubscriber implements SingleOnSubscribe<LocalTime> {

        final int hour;
        final int minute;
        final AppCompatActivity activity;

        TimeSingleSubscriber(int hour, int minute, AppCompatActivity activity) {
            this.hour = hour;
            this.minute = minute;
            this.activity = activity;
        }

        @Override
        public final void subscribe(SingleEmitter<LocalTime> source) {
            // The final true asks for 24-hour mode.
            final TimePickerDialog timePicker = TimePickerDialog.newInstance(new TimePickListener(source),
                    hour,
                    minute,
                    true);
            timePicker.show(activity.getSupportFragmentManager(), "");
        }

        static final class TimePickListener implements TimePickerDialog.OnTimeSetListener {
            final SingleEmitter source;

            TimePickListener(SingleEmitter source) {
                this.source = source;
            }

            @Override
            public final void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
                // The second value the dialog reports is ignored; the result has zero seconds.
                source.onSuccess(LocalTime.of(hourOfDay, minute));
            }
        }

    }
}
