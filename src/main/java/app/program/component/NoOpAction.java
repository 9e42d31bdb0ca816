/*
 * A shared zero-argument function whose invoke does nothing and returns Unit; the badge click
 * handler calls it when no program is found.
 */
package app.program.component;

final class NoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final app.program.component.NoOpAction INSTANCE;
    
    NoOpAction() {
        super(0);
    }
    
    @java.lang.Override()
    public java.lang.Object invoke() {
        doNothing();
        return kotlin.Unit.INSTANCE;
    }
    
    public final void doNothing() {
    }
    
    static {
        INSTANCE = new app.program.component.NoOpAction();
    }
}
