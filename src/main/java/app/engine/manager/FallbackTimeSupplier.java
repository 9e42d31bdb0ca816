package app.engine.manager;

import i.e.u;

/**
 * Replaces any error with the system clock millis, so currentTime always yields a value.
 */
final class FallbackTimeSupplier<T, R> implements i.e.h0.g_2<java.lang.Throwable, u<? extends Long>> {
    public static final FallbackTimeSupplier INSTANCE = new FallbackTimeSupplier<>();
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final i.e.r_2<java.lang.Long> a(@org.jetbrains.annotations.NotNull()
    java.lang.Throwable it) {
        return i.e.r_2.e(Long.valueOf(System.currentTimeMillis()));
    }
    
    FallbackTimeSupplier() {
        super();
    }
}
