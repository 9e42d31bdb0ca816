/*
 * Supplies the listener a group picker dialog starts with: one shared instance whose invoke
 * accepts the selected ids, ignores them and returns Unit.
 */
package app.grouppicker.dialogs;

// Default listener that ignores the selection
final class NoopSelectListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<java.util.Set<? extends java.lang.Integer>, kotlin.Unit> {
    public static final app.grouppicker.dialogs.NoopSelectListener INSTANCE = new NoopSelectListener();
    
    NoopSelectListener() {
        super(1);
    }
    
    @java.lang.Override()
    public final kotlin.Unit invoke(@org.jetbrains.annotations.NotNull()
    java.util.Set<? extends java.lang.Integer> it) {
        return kotlin.Unit.INSTANCE;
    }
}
