/*
 * Base class for the view modes of a time counter: it inflates a data-binding layout chosen by the
 * subclass, then recomputes the event status every ten seconds and hands each status to the
 * subclass's adjustToStatus. Event settings (start and end times, colors, ignoreDateEnd and three
 * optional label texts) are read from the parent component's object on first use and cached.
 * computeStatus places the current time before the start, between start and end, or after the end.
 * computeLabel, computePlate1Text and computePlate2Text turn that status into the texts a subclass
 * shows. Every Rx subscription is registered with the parent component rather than kept here.
 */
package app.timecounter.viewmode;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;

import app.databinding.StringIds;
import app.databinding.ComponentTimeCounterPlateBinding;
import app.meeting.component.TimeLeftFormatter;
import app.meeting.component.EventDelegate.ChronoUnitToAmount;
import app.rxtrackable.RxTrackable;
import app.timecounter.PlateText;
import app.timecounter.TimeCounterComponent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import org.threeten.bp.Duration;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;

public abstract class TimeCounterViewMode<Binding extends ViewDataBinding> implements RxTrackable {
    /**
     * Assigned by getView on each inflation and null until getView has first run.
     */
    public Binding binding;
    private final TimeCounterComponent parent;
    /**
     * Each Lazy reads its key from the parent's component object on the first getValue and returns
     * that cached value afterwards.
     */
    private final Lazy<ZonedDateTime> start;
    private final Lazy<ZonedDateTime> end;
    private final Lazy<Integer> bgColor;
    private final Lazy<Integer> textColor;
    private final Lazy<Boolean> ignoreDateEnd;
    private final Lazy<String> textBeforeEventStart;
    private final Lazy<String> textAtTimeEvent;
    private final Lazy<String> textAfterEventEnd;

    /**
     * Only builds the lazy readers, so nothing is read from the component object until a getter
     * first runs.
     */
    public TimeCounterViewMode(TimeCounterComponent parent, TimeCounterComponent.ViewMode type) {
        this.parent = parent;
        start = LazyKt.lazy(() -> getParent().getComponentObject().zonedDateTimeFor("dateStart"));
        end = LazyKt.lazy(() -> getParent().getComponentObject().zonedDateTimeFor("dateEnd"));
        bgColor = LazyKt.lazy(() -> getParent().getComponentObject().getColor("backgroundColor", Color.WHITE));
        textColor = LazyKt.lazy(() -> getParent().getComponentObject().getColor("textColor", Color.BLACK));
        ignoreDateEnd = LazyKt.lazy(() -> getParent().getComponentObject().getBoolean("ignoreDateEnd"));
        textBeforeEventStart = LazyKt.lazy(() -> getParent().getComponentObject().getStringOrNull("textBeforeEventStart"));
        textAtTimeEvent = LazyKt.lazy(() -> getParent().getComponentObject().getStringOrNull("textAtTimeEvent"));
        textAfterEventEnd = LazyKt.lazy(() -> getParent().getComponentObject().getStringOrNull("textAfterEventEnd"));
    }

    /**
     * Rounds hours to the nearest whole day but returns 0 below 24 hours: 23 hours gives 0, 30
     * hours gives 1.25 and so 1, and 47 hours gives about 1.96 and so 2.
     */
    private long computeDaysLeft(Duration duration) {
        long hours = duration.toHours();
        return hours < 24 ? 0L : MathKt.roundToLong((float) hours / 24);
    }

    /**
     * Passing false for attachToParent means parent only supplies layout parameters and the caller
     * attaches the returned root view.
     */
    private Binding inflateBinding(Context ctx, ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(ctx), getViewModeLayout(), parent, false);
    }

    /**
     * Start is checked before end: a time earlier than start yields a CountBeforeEnd holding the
     * time until start. Otherwise a time earlier than end yields Begun when ignoreDateEnd is set,
     * or a CountBeforeStart holding the time until end. Anything at or after end yields Ended. A
     * time exactly at start already counts as started.
     */
    private CounterStatus computeStatus() {
        ZonedDateTime now = ZonedDateTime.now();
        CounterStatus status;
        if (now.isBefore(getStart())) {
            status = new CounterStatus.CountBeforeEnd(Duration.between(now, getStart()));
        } else if (now.isBefore(getEnd())) {
            if (getIgnoreDateEnd()) {
                status = CounterStatus.Begun.INSTANCE;
            } else {
                status = new CounterStatus.CountBeforeStart(Duration.between(now, getEnd()));
            }
        } else {
            status = CounterStatus.Ended.INSTANCE;
        }
        return status;
    }

    /**
     * All RxTrackable methods delegate to the parent component, so this view mode keeps no
     * disposables of its own.
     */
    @Override
    public Map<String, Disposable> getTaggedDisposables() {
        return parent.getTaggedDisposables();
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return parent.getCompositeDisposable();
    }

    public int getBgColor() {
        return bgColor.getValue();
    }

    /**
     * binding is assigned before onViewCreated so the status updates started there find it set.
     * Calling getView again replaces the binding and starts a second polling subscription.
     */
    public final View getView(Context ctx, ViewGroup parent) {
        binding = inflateBinding(ctx, parent);
        onViewCreated();
        return binding.getRoot();
    }

    @Override
    public Disposable track(String subscriptionTag, Disposable disposable) {
        parent.track(subscriptionTag, disposable);
        return disposable;
    }

    public abstract void adjustToStatus(CounterStatus status);

    /**
     * Shows a PlateText, such as one from computePlate1Text or computePlate2Text, in the plate's
     * amount and unit views.
     */
    public final void applyStatus(ComponentTimeCounterPlateBinding plate, PlateText text) {
        plate.amount.setText(String.valueOf(text.getAmount()));
        plate.timeUnit.setText(text.getUnit());
    }

    @Override
    public void connect(Disposable disposable) {
        parent.connect(disposable);
    }

    public final Binding getBinding() {
        return binding;
    }

    /**
     * Custom texts from the component object take precedence over the string resources for the
     * CountBeforeEnd, CountBeforeStart and Ended cases, while Begun always uses its resource. Any
     * other CountdownStatus gets an empty label, and any other status throws
     * NoWhenBranchMatchedException.
     */
    public final CharSequence computeLabel(CounterStatus status) {
        Activity ctx = parent.getActivity();
        if (status instanceof CounterStatus.CountBeforeEnd) {
            String text = getTextBeforeEventStart();
            return text != null ? text : ctx.getString(StringIds.component_time_counter_before_start);
        } else if (status instanceof CounterStatus.CountBeforeStart) {
            String text = getTextAtTimeEvent();
            return text != null ? text : ctx.getString(StringIds.component_time_counter_before_end);
        } else if (CounterStatus.Begun.INSTANCE.equals(status)) {
            return ctx.getString(StringIds.component_time_counter_begun);
        } else if (CounterStatus.Ended.INSTANCE.equals(status)) {
            String text = getTextAfterEventEnd();
            return text != null ? text : ctx.getString(StringIds.component_time_counter_ended);
        } else if (status instanceof CounterStatus.CountdownStatus) {
            return "";
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public void trackSubscription(Disposable subscribe) {
        parent.trackSubscription(subscribe);
    }

    @Override
    public Disposable track(Disposable disposable) {
        parent.track(disposable);
        return disposable;
    }

    public final ZonedDateTime getEnd() {
        return end.getValue();
    }

    /**
     * True for any CountdownStatus, the statuses that carry a remaining Duration.
     */
    public final boolean isDurationStatus(CounterStatus status) {
        return status instanceof CounterStatus.CountdownStatus;
    }

    /**
     * The first plate shows whole days when at least 24 hours remain and hours otherwise. For
     * example, 50 hours gives about 2.08 and so 2 days, while 5 hours gives 0 days and so shows 5
     * hours. Statuses that are not countdowns give 0 with an empty unit.
     */
    public final PlateText computePlate1Text(CounterStatus status) {
        ScreenActivity activity = parent.getActivity();
        boolean isCountdown = status instanceof CounterStatus.CountdownStatus;
        long amount;
        if (isCountdown) {
            Duration timeLeft = ((CounterStatus.CountdownStatus) status).getTimeLeft();
            amount = computeDaysLeft(timeLeft);
            // less than a day left: show the hours instead
            if (amount <= 0L) {
                amount = timeLeft.toHours();
            }
        } else {
            amount = 0L;
        }
        String unit = "";
        if (isCountdown) {
            Duration timeLeft = ((CounterStatus.CountdownStatus) status).getTimeLeft();
            long daysLeft = computeDaysLeft(timeLeft);
            String plural;
            // Chooses the unit to match the amount picked above: days when daysLeft is positive,
            // hours otherwise.
            if (daysLeft > 0L) {
                plural = TimeLeftFormatter.INSTANCE.getPluralBy(activity, new ChronoUnitToAmount(ChronoUnit.DAYS, (int) daysLeft));
                if (plural == null) {
                    plural = "";
                }
            } else {
                plural = TimeLeftFormatter.INSTANCE.getPluralBy(activity, new ChronoUnitToAmount(ChronoUnit.HOURS, (int) timeLeft.toHours()));
                if (plural == null) {
                    plural = "";
                }
            }
            // Keeps the second space-separated word of the formatted plural as the unit, because
            // the number shown comes from the amount computed above.
            unit = StringsKt.split(plural, new String[]{" "}, false, 0).get(1);
        }
        return new PlateText((int) amount, unit);
    }

    public final boolean getIgnoreDateEnd() {
        return ignoreDateEnd.getValue();
    }

    public final TimeCounterComponent getParent() {
        return parent;
    }

    /**
     * The second plate is only needed below 24 hours, where the first plate shows hours and this
     * one adds the minutes.
     */
    public final boolean plate2MustBeVisible(CounterStatus status) {
        return status instanceof CounterStatus.CountdownStatus
                && computeDaysLeft(((CounterStatus.CountdownStatus) status).getTimeLeft()) == 0L;
    }

    /**
     * Shows only the minutes beyond the whole hours, so 125 minutes left gives 125 % 60 = 5.
     * Statuses that are not countdowns give 0 minutes, with a unit still looked up for zero.
     */
    public final PlateText computePlate2Text(CounterStatus status) {
        ScreenActivity activity = parent.getActivity();
        long minutes = status instanceof CounterStatus.CountdownStatus
                ? ((CounterStatus.CountdownStatus) status).getTimeLeft().toMinutes() % 60
                : 0L;
        int amount = (int) minutes;
        String plural = TimeLeftFormatter.INSTANCE.getPluralBy(activity, new ChronoUnitToAmount(ChronoUnit.MINUTES, amount));
        String unit = StringsKt.split(plural == null ? "" : plural, new String[]{" "}, false, 0).get(1);
        return new PlateText(amount, unit);
    }

    public final ZonedDateTime getStart() {
        return start.getValue();
    }

    public final String getTextAfterEventEnd() {
        return textAfterEventEnd.getValue();
    }

    public final String getTextAtTimeEvent() {
        return textAtTimeEvent.getValue();
    }

    public final String getTextBeforeEventStart() {
        return textBeforeEventStart.getValue();
    }

    public int getTextColor() {
        return textColor.getValue();
    }

    @LayoutRes
    public abstract int getViewModeLayout();

    @Override
    public void dispose(String subscriptionTag) {
        parent.dispose(subscriptionTag);
    }

    /**
     * Called by getView after inflation. The interval has no initial delay, so the first status
     * comes at once. takeUntil lets the first Ended status reach adjustToStatus before completing,
     * so the final state is drawn and polling stops. An error is logged by ErrorLogger and also
     * ends the stream.
     */
    public void onViewCreated() {
        // re-evaluates the counter status every 10 seconds on the main thread
        Disposable disposable = Observable.interval(0L, 10L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(tick -> computeStatus())
                .takeUntil(EndedFilter.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::adjustToStatus, ErrorLogger.INSTANCE);
        // Registers the subscription with the parent instead of keeping it in this view mode.
        connect(disposable);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
