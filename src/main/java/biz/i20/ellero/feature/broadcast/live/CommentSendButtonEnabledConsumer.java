/*
 * Adapts a Kotlin one-argument function to an RxJava consumer for the send button enabled stream;
 * the presenter builds it around CommentSendButtonEnabledForwarder.
 */
package biz.i20.ellero.feature.broadcast.live;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Passes each value to the wrapped function and checks that it returned a value.
final class CommentSendButtonEnabledConsumer implements io.reactivex.functions.Consumer {
    /**
     * Held for the life of the consumer and called once per value.
     */
    private final Function1 function;

    CommentSendButtonEnabledConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object t) {
        // The result must be non-null; Intrinsics.checkExpressionValueIsNotNull is given the label "invoke(...)" for that check.
        Intrinsics.checkExpressionValueIsNotNull(function.invoke(t), "invoke(...)");
    }
}
