/*
 * Shared no-op RxJava Consumer of Operator; its single INSTANCE serves any subscriber that needs
 * an empty success handler.
 */
package app.garterix;

import biz.i20.data.ng.engine.manager.functions.Operator;

import io.reactivex.functions.Consumer;

final class EmptyConsumer<T> implements Consumer<Operator> {
    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    EmptyConsumer() {
    }

    @Override
    public final void accept(Operator operator) {
    }

}
