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
        Object time = io.reactivex.Observable.just(Integer.valueOf(1)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.io()).map(TrueTimeMapper.INSTANCE).observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .timeout(16L, TimeUnit.MILLISECONDS, io.reactivex.Observable.fromCallable(SystemClockCallable.INSTANCE)).onErrorResumeNext(FallbackTimeSupplier.INSTANCE).blockingFirst();
        return ((Number) time).longValue();
    }
    
    public final long currentTimeSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(currentTime());
    }
    
    private TimeManager() {
        super();
    }
}
