/*
 * Callable source of system clock milliseconds, used by TimeManager.currentTime as the fallback
 * after its 16 ms timeout.
 */
package app.engine.manager;

import java.util.concurrent.Callable;

final class SystemClockCallable<V> implements Callable {
    public static final SystemClockCallable INSTANCE = new SystemClockCallable<>();
    
    public final long currentTimeMillis() {
        return System.currentTimeMillis();
    }
    
    @java.lang.Override()
    public Object call() {
        // Returns a boxed Long.
        return currentTimeMillis();
    }
    
    SystemClockCallable() {
        super();
    }
}
