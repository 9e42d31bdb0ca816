package biz.i20.campuzcore.ng.engine.component.calendar.calendarheader.widget.binder;

import java.util.List;

import biz.i20.campuzcore.ng.engine.component.calendar.calendarheader.widget.ZalveroCalendarDayBinder;
import biz.i20.campuzcore.ng.engine.component.calendar.calendarheader.widget.ZalveroDayViewContainer;
import biz.i20.campuzcore.ng.engine.component.calendar.calendarheader.widget.DayVm;

import com.kizitonwose.calendarview.CalendarView;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

@Metadata(d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B!\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0012\u0010\u0004\u001a\u000e\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u00070\u0005\u00a2\u0006\u0002\u0010\bJ \u0010\t\u001a\u00020\n2\f\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\r0\f2\b\u0010\u000e\u001a\u0004\u0018\u00010\rH\u0016J \u0010\u000f\u001a\u00020\u00072\f\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\r0\f2\b\u0010\u0010\u001a\u0004\u0018\u00010\rH\u0016\u00a8\u0006\u0011", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/calendar/calendarheader/widget/subcalendar/MonthSubCalendar;", "Lbiz/i20/campuzcore/ng/engine/component/calendar/calendarheader/widget/subcalendar/SubCalendar;", "calendarView", "Lcom/kizitonwose/calendarview/CalendarView;", "onClick", "Lkotlin/Function1;", "Lbiz/i20/campuzcore/ng/engine/component/calendar/calendarheader/widget/ZalveroDayViewContainer;", "", "(Lcom/kizitonwose/calendarview/CalendarView;Lkotlin/jvm/functions/Function1;)V", "createBinder", "Lbiz/i20/campuzcore/ng/engine/component/calendar/calendarheader/widget/ZalveroCalendarDayBinder;", "dateVms", "", "Lbiz/i20/campuzcore/ng/engine/component/calendar/calendarheader/widget/ZalveroDayVm;", "selected", "fillWith", "curDateVm", "campuzcore_release"}, mv = {1, 1, 16})
public final class MonthBinder extends CalendarBinder {
    @Override
    public ZalveroCalendarDayBinder createBinder(List<DayVm> dateVms, DayVm selected) {
        Intrinsics.checkParameterIsNotNull(dateVms, "dateVms");
        return new ZalveroCalendarDayBinder(dateVms, false, selected, new MonthClickAdapter(this));
    }

    @Override
    public void fillWith(List<DayVm> dateVms, DayVm dateVm) {
        Intrinsics.checkParameterIsNotNull(dateVms, "dateVms");
        super.fillWith(dateVms, dateVm);
        DayVm curDateVm = getSelectedDayVm();
        LocalDate date;
        YearMonth selectedDate = curDateVm != null ?  (date = curDateVm.getDate()) != null ?  com.kizitonwose.calendarview.utils.ExtensionsKt.getYearMonth(date) :  null : null;
        if (selectedDate == null) {
            selectedDate = YearMonth.now();
        }
        CalendarView calendarView = getCalendarView();
        Intrinsics.checkExpressionValueIsNotNull(selectedDate, "month");
        calendarView.scrollToMonth(selectedDate);
    }

    public MonthBinder(CalendarView calendarView, Function1<? super ZalveroDayViewContainer, Unit> onClick) {
        super(calendarView, onClick);
        Intrinsics.checkParameterIsNotNull(calendarView, "calendarView");
        Intrinsics.checkParameterIsNotNull(onClick, "onClick");
    }

    final class MonthClickAdapter extends FunctionReference implements Function1 {
        MonthClickAdapter(MonthBinder binder) {
            super(1, binder);
        }

        @Override
        public final String getName() {
            return "onInnerClick";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(MonthBinder.class);
        }

        @Override
        public final String getSignature() {
            return "onInnerClick(Lbiz/i20/campuzcore/ng/engine/component/calendar/calendarheader/widget/ZalveroDayViewContainer;)V";
        }

        public final void invoke(ZalveroDayViewContainer p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            ((MonthBinder) this.receiver).onDayClick(p1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((ZalveroDayViewContainer) o);
            return Unit.INSTANCE;
        }
    }
}
