/*
 * Maps any error from the TimeManager.currentTime pipeline to a one-item Observable of system
 * clock milliseconds, for use with onErrorResumeNext.
 */
package app.engine.manager;

import io.reactivex.ObservableSource;

final class FallbackTimeSupplier<T, R> implements io.reactivex.functions.Function<java.lang.Throwable, ObservableSource<? extends Long>> {
    public static final FallbackTimeSupplier INSTANCE = new FallbackTimeSupplier<>();
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Observable<java.lang.Long> apply(@org.jetbrains.annotations.NotNull()
    java.lang.Throwable it) {
        // The throwable is ignored, and the clock is read when the error arrives.
        return io.reactivex.Observable.just(Long.valueOf(System.currentTimeMillis()));
    }
    
    FallbackTimeSupplier() {
        super();
    }
}
