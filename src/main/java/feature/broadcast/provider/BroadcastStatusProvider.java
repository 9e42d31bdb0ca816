/*
 * Supplies a stream of broadcast status values, with a release hook for ending it.
 */
package feature.broadcast.provider;

import biz.app.fire.network.response.ActInfo;
import io.reactivex.Observable;

public interface BroadcastStatusProvider
{
	/**
	 * Observable with current broadcast status.
	 */
	Observable<ActInfo.BroadcastStatus> getCurrentStatus();

	/**
	 * Tells the provider to stop producing status updates.
	 */
	void release();
}
