/*
 * Maps each item of the TimeManager.currentTime pipeline to TrueTimeRx's current time in
 * milliseconds; the incoming Integer only triggers the read.
 */
package app.engine.manager;

import java.util.Date;

final class TrueTimeMapper<T, R> implements io.reactivex.functions.Function<T, R> {
    public static final TrueTimeMapper INSTANCE = new TrueTimeMapper<>();
    
    public final long currentMillis(@org.jetbrains.annotations.NotNull()
    java.lang.Integer it) {
        // An exception thrown here becomes a stream error that FallbackTimeSupplier handles.
        Date date = com.instacart.library.truetime.TrueTimeRx.now();
        return date.getTime();
    }
    
    @java.lang.Override()
    public Object apply(Object o) {
        return currentMillis((Integer) o);
    }
    
    TrueTimeMapper() {
        super();
    }
}
