/*
 * One shared instance of a one-argument function. invoke casts its argument to StreamModel, throws
 * if it is null and returns Unit without using the stream.
 */
package app.stream.list;

import app.event.model.StreamModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Default selection listener; does nothing with the chosen stream.
final class DefaultStreamListener extends Lambda implements Function1 {
    public final void ignore(StreamModel it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
    }

    @Override
    public Object invoke(Object stream) {
        ignore((StreamModel) stream);
        return Unit.INSTANCE;
    }

    DefaultStreamListener() {
        // super(1) declares the function's arity as one.
        super(1);
    }


    public static final DefaultStreamListener INSTANCE;

    static {
        INSTANCE = new DefaultStreamListener();

    }
}
