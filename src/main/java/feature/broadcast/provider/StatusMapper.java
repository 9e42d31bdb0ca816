/*
 * Unwraps the broadcast status from a BroadcastInfo. A null status throws a NullPointerException,
 * so the mapper expects StatusFilter to run before it.
 */
package feature.broadcast.provider;

import biz.app.fire.network.response.ActInfo;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class StatusMapper<T, R> implements Function<ActInfo.BroadcastInfo, ActInfo.BroadcastStatus>
{
	public static final StatusMapper INSTANCE;

	@Override
	public final ActInfo.BroadcastStatus apply(ActInfo.BroadcastInfo it)
	{
		Intrinsics.checkParameterIsNotNull(it, "it");
		ActInfo.BroadcastStatus broadcastStatus = it.getBroadcastStatus();
		if (broadcastStatus == null) {
			// not expected: StatusFilter drops such items upstream
			Intrinsics.throwNpe();
			// throwNpe already throws, so this statement is never reached and only ends the
			// branch.
			throw null;
		}
		else {
			return broadcastStatus;
		}
	}
	static {

		StatusMapper instance = new StatusMapper();
		INSTANCE = instance;
	}
}
