/*
 * Adapts a Kotlin `Function1` to `MaybeOnSubscribe` for use with `Maybe.create`. Each subscription
 * passes its emitter to the callback, which then decides what to signal.
 */
package app.push.action;

import biz.i20.data.database.entity.DCActionObject;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import kotlin.jvm.functions.Function1;

final class MaybeAdapter implements MaybeOnSubscribe<DCActionObject> {
    @Override
    public final void subscribe(MaybeEmitter<DCActionObject> p0) {
        callback.invoke(p0);
    }

    private final Function1 callback;

    MaybeAdapter(Function1 callback) {
        this.callback = callback;
    }
}
