/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: each accept calls the function with
 * the item, throws if the result is null and otherwise drops it.
 */
package app.client.core.ui.adapter.videosetlistitem;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class VideoSetItemFunctionConsumer implements Consumer {
    @Override
    public final void accept(Object it) {
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(it), "invoke(...)");
    }

    VideoSetItemFunctionConsumer(Function1 function) {
        this.function = function;
    }


    private final Function1 function;
}
