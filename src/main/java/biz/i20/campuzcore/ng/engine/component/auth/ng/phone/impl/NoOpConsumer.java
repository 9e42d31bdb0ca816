/*
 * Shared Consumer that ignores each value, because the countdown does its work in doOnNext.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.phone.impl;

import io.reactivex.functions.Consumer;

final class NoOpConsumer<T> implements Consumer<Long> {
	public static final NoOpConsumer INSTANCE = new NoOpConsumer();

	@Override
	public final void accept(Long it) {
	}
}
