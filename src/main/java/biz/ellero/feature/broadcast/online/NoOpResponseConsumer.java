/*
 * Discards the successful result of the view-act request; only a failure of that request is acted
 * on, by being logged.
 */
package biz.ellero.feature.broadcast.online;

import biz.i20.ellero.network.response.OkResponse;

import io.reactivex.functions.Consumer;

final class NoOpResponseConsumer<T> implements Consumer<OkResponse> {
    public static final NoOpResponseConsumer INSTANCE = new NoOpResponseConsumer<>();

    @Override
    public final void accept(OkResponse response) {
    }
}
