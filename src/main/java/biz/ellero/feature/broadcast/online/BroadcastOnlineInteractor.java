package biz.ellero.feature.broadcast.online;

import exoplayer.delegate.VideoSample;
import rx.Response;
import app.net.api.RedirectResponse;
import biz.i20.ellero.feature.actscreen.comments.vm.UserCommentVm;
import biz.i20.ellero.model.EmojiData;
import app.network.response2.ActDetailResponse;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import kotlin.Unit;

/**
 * Streams for one online broadcast screen; each observe method exposes a single piece of state,
 * and release ends the interactor's work.
 */
public interface BroadcastOnlineInteractor {

	Observable<Response<RedirectResponse>> observeVideoDetails();

	Observable<Boolean> observeLoading();

	Observable<Response<ActDetailResponse>> observeVideoConfig();

	Single<List<VideoSample>> observeSamples();

	Observable<Response<List<UserCommentVm>>> observeComments();

	Observable<Unit> observeCommentsUpdated();

	Observable<Unit> observeErrors();

	Observable<Boolean> observeLiveState();

	void loadMore();

	void refresh();

	void pause();

	void resume();

	void stop();

	/**
	 * The reply target comes first here, while editComment takes the text first; callers must keep
	 * this order.
	 */
	void postComment(EmojiData replyTo, String text);

	void editComment(String text, EmojiData comment);

	void release();
}
