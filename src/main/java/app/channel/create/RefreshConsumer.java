/*
 * Rx consumer that ignores its Unit value and forces a ChannelUpdater reload on each emission.
 */
package app.channel.create;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

final class RefreshConsumer<T> implements Consumer<Unit> {
    public static final RefreshConsumer INSTANCE = new RefreshConsumer();

    @Override
    public final void accept(Unit it) {
        ChannelUpdater.instance.forceUpdate();
    }
}
