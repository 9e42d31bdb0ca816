/*
 * Passes an ActInfo only when it carries non-null BroadcastInfo, so StatusPayloadMapper after it
 * can unwrap that info without a null branch.
 */
package feature.broadcast.provider;

import biz.app.fire.network.response.ActInfo;
import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

final class StatusPayloadFilter<T> implements Predicate<ActInfo>
{
	public static final StatusPayloadFilter INSTANCE;

	@Override
	public final boolean test(ActInfo it)
	{
		Intrinsics.checkParameterIsNotNull(it, "it");
		return it.getBroadcastInfo() != null;
	}

	static {

		StatusPayloadFilter instance = new StatusPayloadFilter();
		INSTANCE = instance;
	}
}
