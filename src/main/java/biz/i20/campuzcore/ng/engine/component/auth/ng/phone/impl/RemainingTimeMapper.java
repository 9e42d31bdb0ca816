/*
 * Maps an interval tick count to remaining time: with remaining 5, ticks 0 through 5 become 5 down
 * to 0.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.phone.impl;

import io.reactivex.functions.Function;

final class RemainingTimeMapper<T, R> implements Function<T, R> {
	final long remaining;

	RemainingTimeMapper(long remaining) {
		this.remaining = remaining;
	}

	public final long computeRemaining(Long it) {
		return remaining - it;
	}

	@Override
	public Object apply(Object value) {
		return computeRemaining((Long) value);
	}
}
