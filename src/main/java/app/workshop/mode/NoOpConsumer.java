/*
 * Success handler for the mode's subscription, where each command has already been applied earlier
 * in the chain.
 */
package app.workshop.mode;

import app.channel.modify.ChannelModifyCommand;

import io.reactivex.functions.Consumer;

/**
 * Consumer that ignores every value.
 */
final class NoOpConsumer<T> implements Consumer<ChannelModifyCommand> {
	public static final NoOpConsumer INSTANCE = new NoOpConsumer();

	@Override
	public final void accept(ChannelModifyCommand newValue) {
	}
}
