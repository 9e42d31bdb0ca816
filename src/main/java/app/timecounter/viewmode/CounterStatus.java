package app.timecounter.viewmode;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = {"\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0005\u0003\u0004\u0005\u0006\u0007B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0003\b\t\n\u00a8\u0006\u000b"}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/timecounter/viewmode/CounterStatus;", "", "()V", "Begun", "CountBeforeEnd", "CountBeforeStart", "CountdownStatus", "Ended", "Lbiz/i20/campuzcore/ng/engine/component/timecounter/viewmode/CounterStatus$CountdownStatus;", "Lbiz/i20/campuzcore/ng/engine/component/timecounter/viewmode/CounterStatus$Ended;", "Lbiz/i20/campuzcore/ng/engine/component/timecounter/viewmode/CounterStatus$Begun;", "mainmodule_release"}, mv = {1, 1, 16})
public abstract class CounterStatus {

    public static final class CountBeforeEnd extends CountdownStatus {
        public CountBeforeEnd(org.threeten.bp.Duration timeLeft) {
            super(timeLeft);
            Intrinsics.checkParameterIsNotNull(timeLeft, "timeLeft");
        }
    }

    public static final class CountBeforeStart extends CountdownStatus {
        public CountBeforeStart(org.threeten.bp.Duration timeLeft) {
            super(timeLeft);
            Intrinsics.checkParameterIsNotNull(timeLeft, "timeLeft");
        }
    }

    public static final class Begun extends CounterStatus {

        public static final Begun INSTANCE = new Begun();

        private Begun() {
            super(null);
        }
    }

    public static final class Ended extends CounterStatus {

        public static final Ended INSTANCE = new Ended();

        private Ended() {
            super(null);
        }
    }

    private CounterStatus() {
    }

    public static class CountdownStatus extends CounterStatus {
        private final org.threeten.bp.Duration timeLeft;

        public final org.threeten.bp.Duration getTimeLeft() {
            return this.timeLeft;
        }

        public CountdownStatus(org.threeten.bp.Duration timeLeft) {
            super(null);
            Intrinsics.checkParameterIsNotNull(timeLeft, "timeLeft");
            this.timeLeft = timeLeft;
        }
    }

    public CounterStatus(DefaultConstructorMarker marker) {
        this();
    }
}
