/*
 * Pulls the BroadcastInfo out of an ActInfo. A null value throws a NullPointerException, so the
 * mapper relies on StatusPayloadFilter running first.
 */
package feature.broadcast.provider;

import biz.app.fire.network.response.ActInfo;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class StatusPayloadMapper<T, R> implements Function<ActInfo, ActInfo.BroadcastInfo>
{
	public static final StatusPayloadMapper INSTANCE;

	@Override
	public final ActInfo.BroadcastInfo apply(ActInfo it)
	{
		Intrinsics.checkParameterIsNotNull(it, "it");
		ActInfo.BroadcastInfo broadcastInfo = it.getBroadcastInfo();
		if (broadcastInfo == null) {
			// not expected: StatusPayloadFilter drops such items upstream
			Intrinsics.throwNpe();
			// throwNpe already throws, so this statement is never reached and only ends the
			// branch.
			throw null;
		}
		else {
			return broadcastInfo;
		}
	}

	static {

		StatusPayloadMapper instance = new StatusPayloadMapper();
		INSTANCE = instance;
	}
}
