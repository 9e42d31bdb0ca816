package biz.i20.campuzcore.ng.engine.component.parts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.Objects;

import biz.i20.campuzcore.R;
import biz.i20.campuzcore.databinding.ComponentEventWorkshopScheduleDateBinding;
import app.ui.binding.PartialDateIntervalSelectBinding;
import app.ui.component.ViewComponent;
import component.eventworkshop.EventWorkshopComponent;
import biz.i20.campuzcore.ng.engine.component.impl.event.workshop.model.EventSchedule;
import component.eventworkshop.EventViewModel;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.campuzcore.util.AnimationUtils;
import biz.i20.campuzcore.util.TimePickUtils;
import app.rxtrackable.RxTrackableKt;
import app.ui.util.ViewUtilsKt;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

@kotlin.Metadata(mv = {1, 1, 16}, d1 = {"\u0000h\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000b\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u0000 G2\u00020\u0001:\u0003GHIB/\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\b\u0010\b\u001a\u0004\u0018\u00010\u0007\u0012\u0006\u0010\t\u001a\u00020\n\u00a2\u0006\u0002\u0010\u000bJ\u0010\u0010\u001e\u001a\u00020\u001f2\u0006\u0010 \u001a\u00020\u0005H\u0002J\b\u0010!\u001a\u00020\u001fH\u0002J\"\u0010\"\u001a\u00020#2\u0006\u0010$\u001a\u00020%2\u0006\u0010&\u001a\u00020\'2\b\u0010(\u001a\u0004\u0018\u00010)H\u0016J\u0006\u0010*\u001a\u00020\u001fJ\u0010\u0010+\u001a\u00020\u001f2\u0006\u0010,\u001a\u00020\u0005H\u0002J\u0010\u0010-\u001a\u00020\u001f2\u0006\u0010\u0014\u001a\u00020\u0007H\u0002J\u0006\u0010.\u001a\u00020\u001fJ\u0010\u0010/\u001a\u00020\u001f2\u0006\u0010\u001b\u001a\u00020\u0007H\u0002J\u0006\u00100\u001a\u00020\u001fJ\u0006\u00101\u001a\u00020\u001fJ\u0010\u00102\u001a\u00020\u001f2\u0006\u00103\u001a\u000204H\u0002J\u0006\u00105\u001a\u00020\u001fJ\u0010\u00106\u001a\u00020\u001f2\u0006\u00103\u001a\u000204H\u0002J\u0006\u00107\u001a\u00020\u001fJ\u0010\u00108\u001a\u00020\u001f2\u0006\u00109\u001a\u00020#H\u0016J\b\u0010:\u001a\u00020\u001fH\u0002J\b\u0010;\u001a\u00020\u001fH\u0002J\u0010\u0010<\u001a\u00020\u001f2\u0006\u0010 \u001a\u00020\u0005H\u0002J\u001a\u0010=\u001a\u00020\u001f2\u0006\u0010>\u001a\u00020?2\b\u0010@\u001a\u0004\u0018\u00010\u0007H\u0002J$\u0010A\u001a\u00020\u001f2\u0006\u0010B\u001a\u00020\u00072\u0012\u0010C\u001a\u000e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\u001f0DH\u0002J$\u0010E\u001a\u00020\u001f2\u0006\u0010F\u001a\u00020\u00072\u0012\u0010C\u001a\u000e\u0012\u0004\u0012\u000204\u0012\u0004\u0012\u00020\u001f0DH\u0002R\u001a\u0010\f\u001a\u00020\u0005X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R\u000e\u0010\u0011\u001a\u00020\u0012X\u0082.\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0013\u001a\u00020\u0005X\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u001c\u0010\u0014\u001a\u0004\u0018\u00010\u0007X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0015\u0010\u0016\"\u0004\b\u0017\u0010\u0018R\u0011\u0010\t\u001a\u00020\n\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0019\u0010\u001aR\u001a\u0010\u001b\u001a\u00020\u0007X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u001c\u0010\u0016\"\u0004\b\u001d\u0010\u0018\u00a8\u0006J"}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/parts/DateIntervalSelectPart;", "Lbiz/i20/campuzcore/ng/engine/component/parts/ComponentPart;", "parentComponent", "Lbiz/i20/campuzcore/ng/engine/component/ViewComponent;", "initialAllDay", "", "initialDateTimeStart", "Lorg/threeten/bp/LocalDateTime;", "initialDateTimeEnd", "onScheduleChangeListener", "Lbiz/i20/campuzcore/ng/engine/component/parts/DateIntervalSelectPart$ScheduleChangeListener;", "(Lbiz/i20/campuzcore/ng/engine/component/ViewComponent;ZLorg/threeten/bp/LocalDateTime;Lorg/threeten/bp/LocalDateTime;Lbiz/i20/campuzcore/ng/engine/component/parts/DateIntervalSelectPart$ScheduleChangeListener;)V", "allDay", "getAllDay", "()Z", "setAllDay", "(Z)V", "binding", "Lbiz/i20/campuzcore/databinding/PartialDateIntervalSelectBinding;", "dateEndVisible", "end", "getEnd", "()Lorg/threeten/bp/LocalDateTime;", "setEnd", "(Lorg/threeten/bp/LocalDateTime;)V", "getOnScheduleChangeListener", "()Lbiz/i20/campuzcore/ng/engine/component/parts/DateIntervalSelectPart$ScheduleChangeListener;", "start", "getStart", "setStart", "adjustDateEndVisible", "", "visible", "commitChanged", "createView", "Landroid/view/View;", "ctx", "Landroid/content/Context;", "inflater", "Landroid/view/LayoutInflater;", "parent", "Landroid/view/ViewGroup;", "onAddDateEndClick", "onAllDayChanged", "checked", "onDateEndChanged", "onDateEndClicked", "onDateStartChanged", "onDateStartClicked", "onRemoveDateEndClick", "onTimeEndChanged", "time", "Lorg/threeten/bp/LocalTime;", "onTimeEndClicked", "onTimeStartChanged", "onTimeStartClicked", "onViewCreated", "v", "protectEndTimeAnomalyAndEmit", "protectStartTimeAnomalyAndEmit", "setTimeVisible", "setViewDate", "timeLine", "Lbiz/i20/campuzcore/databinding/ComponentEventWorkshopScheduleDateBinding;", "dateTime", "showDateTimePicker", "initialDateTime", "onDateTimeSet", "Lkotlin/Function1;", "showTimePicker", "initialTime", "Companion", "Schedule", "ScheduleChangeListener", "campuzcore_release"})
public final class DateIntervalSelectPart extends biz.i20.campuzcore.ng.engine.component.parts.ComponentPart {
    private PartialDateIntervalSelectBinding binding;
    private boolean allDay;
    @org.jetbrains.annotations.NotNull()
    private LocalDateTime start;
    @org.jetbrains.annotations.Nullable()
    private LocalDateTime end;
    @org.jetbrains.annotations.NotNull()
    private final biz.i20.campuzcore.ng.engine.component.parts.DateIntervalSelectPart.ScheduleChangeListener scheduleChangeListener;
    private boolean dateEndVisible;
    private static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("EE, dd MMM yyyy");
    private static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("HH:mm");
    @org.jetbrains.annotations.NotNull()
    public static final biz.i20.campuzcore.ng.engine.component.parts.DateIntervalSelectPart.Companion companion = new Companion(null);
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public android.view.View createView(@org.jetbrains.annotations.NotNull()
    android.content.Context ctx, @org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable()
    android.view.ViewGroup parent) {
        binding = DataBindingUtil.inflate(inflater, R.layout.partial_date_interval_select, parent, false);
        binding.setPart(this);
        setView(binding.getRoot());
        return getView();
    }
    
    @java.lang.Override()
    public void onViewCreated(@org.jetbrains.annotations.NotNull()
    android.view.View v) {
        super.onViewCreated(v);
        binding.allDay.setOnCheckedChangeListener((button, checked) -> onAllDayChanged(checked));
        binding.start.getRoot().setOnClickListener(view -> onDateStartClicked());
        binding.start.dateTime.time.setOnClickListener(view -> onTimeStartClicked());
        binding.end.getRoot().setOnClickListener(view -> onDateEndClicked());
        binding.end.dateTime.time.setOnClickListener(view -> onTimeEndClicked());
        binding.end.remove.setOnClickListener(view -> onRemoveDateEndClick());
        binding.add.setOnClickListener(view -> onAddDateEndClick());
        binding.allDay.setChecked(allDay);
        setTimeVisible(!allDay);
        adjustDateEndVisible(dateEndVisible);
        setViewDate(binding.start.dateTime, start);
        setViewDate(binding.end.dateTime, end);
    }
    
    private final void setViewDate(ComponentEventWorkshopScheduleDateBinding timeLine, LocalDateTime dateTime) {
        LocalTime time = dateTime != null ? dateTime.toLocalTime() : null;
        LocalDate date = dateTime != null ? dateTime.toLocalDate() : null;
        TextView dateView = timeLine.date;
        dateView.setText(date != null ? DATE_FORMAT.format(date) : "--:--:---:----");
        TextView timeView = timeLine.time;
        timeView.setText(time != null ? TIME_FORMAT.format(time) : "--:--");
        timeView.setClickable(dateTime != null);
    }
    
    private final void showTimePicker(LocalDateTime initialTime, kotlin.jvm.functions.Function1<? super LocalTime, kotlin.Unit> onTimeSet) {
        TimePickUtils pickUtils = TimePickUtils.INSTANCE;
        ScreenActivity activity = getParentComponent().getActivity();
        LocalTime time = initialTime.toLocalTime();
        io.reactivex.Single timeSource = pickUtils.pickTime(activity, time);
        Disposable disposable = timeSource.subscribe(new TimeConsumer<>(onTimeSet), error -> TimePickErrorLogger.INSTANCE.invoke(error));
        RxTrackableKt.track(disposable, "datetime", getParentComponent());
    }
    
    private final void showDateTimePicker(LocalDateTime initialDateTime, kotlin.jvm.functions.Function1<? super LocalDateTime, kotlin.Unit> onDateTimeSet) {
        io.reactivex.Single dateTimeSource;
        if (allDay) {
            // only the date is picked, the current time is kept
            LocalTime curTime = initialDateTime.toLocalTime();
            dateTimeSource = TimePickUtils.INSTANCE.pickDate(getParentComponent().getActivity(), initialDateTime).map(new DateTimeMapper<>(curTime));
        } else {
            dateTimeSource = TimePickUtils.INSTANCE.pickDateTime(getParentComponent().getActivity(), initialDateTime);
        }
        Disposable disposable = dateTimeSource.subscribe(new DateTimeConsumer<>(onDateTimeSet), error -> DatePickErrorLogger.INSTANCE.invoke(error));
        RxTrackableKt.track(disposable, "datetime", getParentComponent());
    }
    
    final class DateStartReference extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
        public DateStartReference(biz.i20.campuzcore.ng.engine.component.parts.DateIntervalSelectPart receiver) {
            super(1, receiver);
        }
        
        @java.lang.Override()
        public java.lang.String getName() {
            return "onDateStartChanged";
        }
        
        @java.lang.Override()
        public kotlin.reflect.KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(DateIntervalSelectPart.class);
        }
        
        @java.lang.Override()
        public java.lang.String getSignature() {
            return "onDateStartChanged(Lorg/threeten/bp/LocalDateTime;)V";
        }
        
        public final void invoke(@org.jetbrains.annotations.NotNull()
        LocalDateTime p1) {
            ((DateIntervalSelectPart) receiver).onDateStartChanged(p1);
        }
        
        @java.lang.Override()
        public Object invoke(Object p1) {
            invoke((LocalDateTime) p1);
            return Unit.INSTANCE;
        }
    }
    
    final class DateEndReference extends FunctionReference implements Function1 {
        public DateEndReference(DateIntervalSelectPart receiver) {
            super(1, receiver);
        }
        
        @java.lang.Override()
        public java.lang.String getName() {
            return "onDateEndChanged";
        }
        
        @java.lang.Override()
        public KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(DateIntervalSelectPart.class);
        }
        
        @java.lang.Override()
        public java.lang.String getSignature() {
            return "onDateEndChanged(Lorg/threeten/bp/LocalDateTime;)V";
        }
        
        public final void invoke(@org.jetbrains.annotations.NotNull()
        LocalDateTime p1) {
            ((DateIntervalSelectPart) receiver).onDateEndChanged(p1);
        }
        
        @java.lang.Override()
        public Object invoke(Object p1) {
            invoke((LocalDateTime) p1);
            return Unit.INSTANCE;
        }
    }
    
    final class TimeStartReference extends FunctionReference implements Function1 {
        public TimeStartReference(DateIntervalSelectPart receiver) {
            super(1, receiver);
        }
        
        @java.lang.Override()
        public java.lang.String getName() {
            return "onTimeStartChanged";
        }
        
        @java.lang.Override()
        public KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(DateIntervalSelectPart.class);
        }
        
        @java.lang.Override()
        public java.lang.String getSignature() {
            return "onTimeStartChanged(Lorg/threeten/bp/LocalTime;)V";
        }
        
        public final void invoke(@org.jetbrains.annotations.NotNull()
        LocalTime p1) {
            ((DateIntervalSelectPart) receiver).onTimeStartChanged(p1);
        }
        
        @java.lang.Override()
        public Object invoke(Object p1) {
            invoke((LocalTime) p1);
            return Unit.INSTANCE;
        }
    }
    
    final class TimeEndReference extends FunctionReference implements Function1 {
        public TimeEndReference(DateIntervalSelectPart receiver) {
            super(1, receiver);
        }
        
        @java.lang.Override()
        public java.lang.String getName() {
            return "onTimeEndChanged";
        }
        
        @java.lang.Override()
        public KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(DateIntervalSelectPart.class);
        }
        
        @java.lang.Override()
        public java.lang.String getSignature() {
            return "onTimeEndChanged(Lorg/threeten/bp/LocalTime;)V";
        }
        
        public final void invoke(@org.jetbrains.annotations.NotNull()
        LocalTime p1) {
            ((DateIntervalSelectPart) receiver).onTimeEndChanged(p1);
        }
        
        @java.lang.Override()
        public Object invoke(Object p1) {
            invoke((LocalTime) p1);
            return Unit.INSTANCE;
        }
    }
    
    public final void onDateStartClicked() {
        showDateTimePicker(start, new DateStartReference(this));
    }
    
    private final void onTimeStartChanged(LocalTime time) {
        onDateStartChanged(LocalDateTime.of(start.toLocalDate(), time));
    }
    
    private final void onTimeEndChanged(LocalTime time) {
        onDateEndChanged(LocalDateTime.of(end.toLocalDate(), time));
    }
    
    private final void onDateStartChanged(LocalDateTime start) {
        this.start = start;
        setViewDate(binding.start.dateTime, start);
        protectStartTimeAnomalyAndEmit();
    }
    
    private final void onDateEndChanged(LocalDateTime end) {
        this.end = end;
        setViewDate(binding.end.dateTime, end);
        protectEndTimeAnomalyAndEmit();
    }
    
    private final void onAllDayChanged(boolean checked) {
        allDay = checked;
        setTimeVisible(!checked);
        commitChanged();
    }
    
    public final void onTimeStartClicked() {
        showTimePicker(start, new TimeStartReference(this));
    }
    
    public final void onAddDateEndClick() {
        adjustDateEndVisible(true);
    }
    
    private final void adjustDateEndVisible(boolean visible) {
        dateEndVisible = visible;
        ViewUtilsKt.setVisible(binding.end.getRoot(), visible);
        ViewUtilsKt.setVisible(binding.add, !visible);
    }
    
    private final void setTimeVisible(boolean visible) {
        TextView startTime = binding.start.dateTime.time;
        TextView endTime = binding.end.dateTime.time;
        AnimationUtils.INSTANCE.setVisibleAnimated(startTime, visible);
        AnimationUtils.INSTANCE.setVisibleAnimated(endTime, visible);
        startTime.setClickable(visible);
        endTime.setClickable(visible && end != null);
    }
    
    public final void onDateEndClicked() {
        LocalDateTime current = end;
        showDateTimePicker(current == null ? start : current, new DateEndReference(this));
    }
    
    public final void onTimeEndClicked() {
        LocalDateTime current = end;
        showTimePicker(current == null ? start : current, new TimeEndReference(this));
    }
    
    public final void onRemoveDateEndClick() {
        adjustDateEndVisible(false);
        onDateEndChanged(null);
    }
    
    private final void commitChanged() {
        scheduleChangeListener.onScheduleChanged(new Schedule(start, end, allDay));
    }
    
    // keeps the start before the end and emits the schedule
    private final void protectStartTimeAnomalyAndEmit() {
        if (end != null && start.compareTo(end) >= 0) {
            onDateEndChanged(start.plus(EventSchedule.Companion.getDEFAULT_EVENT_DURATION()));
        } else {
            commitChanged();
        }
    }
    
    // keeps the end after the start and emits the schedule
    private final void protectEndTimeAnomalyAndEmit() {
        LocalDateTime current = end;
        if (current != null && start.compareTo(current) >= 0) {
            onDateStartChanged(current.minus(EventSchedule.Companion.getDEFAULT_EVENT_DURATION()));
        } else {
            commitChanged();
        }
    }
    
    public DateIntervalSelectPart(@org.jetbrains.annotations.NotNull()
    app.ui.component.ViewComponent parentComponent, boolean initialAllDay, @org.jetbrains.annotations.NotNull()
    LocalDateTime initialDateTimeStart, @org.jetbrains.annotations.Nullable()
    LocalDateTime initialDateTimeEnd, @org.jetbrains.annotations.NotNull()
    biz.i20.campuzcore.ng.engine.component.parts.DateIntervalSelectPart.ScheduleChangeListener onScheduleChangeListener) {
        super(parentComponent);
        scheduleChangeListener = onScheduleChangeListener;
        allDay = initialAllDay;
        start = initialDateTimeStart;
        end = initialDateTimeEnd;
        dateEndVisible = initialDateTimeEnd != null;
    }
    
    public static final class Schedule {
        @org.jetbrains.annotations.NotNull()
        private final LocalDateTime start;
        @org.jetbrains.annotations.Nullable()
        private final LocalDateTime end;
        private final boolean allDay;
        
        @org.jetbrains.annotations.NotNull()
        public final LocalDateTime getStart() {
            return start;
        }
        
        @org.jetbrains.annotations.Nullable()
        public final LocalDateTime getEnd() {
            return end;
        }
        
        public final boolean getAllDay() {
            return allDay;
        }
        
        public Schedule(@org.jetbrains.annotations.NotNull()
        LocalDateTime start, @org.jetbrains.annotations.Nullable()
        LocalDateTime end, boolean allDay) {
            super();
            this.start = start;
            this.end = end;
            this.allDay = allDay;
        }
        
        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public java.lang.String toString() {
            return "Schedule(start=" + start + ", end=" + end + ", allDay=" + allDay + ")";
        }
        
        @java.lang.Override()
        public int hashCode() {
            int result = (start != null ? start.hashCode() : 0) * 31;
            result = (result + (end != null ? end.hashCode() : 0)) * 31;
            return result + (allDay ? 1 : 0);
        }
        
        @java.lang.Override()
        public boolean equals(@org.jetbrains.annotations.Nullable()
        java.lang.Object other) {
            if (this != other) {
                if (other instanceof Schedule) {
                    Schedule schedule = (Schedule) other;
                    if (Objects.equals(start, schedule.start) && Objects.equals(end, schedule.end) && allDay == schedule.allDay) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        @org.jetbrains.annotations.Nullable()
        public final biz.i20.campuzcore.ng.engine.component.parts.DateIntervalSelectPart create(@org.jetbrains.annotations.NotNull()
        EventWorkshopComponent workshop, @org.jetbrains.annotations.NotNull()
        EventViewModel event, @org.jetbrains.annotations.NotNull()
        biz.i20.campuzcore.ng.engine.component.parts.DateIntervalSelectPart.ScheduleChangeListener scheduleChangeListener) {
            EventSchedule date = event.getDate();
            DateIntervalSelectPart part = null;
            if (date != null) {
                ZoneId zoneId = ZoneId.systemDefault();
                boolean allDay = date.getAllDay();
                LocalDateTime start = LocalDateTime.ofInstant(Instant.ofEpochSecond(date.getStart()), zoneId);
                Long endSeconds = date.getEnd();
                LocalDateTime end = endSeconds != null ? LocalDateTime.ofInstant(Instant.ofEpochSecond(endSeconds.longValue()), zoneId) : null;
                part = new DateIntervalSelectPart(workshop, allDay, start, end, scheduleChangeListener);
            }
            return part;
        }
        
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
            super();
        }
    }
    
    public static abstract interface ScheduleChangeListener {
        
        public abstract void onScheduleChanged(@org.jetbrains.annotations.Nullable()
        biz.i20.campuzcore.ng.engine.component.parts.DateIntervalSelectPart.Schedule query);
    }
}
