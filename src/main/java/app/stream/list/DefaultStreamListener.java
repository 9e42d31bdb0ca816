package app.stream.list;

import app.client.core.ng.model.server.Stream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Default selection listener; does nothing with the chosen stream.
final class DefaultStreamListener extends Lambda implements Function1 {
    /**
     * Does nothing with the stream beyond the parameter check.
     */
    public final void ignore(Stream it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
    }

    /**
     * Returns Unit because Function1 has to produce a value.
     */
    @Override
    public Object invoke(Object stream) {
        ignore((Stream) stream);
        return Unit.INSTANCE;
    }

    DefaultStreamListener() {
        super(1);
    }


    public static final DefaultStreamListener INSTANCE;

    static {
        INSTANCE = new DefaultStreamListener();

    }
}
