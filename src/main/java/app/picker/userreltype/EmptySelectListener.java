/*
 * A shared do-nothing one-argument function that serves as the fallback selection listener; it
 * only checks that the set it receives is not null.
 */
package app.picker.userreltype;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Default selection listener that ignores the selection. */
final class EmptySelectListener extends Lambda implements Function1 {
    public static final EmptySelectListener INSTANCE = new EmptySelectListener();

    EmptySelectListener() {
        // The 1 is the function's arity, matching the single set argument.
        super(1);
    }

    public final void invoke(Set<Integer> set) {
        Intrinsics.checkParameterIsNotNull(set, "it");
    }

    @Override
    public Object invoke(Object o) {
        invoke((Set) o);
        return Unit.INSTANCE;
    }
}
