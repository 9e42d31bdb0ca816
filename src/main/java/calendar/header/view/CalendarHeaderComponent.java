/*
 * Hosts a calendar widget inside a collection component and links it to the screen. createView
 * inflates the bound layout and assigns the binding field, so every other method that touches the
 * binding relies on createView having run first. onViewCreated routes the calendar's month-scroll,
 * date-tap and week-mode-height callbacks to private handlers. Those handlers retitle the screen's
 * top bar, forward taps to the single listener set through setOnDateSelectListener, and resize the
 * calendar and toolbar. proceedDataFlowChain turns incoming entities into per-date day models for
 * the calendar before continuing the inherited chain.
 */
package calendar.header.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.DimenIds;
import app.databinding.LayoutIds;
import app.ui.binding.ComponentCalendarHeaderBinding;
import app.ui.component.DCComponent;
import app.ui.question.general.CollectionComponent;
import collection.flow.model.EntityFilter;
import collection.flow.model.FlaggedEntityFilter;
import biz.i20.campuzcore.ng.engine.component.topbar.TopBarComponent;
import app.event.Event;
import app.paging.BindingContextKt;
import app.event.util.EventFilter;
import biz.i20.campuzcore.ng.engine.component.calendar.calendarheader.widget.DayVm;
import biz.i20.campuzcore.util.extensions.DateKt;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;

import io.reactivex.Completable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

public final class CalendarHeaderComponent extends CollectionComponent {
    private ComponentCalendarHeaderBinding binding;
    /**
     * Null until setOnDateSelectListener is called, and onDateSelected drops taps while it is
     * null; a later call replaces the previous listener.
     */
    private Function1<? super LocalDate, Unit> onDateSelectListener;
    
    // The calendar keeps room for a full month (6 rows) plus the weekday header,
    // while the toolbar takes the height reported for week mode.
    private final void onWeekModeHeightDefined(int height) {
        Resources resources = BindingContextKt.getContext(binding).getResources();
        FrameLayout calendar = binding.calendar;
        ViewGroup.LayoutParams calendarParams = binding.calendar.getLayoutParams();
        // Example: a day height of 40 px and a week container height of 48 px give 6 × 40 + 48 =
        // 288 px.
        calendarParams.height = 6 * binding.calendar.getCalendarMonth().getDayHeight()
                + resources.getDimensionPixelSize(DimenIds.week_container_height);
        calendar.setLayoutParams(calendarParams);
        ViewGroup toolbar = binding.toolbar;
        ViewGroup.LayoutParams toolbarParams = binding.toolbar.getLayoutParams();
        toolbarParams.height = height;
        toolbar.setLayoutParams(toolbarParams);
    }
    
    public final void setOnDateSelectListener(@org.jetbrains.annotations.NotNull()
    Function1<? super LocalDate, Unit> listener) {
        onDateSelectListener = listener;
    }
    
    private final void onDateSelected(LocalDate date) {
        Function1<? super LocalDate, Unit> listener = onDateSelectListener;
        if (listener != null) {
            listener.invoke(date);
        }
    }
    
    // Shows the scrolled month as "<Month name> <year>" in the toolbar title.
    private final void onMonthScroll(YearMonth month) {
        Calendar c = Calendar.getInstance();
        // The day is set to 1 before the month is changed so a lenient Calendar cannot roll over:
        // on the 31st, setting February would otherwise land in March.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, month.getYear());
        // YearMonth counts months 1–12 while Calendar.MONTH is zero-based, so March (3) becomes 2.
        c.set(Calendar.MONTH, month.getMonthValue() - 1);
        long timeInMillis = c.getTimeInMillis();
        Date date = new Date(timeInMillis);
        Locale locale = Locale.getDefault();
        // "LLLL" gives the full stand-alone month name, the form used when the name is not part of
        // a full date.
        String monthName = new SimpleDateFormat("LLLL", locale).format(date);
        // The name is capitalized because the locale's formatter can return it in lower case.
        String title = StringsKt.capitalize(monthName) + " " + month.getYear();
        TopBarComponent toolbar = fetchCurrentScreen().getTopBar();
        // Without a top bar on the screen the title update is skipped.
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public View createView(@org.jetbrains.annotations.NotNull()
    Context ctx, @org.jetbrains.annotations.Nullable()
    ViewGroup parent) {
        binding = DataBindingUtil.inflate(BindingContextKt.getLayoutInflater(ctx), LayoutIds.component_calendar_header,
                parent, false);
        binding.setComponent(this);
        return binding.getRoot();
    }
    
    public final void onAppBarScroll(float appBarScrollFactor) {
        binding.calendar.onAppBarScroll(appBarScrollFactor);
    }
    
    @java.lang.Override()
    public void onViewCreated(@org.jetbrains.annotations.NotNull()
    View v) {
        super.onViewCreated(v);
        // Kotlin function types must return Unit, so each lambda returns Unit.INSTANCE after
        // delegating.
        binding.calendar.setOnMonthScrollListener(month -> {
            onMonthScroll(month);
            return Unit.INSTANCE;
        });
        binding.calendar.setOnDateSelectListener(date -> {
            onDateSelected(date);
            return Unit.INSTANCE;
        });
        binding.calendar.setOnWeekModeHeightDefinedListener(height -> {
            onWeekModeHeightDefined(height);
            return Unit.INSTANCE;
        });
    }
    
    @java.lang.Override()
    public void onEvent(@org.jetbrains.annotations.NotNull()
    Event eventObject) {
        Object payload = eventObject.getPayload();
        // The payload goes to the calendar only if at least one of its flags is "FAVORITE" or
        // "status", for example flags [status, x]. In that case the superclass never sees the
        // event.
        if (payload instanceof FlaggedEntityFilter && !CollectionsKt.intersect(((FlaggedEntityFilter) payload).getFlags(),
                CollectionsKt.listOf(new String[]{"FAVORITE", "status"})).isEmpty()) {
            binding.calendar.onEntityChanged((EntityFilter) payload);
        } else {
            super.onEvent(eventObject);
        }
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    protected Completable proceedDataFlowChain(@org.jetbrains.annotations.NotNull()
    List<EntityObject> entities) {
        // Today is always added to the days the entities occur on, so the current day shows even
        // with no entities.
        Iterable<LocalDate> dates = CollectionsKt.distinct(CollectionsKt.plus(
                EventFilter.INSTANCE.expandAllDates(entities), LocalDate.now()));
        // Capacity comes from the size of the date collection, or 10 if that size is not known.
        ArrayList<DayVm> days = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dates, 10));
        for (LocalDate date : dates) {
            ArrayList<EntityObject> dayEntities = new ArrayList<>();
            for (EntityObject entity : entities) {
                // Each entity is expanded again for each date, so an entity that spans three dates
                // appears in three days, and the work grows with dates × entities.
                if (EventFilter.INSTANCE.expandAllDates(CollectionsKt.listOf(entity)).contains(date)) {
                    dayEntities.add(entity);
                }
            }
            // The entry added for LocalDate.now() is the one flagged as today.
            boolean today = DateKt.isToday(date);
            days.add(new DayVm(date, dayEntities, false, today));
        }
        // The calendar gets its days before the inherited chain continues.
        binding.calendar.setDays(days);
        return super.proceedDataFlowChain(entities);
    }
    
    public CalendarHeaderComponent(@org.jetbrains.annotations.NotNull()
    ComponentObject<?, ?> obj, @org.jetbrains.annotations.Nullable()
    DCComponent parent) {
        super(obj, parent);
    }
}
