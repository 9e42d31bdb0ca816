package app.garterix;

import app.permission.Permission;

import io.reactivex.functions.Consumer;

/**
 * Success handler that does nothing. Used where the value was already handled further up the
 * chain.
 */
final class EmptyConsumer<T> implements Consumer<Permission> {
    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    EmptyConsumer() {
    }

    @Override
    public final void accept(Permission operator) {
    }

}
