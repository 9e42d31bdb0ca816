package app.meeting.component;

import android.content.Context;
import android.content.res.Resources;

import app.databinding.PluralsRes;
import app.meeting.component.EventDelegate.ChronoUnitToAmount;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Metadata;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.Duration;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.Temporal;

@Metadata(d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001:\u0001\u0012B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u0003\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bJ\u0016\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\fJ \u0010\u000e\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u0010\u00a8\u0006\u0013", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/meeting/TimeLeftFormatter;", "", "()V", "getPluralBy", "", "ctx", "Landroid/content/Context;", "chronoUnitToAmount", "Lbiz/i20/campuzcore/ng/engine/component/meeting/EventDelegate$ChronoUnitToAmount;", "getTimeBetween", "Lbiz/i20/campuzcore/ng/engine/component/meeting/TimeLeftFormatter$TimeBetween;", "first", "Lorg/threeten/bp/temporal/Temporal;", "second", "getTimeLeft", "start", "Lorg/threeten/bp/ZonedDateTime;", "end", "TimeBetween", "campuzcore_release"}, mv = {1, 1, 16})
public final class TimeLeftFormatter {
    public static final TimeLeftFormatter INSTANCE = new TimeLeftFormatter();

    public static final class TimeBetween {
        private final int days;
        private final int hours;
        private final int minutes;
        private final int seconds;
        private final Map<ChronoUnit, Integer> map;

        public TimeBetween(int days, int hours, int minutes, int seconds, Map<ChronoUnit, Integer> map) {
            Intrinsics.checkParameterIsNotNull(map, "map");
            this.days = days;
            this.hours = hours;
            this.minutes = minutes;
            this.seconds = seconds;
            this.map = map;
        }

        public TimeBetween(Map<ChronoUnit, Integer> map) {
            this((map.get(ChronoUnit.DAYS) != null ? map.get(ChronoUnit.DAYS).intValue() : 0), map.get(ChronoUnit.HOURS) != null ? map.get(ChronoUnit.HOURS).intValue() : 0, map.get(ChronoUnit.MINUTES) != null ? map.get(ChronoUnit.MINUTES).intValue() : 0, map.get(ChronoUnit.SECONDS) != null ? map.get(ChronoUnit.SECONDS).intValue() : 0, map);
            Intrinsics.checkParameterIsNotNull(map, "map");
        }

        public final int getDays() {
            return this.days;
        }

        public final Map<ChronoUnit, Integer> getMap() {
            return this.map;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof TimeBetween) {
                    TimeBetween timeBetween = (TimeBetween) obj;
                    if (this.days == timeBetween.days) {
                        if (this.hours == timeBetween.hours) {
                            if (this.minutes == timeBetween.minutes) {
                                if (this.seconds == timeBetween.seconds && Intrinsics.areEqual(this.map, timeBetween.map)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = ((((((this.days * 31) + this.hours) * 31) + this.minutes) * 31) + this.seconds) * 31;
            Map<ChronoUnit, Integer> map = this.map;
            return result + (map != null ? map.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "TimeBetween(days=" + this.days + ", hours=" + this.hours + ", minutes=" + this.minutes + ", seconds=" + this.seconds + ", map=" + this.map + ")";
        }
    }

    private TimeLeftFormatter() {
    }

    public final TimeBetween getTimeBetween(Temporal first, Temporal second) {
        Intrinsics.checkParameterIsNotNull(first, "first");
        Intrinsics.checkParameterIsNotNull(second, "second");
        Duration duration = Duration.between(first, second).abs();
        Map<ChronoUnit, Integer> map = MapsKt.mapOf(TuplesKt.to(ChronoUnit.DAYS, Integer.valueOf((int) duration.toDays())), TuplesKt.to(ChronoUnit.HOURS, Integer.valueOf((int) duration.toHours() % 24)), TuplesKt.to(ChronoUnit.MINUTES, Integer.valueOf((int) duration.toMinutes() % 60)), TuplesKt.to(ChronoUnit.SECONDS, Integer.valueOf((int) duration.getSeconds() % 60 % 1000)));
        return new TimeBetween(map);
    }

    public final String getPluralBy(Context context, ChronoUnitToAmount durationPart) {
        String str;
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        Intrinsics.checkParameterIsNotNull(durationPart, "chronoUnitToAmount");
        Resources resources = context.getResources();
        int amount = durationPart.getAmount();
        switch (durationPart.getUnit()) {
            case DAYS:
                str = resources.getQuantityString(PluralsRes.starts_in_days, amount, new Object[]{Integer.valueOf(amount)});
                break;
            case HOURS:
                str = resources.getQuantityString(PluralsRes.starts_in_hours, amount, new Object[]{Integer.valueOf(amount)});
                break;
            case MINUTES:
                str = resources.getQuantityString(PluralsRes.starts_in_minutes, amount, new Object[]{Integer.valueOf(amount)});
                break;
            case SECONDS:
                str = resources.getQuantityString(PluralsRes.starts_in_seconds, amount, new Object[]{Integer.valueOf(amount)});
                break;
            default:
                str = null;
                break;
        }
        return str;
    }

    public final String getTimeLeft(Context context, ZonedDateTime start, ZonedDateTime end) {
        Iterable<ChronoUnit> units;
        String str;
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        Intrinsics.checkParameterIsNotNull(start, "start");
        Intrinsics.checkParameterIsNotNull(end, "end");
        List<ChronoUnitToAmount> nonEmptyParts = null;
        if (start.isBefore(end)) {
            TimeBetween timeBetween = getTimeBetween(start, end);
            // whole days only once at least a day is left, otherwise hours and minutes
            if (timeBetween.getDays() > 0) {
                units = CollectionsKt.listOf(ChronoUnit.DAYS);
            } else {
                units = CollectionsKt.listOf(ChronoUnit.HOURS, ChronoUnit.MINUTES);
            }
            Collection<ChronoUnitToAmount> parts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(units, 10));
            for (ChronoUnit unit : units) {
                parts.add(new ChronoUnitToAmount(unit, ((Number) MapsKt.getValue(timeBetween.getMap(), unit)).intValue()));
            }
            List<ChronoUnitToAmount> positiveParts = new ArrayList<>();
            for (ChronoUnitToAmount part : parts) {
                if (part.getAmount() > 0) {
                    positiveParts.add(part);
                }
            }
            nonEmptyParts = positiveParts;
        }
        if (nonEmptyParts != null) {
            Collection<String> plurals = new ArrayList<>();
            for (ChronoUnitToAmount part : nonEmptyParts) {
                String plural = INSTANCE.getPluralBy(context, part);
                if (plural != null) {
                    plurals.add(plural);
                }
            }
            str = CollectionsKt.joinToString(plurals, " ", "", "", -1, "...", null);
        } else {
            str = null;
        }
        return str;
    }
}
