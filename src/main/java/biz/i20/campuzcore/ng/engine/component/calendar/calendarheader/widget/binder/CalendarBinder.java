/*
 * Drives a CalendarView from a list of DayVm. fillWith picks the selected day, asks the subclass's
 * createBinder for a day binder, installs it, and sets the month range and week start. Clicks
 * reach onDayClick, which unselects the previous container, selects the clicked one, tells the day
 * binder, and only then forwards to onClick. selectedDayVm and selectedContainer hold the shared
 * selection; dayBinder stays null until the first fillWith.
 */
package biz.i20.campuzcore.ng.engine.component.calendar.calendarheader.widget.binder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import biz.i20.campuzcore.ng.engine.component.calendar.calendarheader.widget.ZalveroCalendarDayBinder;
import biz.i20.campuzcore.ng.engine.component.calendar.calendarheader.widget.ZalveroDayViewContainer;
import biz.i20.campuzcore.ng.engine.component.calendar.calendarheader.widget.DayVm;

import com.kizitonwose.calendarview.CalendarView;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;
import org.threeten.bp.temporal.WeekFields;

public abstract class CalendarBinder {
    private final CalendarView calendarView;
    private final Function1<ZalveroDayViewContainer, Unit> onClick;

    /**
     * Set by fillWith and selectDay, read by subclasses through getSelectedDayVm, and reset by
     * clear.
     */
    private DayVm selectedDayVm;

    private ZalveroDayViewContainer selectedContainer;

    private ZalveroCalendarDayBinder dayBinder;

    public abstract ZalveroCalendarDayBinder createBinder(List<DayVm> list, DayVm dayVm);

    public void fillWith(List<DayVm> dateVms, DayVm curDateVm) {
        Intrinsics.checkParameterIsNotNull(dateVms, "dateVms");
        // The first element already flagged selected wins; curDateVm, which may be null, is used
        // only when no element is flagged.
        DayVm indexedCurDateVm = dateVms.stream().filter(it -> it.isSelected()).findFirst().orElse(curDateVm);
        selectedDayVm = indexedCurDateVm;

        ZalveroCalendarDayBinder binder = createBinder(dateVms, indexedCurDateVm);
        dayBinder = binder;
        calendarView.setDayBinder(binder);
        List<LocalDate> dateList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dateVms, 10));
        Iterator it2 = dateVms.iterator();
        while (it2.hasNext()) {
            dateList.add(((DayVm) it2.next()).getDate());
        }

        // An empty list yields null for both bounds, so the range is then built around today.
        LocalDate minDate = CollectionsKt.minOrNull(dateList);
        if (minDate == null) {
            minDate = LocalDate.now();
        }
        LocalDate maxDate = CollectionsKt.maxOrNull(dateList);
        if (maxDate == null) {
            maxDate = LocalDate.now();
        }

        // The range reaches ten years past each extreme month, so dates that all fall in one month
        // give 241 months: 120 before it and 120 after.
        YearMonth firstMonth = com.kizitonwose.calendarview.utils.ExtensionsKt.getYearMonth(minDate).minusYears(10L);
        Intrinsics.checkExpressionValueIsNotNull(maxDate, "maxDate");
        YearMonth lastMonth = com.kizitonwose.calendarview.utils.ExtensionsKt.getYearMonth(maxDate).plusYears(10L);

        // The week start follows the default locale, so the same data can lay out differently
        // across locales.
        WeekFields weekFieldsAtLocale = WeekFields.of(Locale.getDefault());
        Intrinsics.checkExpressionValueIsNotNull(weekFieldsAtLocale, "WeekFields.of(Locale.getDefault())");
        DayOfWeek firstDayOfWeek = weekFieldsAtLocale.getFirstDayOfWeek();
        Intrinsics.checkExpressionValueIsNotNull(firstMonth, "firstMonth");
        Intrinsics.checkExpressionValueIsNotNull(lastMonth, "lastMonth");
        Intrinsics.checkExpressionValueIsNotNull(firstDayOfWeek, "firstDayOfWeek");
        calendarView.setup(firstMonth, lastMonth, firstDayOfWeek);
    }

    /**
     * Only forgets the selection; the container's flag, the calendar and dayBinder are left as
     * they are.
     */
    public final void clear() {
        selectedContainer = null;
        selectedDayVm = null;
    }

    protected final void onDayClick(ZalveroDayViewContainer vh) {
        Intrinsics.checkParameterIsNotNull(vh, "vh");
        // Clearing must come before selectDay overwrites the stored container; otherwise the newly
        // clicked container would be the one unselected.
        clearSelection();
        selectDay(vh);
        this.onClick.invoke(vh);
    }

    public final void clearSelection() {
        ZalveroDayViewContainer container = this.selectedContainer;

        if (container != null) {
            container.setSelected(false);
        }
        // Notifying the calendar that the old date changed makes it rebind that cell. The fields
        // are not nulled here because selectDay replaces them next.
        DayVm dayVm = this.selectedDayVm;
        if (dayVm != null) {
            LocalDate date = dayVm.getDate();
            if (date != null) {
                CalendarView.notifyDateChanged$default(this.calendarView, date, null, 2, null);
            }
        }
    }

    public final void selectDay(ZalveroDayViewContainer dayVh) {
        Intrinsics.checkParameterIsNotNull(dayVh, "dayVh");
        dayVh.setSelected(true);
        selectedContainer = dayVh;
        DayVm vm = dayVh.getVm();
        selectedDayVm = vm;
        ZalveroCalendarDayBinder binder = this.dayBinder;
        // Null until fillWith has run once.
        if (binder != null) {
            binder.updateSelectedDay(vm);
        }
    }

    public CalendarBinder(CalendarView calendarView, Function1<? super ZalveroDayViewContainer, Unit> onClick) {
        Intrinsics.checkParameterIsNotNull(calendarView, "calendarView");
        Intrinsics.checkParameterIsNotNull(onClick, "onClick");
        this.calendarView = calendarView;
        this.onClick = (Function1<ZalveroDayViewContainer, Unit>) onClick;
    }

    // Entry point for callers relying on the default value of curDateVm (null when bit 2 of mask is set).
    public static void fillWith$default(CalendarBinder binder, List list, DayVm dayVm, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fillWith");
        }
        // When mask bit 2 is set and no element is flagged selected, selectedDayVm ends up null.
        binder.fillWith(list, (mask & 2) != 0 ? null : dayVm);
    }

    public final CalendarView getCalendarView() {
        return calendarView;
    }

    protected final DayVm getSelectedDayVm() {
        return selectedDayVm;
    }
}
