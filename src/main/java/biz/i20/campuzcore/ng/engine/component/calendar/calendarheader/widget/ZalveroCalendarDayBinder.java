/*
 * The constructor indexes the given view models by date; the calendar view then calls create for
 * each cell and bind whenever a cell shows a date. bind takes the stored view model or a blank one
 * and sets its selected flag from the current selection, so updateSelectedDay takes effect on the
 * next bind of each cell.
 */
package biz.i20.campuzcore.ng.engine.component.calendar.calendarheader.widget;

import android.view.View;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.DayOwner;
import com.kizitonwose.calendarview.ui.DayBinder;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.threeten.bp.LocalDate;

/**
 * Binds the calendar's day cells to the view models of the given days; a date without a view model
 * is shown as a day with no events. Only the selected day is drawn as selected.
 */
public final class ZalveroCalendarDayBinder implements DayBinder<ZalveroDayViewContainer> {
    private final Map<LocalDate, DayVm> dayVms = new HashMap<>();

    private final boolean showOtherDays;

    private DayVm selected;

    private final Function1<ZalveroDayViewContainer, Unit> onClick;

    @SuppressWarnings("unchecked")
    public ZalveroCalendarDayBinder(List<DayVm> dateVms, boolean showOtherDays, DayVm selected,
                                    Function1<? super ZalveroDayViewContainer, Unit> onClick) {
        for (DayVm vm : dateVms) {
            // A later view model with the same date replaces an earlier one.
            dayVms.put(vm.getDate(), vm);
        }
        this.showOtherDays = showOtherDays;
        this.selected = selected;
        this.onClick = (Function1<ZalveroDayViewContainer, Unit>) onClick;
    }

    @Override
    public ZalveroDayViewContainer create(View view) {
        return new ZalveroDayViewContainer(view, onClick);
    }

    @Override
    public void bind(ZalveroDayViewContainer container, CalendarDay day) {
        LocalDate date = day.getDate();
        DayVm vm = dayVms.get(date);
        if (vm == null) {
            // the flag marks a day of a neighbouring month (ZalveroDayViewContainer hides those)
            vm = new DayVm(date, Collections.emptyList(), day.getOwner() != DayOwner.THIS_MONTH, false);
        }
        // Stored view models are changed in place, so a day that lost the selection is cleared
        // only when it is next bound; a null selection leaves every day unselected.
        vm.setSelected(selected != null && date.equals(selected.getDate()));
        container.bind(vm, showOtherDays);
    }

    public final void updateSelectedDay(DayVm vm) {
        this.selected = vm;
    }
}
