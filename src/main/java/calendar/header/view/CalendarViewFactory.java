/*
 * Builds the views that make up the calendar header through one shared instance, created in the
 * static initializer behind a private constructor. The month and week calendars get the same day
 * layout, in/out date styles and horizontal paged scrolling. They differ only in row count: up to
 * six rows for a month grid and one for a week strip. createWeekdayHeader builds a row of equally
 * wide labels holding short weekday names in the default locale.
 */
package calendar.header.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.core.ui.ColorIds;
import app.databinding.LayoutIds;
import app.ui.util.ViewUtilsKt;

import com.kizitonwose.calendarview.CalendarView;
import com.kizitonwose.calendarview.model.InDateStyle;
import com.kizitonwose.calendarview.model.OutDateStyle;
import com.kizitonwose.calendarview.model.ScrollMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.format.TextStyle;

public final class CalendarViewFactory {
    public static final CalendarViewFactory instance;

    private CalendarViewFactory() {
    }

    public final CalendarView createMonthCalendarView(Context ctx) {
        CalendarView calendar = new CalendarView(ctx);
        calendar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Six rows fit any month, since 31 days starting on the last weekday span six weeks.
        calendar.setMaxRowCount(6);

        calendar.setDayViewResource(LayoutIds.zalvero_calendar_day);
        calendar.setInDateStyle(InDateStyle.ALL_MONTHS);
        calendar.setOutDateStyle(OutDateStyle.END_OF_GRID);
        calendar.setOrientation(LinearLayout.HORIZONTAL);
        calendar.setScrollMode(ScrollMode.PAGED);

        return calendar;
    }

    public final CalendarView createWeekCalendarView(Context ctx) {
        CalendarView calendar = new CalendarView(ctx);
        calendar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // A single row turns the same calendar into a one-week strip.
        calendar.setMaxRowCount(1);

        calendar.setDayViewResource(LayoutIds.zalvero_calendar_day);
        calendar.setInDateStyle(InDateStyle.ALL_MONTHS);
        calendar.setOutDateStyle(OutDateStyle.END_OF_GRID);
        calendar.setOrientation(LinearLayout.HORIZONTAL);
        calendar.setScrollMode(ScrollMode.PAGED);

        return calendar;
    }

    public final LinearLayout createWeekdayHeader(Context ctx) {
        LinearLayout weekdayHeader = new LinearLayout(ctx);
        weekdayHeader.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        addWeekdayLabels(ctx, weekdayHeader);

        return weekdayHeader;
    }

    private final void addWeekdayLabels(Context ctx, LinearLayout layout) {
        Locale currentLocale = Locale.getDefault();

        // DayOfWeek.values() runs Monday to Sunday, so the labels always start with Monday
        // whatever the locale.
        DayOfWeek[] days = DayOfWeek.values();
        List<String> daysOfWeek = new ArrayList<>(days.length);
        for (DayOfWeek dayOfWeek : days) {
            String displayName = dayOfWeek.getDisplayName(TextStyle.SHORT, currentLocale);
            daysOfWeek.add(displayName);
        }

        // The weight sum of 7 matches the seven labels of weight 1, so each label takes one
        // seventh of the width.
        layout.setWeightSum(daysOfWeek.size());
        for (String it : daysOfWeek) {
            addWeekdayLabel(ctx, it, layout);
        }
    }

    private final void addWeekdayLabel(Context ctx, String label, LinearLayout layout) {
        TextView textView = new TextView(ctx);
        // A width of 0 with weight 1 lets the weight alone decide each label's width.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        textView.setText(label);
        textView.setPadding(0, ViewUtilsKt.dpToPx(8), 0, ViewUtilsKt.dpToPx(8));
        textView.setTextColor(ContextCompat.getColor(ctx, ColorIds.text_dark_primary_selector));
        layout.addView(textView);
    }

    static {
        CalendarViewFactory factory = new CalendarViewFactory();
        instance = factory;
    }
}
