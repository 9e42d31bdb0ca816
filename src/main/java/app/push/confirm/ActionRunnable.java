/*
 * Adapts a Kotlin no-argument function to an RxJava Action; run invokes it and drops its result.
 */
package app.push.confirm;

final class ActionRunnable implements io.reactivex.functions.Action {
    private final kotlin.jvm.functions.Function0 action;
    
    ActionRunnable(@org.jetbrains.annotations.NotNull
    kotlin.jvm.functions.Function0 action) {
        super();
        this.action = action;
    }
    
    @java.lang.Override()
    public final void run() {
        action.invoke();
    }
}
