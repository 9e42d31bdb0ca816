package app.engine.manager;

import java.util.concurrent.TimeUnit;

@kotlin.Metadata(d1 = { "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\t\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0007J\u0006\u0010\u0005\u001a\u00020\u0004\u00a8\u0006\u0006" }, d2 = { "Lbiz/i20/campuzcore/ng/engine/manager/TimeManager;", "", "()V", "currentTime", "", "currentTimeSeconds", "campuzcore_release" }, mv = { 1, 1, 16 })
public final class TimeManager {
    public static final app.engine.manager.TimeManager instance = new TimeManager();
    
    /**
     * get the current time millis (utc)
     * from TrueTime, falling back to the system clock on error or after 16 ms
     */
    @kotlin.jvm.JvmStatic()
    public static final long currentTime() {
        Object time = i.e.r_2.e(Integer.valueOf(1)).b(i.e.n0.a.b()).a(i.e.n0.a.b()).g(TrueTimeMapper.INSTANCE).a(i.e.n0.a.c())
                .a(16L, TimeUnit.MILLISECONDS, i.e.r_2.b(SystemClockCallable.INSTANCE)).h(FallbackTimeSupplier.INSTANCE).a();
        return ((Number) time).longValue();
    }
    
    public final long currentTimeSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(currentTime());
    }
    
    private TimeManager() {
        super();
    }
}
