/*
 * Supplies a stream of ActInfo items to subscribers of getEmojiEvents.
 */
package app.firebutton.model;

import biz.app.fire.network.response.ActInfo;
import io.reactivex.Observable;

public interface CommentSource
{
	Observable<ActInfo> getEmojiEvents();
}
