/*
 * Stateless RxJava error consumer that hands every Throwable it receives to
 * ErrorReporter.reportThrowable; INSTANCE is one object shared by all subscriptions.
 */
package app.synopsis;

import biz.i20.campuzcore.util.ErrorReporter;

final class ErrorLogger<T> implements io.reactivex.functions.Consumer<java.lang.Throwable> {
    public static final app.synopsis.ErrorLogger INSTANCE = new ErrorLogger<>();
    
    ErrorLogger() {
        super();
    }
    
    @Override()
    public final void accept(java.lang.Throwable it) {
        ErrorReporter.reportThrowable(it);
    }
}
