/*
 * Keeps a BroadcastInfo only when its broadcast status is non-null, so StatusMapper further down
 * the chain can unwrap the status without a null branch.
 */
package feature.broadcast.provider;

import biz.app.fire.network.response.ActInfo;
import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

final class StatusFilter<T> implements Predicate<ActInfo.BroadcastInfo>
{
	public static final StatusFilter INSTANCE;

	@Override
	public final boolean test(ActInfo.BroadcastInfo it)
	{
		Intrinsics.checkParameterIsNotNull(it, "it");
		return it.getBroadcastStatus() != null;
	}
	static {

		StatusFilter instance = new StatusFilter();
		INSTANCE = instance;
	}
}
