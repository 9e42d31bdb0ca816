/*
 * Consumer that discards each AssetImage it receives.
 */
package biz.i20.campuzcore.ng.engine.component.gallery.core;

import biz.i20.data.database.entity.wrap.assets.AssetImage;

import io.reactivex.functions.Consumer;

final class NoOpConsumer<T> implements Consumer<AssetImage> {
	/**
	 * One shared instance suffices because the consumer holds no state.
	 */
	public static final NoOpConsumer NO_OP = new NoOpConsumer<>();

	@Override
	public final void accept(AssetImage assetImage) {
	}
}
