/*
 * Shows a set of days as two calendars stacked in one frame: a month grid up to six rows high and
 * a one-row week strip, both paging sideways and built the same way by createCalendar. setDays
 * hands the shared DayVm list to one binder per calendar. A tap on either calendar goes through
 * onDayClick, which moves the selection flag in that list, refills the other calendar and reports
 * the date. onAppBarScroll cross-fades the two by a factor from 0 to 1, and the week strip's
 * laid-out height is reported to the host.
 */
package biz.i20.campuzcore.ng.engine.component.calendar.calendarheader.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LayoutIds;
import app.ui.binding.FrameListBinding;

import biz.i20.campuzcore.ng.engine.component.calendar.calendarheader.widget.binder.CalendarBinder;
import biz.i20.campuzcore.ng.engine.component.calendar.calendarheader.widget.binder.MonthBinder;
import biz.i20.campuzcore.ng.engine.component.calendar.calendarheader.widget.binder.WeekBinder;

import collection.flow.model.EntityFilter;

import com.kizitonwose.calendarview.CalendarView;
import com.kizitonwose.calendarview.model.ScrollMode;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

/**
 * Calendar of a calendar header: a month grid (calendar_container) that folds into a one-week row
 * (week_container) as the app bar collapses. Both show the same days; a tap selects the day in
 * both and reports its date.
 */
public final class ZalveroCalendarView extends FrameLayout {
    private final FrameListBinding binding;
    private final CalendarView calendarMonth;
    private final CalendarView calendarWeek;
    private final CalendarBinder monthBinder;
    private final CalendarBinder weekBinder;
    /**
     * Shared by both binders and changed in place by onDayClick; setDays replaces it, so the
     * caller's list is the one whose flags change.
     */
    private List<DayVm> days = new ArrayList<>();
    private Function1<? super YearMonth, Unit> onMonthScrollListener;
    private Function1<? super LocalDate, Unit> onDateSelectListener;
    private Function1<? super Integer, Unit> onWeekModeHeightDefinedListener;

    public ZalveroCalendarView(Context context) {
        this(context, null);
    }

    public ZalveroCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated into this frame with attachToRoot true; the two calendars go into its frame and
        // listLayout children below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.zalvero_calendar_view, this, true);
        // months page sideways, so the grid is one month high
        calendarMonth = createCalendar(context, 6, RecyclerView.HORIZONTAL);
        calendarWeek = createCalendar(context, 1, RecyclerView.HORIZONTAL);
        binding.frame.addView(calendarMonth);
        binding.listLayout.addView(calendarWeek);
        monthBinder = new MonthBinder(calendarMonth, this::onDayClick);
        weekBinder = new WeekBinder(calendarWeek, this::onDayClick);
        // Only the month grid reports month changes; paging the week strip sends none.
        calendarMonth.setMonthScrollListener(month -> {
            if (onMonthScrollListener != null) {
                onMonthScrollListener.invoke(month.getYearMonth());
            }
            return Unit.INSTANCE;
        });
        // Fires on every layout pass, but the height (bottom minus top) is sent only when it
        // differs from the previous pass, e.g. 0 to 48 on the first layout, then not again until
        // it changes.
        binding.listLayout.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (b - t != ob - ot && onWeekModeHeightDefinedListener != null) {
                onWeekModeHeightDefinedListener.invoke(b - t);
            }
        });
        // Starts expanded: the month grid is fully shown and the week strip invisible until an app
        // bar offset arrives.
        onAppBarScroll(0f);
    }

    private static CalendarView createCalendar(Context context, int rows, int orientation) {
        CalendarView calendar = new CalendarView(context);
        calendar.setDayViewResource(LayoutIds.zalvero_calendar_day);
        calendar.setMaxRowCount(rows);
        calendar.setOrientation(orientation);
        calendar.setScrollMode(ScrollMode.PAGED);
        return calendar;
    }

    /**
     * Taps on cells without a view model are ignored. Otherwise every day whose date equals the
     * tapped one becomes selected and all others lose the flag.
     */
    private Unit onDayClick(ZalveroDayViewContainer container) {
        DayVm vm = container.getVm();
        if (vm != null) {
            for (DayVm day : days) {
                day.setSelected(day.getDate().equals(vm.getDate()));
            }
            // The other grid shows the same day, so it is filled again with the new selection.
            CalendarBinder other = isInWeek(container) ? monthBinder : weekBinder;
            other.fillWith(days, vm);
            if (onDateSelectListener != null) {
                onDateSelectListener.invoke(vm.getDate());
            }
        }
        return Unit.INSTANCE;
    }

    private boolean isInWeek(ZalveroDayViewContainer container) {
        // A cell counts as part of the week strip when the week's RecyclerView finds an item view
        // containing it; anything else counts as the month grid.
        return calendarWeek.findContainingItemView(container.getView()) != null;
    }

    public final CalendarView getCalendarMonth() {
        return calendarMonth;
    }

    /** The days to show, each with its entities; the one flagged selected (else none) is selected and reported as a tap on it is. */
    public final void setDays(List<DayVm> days) {
        // Both calendars are refilled with no tapped day, so each draws the selection from the
        // flags alone.
        this.days = days;
        monthBinder.fillWith(days, null);
        weekBinder.fillWith(days, null);
        // Each flagged day is reported in list order, as a tap on it would be; nothing is reported
        // when none is flagged.
        for (DayVm day : days) {
            if (day.isSelected() && onDateSelectListener != null) {
                onDateSelectListener.invoke(day.getDate());
            }
        }
    }

    /** An entity of the shown days changed (favorite, status): the cells are drawn again. */
    public final void onEntityChanged(EntityFilter filter) {
        // Refills both calendars from the current list, which also reports the selected day again.
        setDays(days);
    }

    /** 0 = app bar expanded (month grid), 1 = collapsed (week row). */
    public final void onAppBarScroll(float appBarScrollFactor) {
        // At 0.25 the grid has alpha 0.75 and the strip 0.25, and both stay visible; only at
        // exactly 0 or 1 does one of them become invisible.
        calendarMonth.setAlpha(1f - appBarScrollFactor);
        calendarWeek.setAlpha(appBarScrollFactor);
        calendarWeek.setVisibility(appBarScrollFactor > 0f ? VISIBLE : INVISIBLE);
        calendarMonth.setVisibility(appBarScrollFactor < 1f ? VISIBLE : INVISIBLE);
    }

    public final void setOnMonthScrollListener(Function1<? super YearMonth, Unit> listener) {
        this.onMonthScrollListener = listener;
    }

    public final void setOnDateSelectListener(Function1<? super LocalDate, Unit> listener) {
        this.onDateSelectListener = listener;
    }

    public final void setOnWeekModeHeightDefinedListener(Function1<? super Integer, Unit> listener) {
        this.onWeekModeHeightDefinedListener = listener;
    }
}
