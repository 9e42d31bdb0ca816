package biz.ellero.feature.broadcast.online;

import biz.i20.exoplayerdelegate.VideoSample;
import rx.Response;
import app.net.api.RedirectResponse;
import biz.i20.ellero.feature.actscreen.comments.vm.UserCommentVm;
import label.model.Emoji;
import app.network.response2.ActDetailResponse;
import i.e.r_2;
import i.e.y;

import java.util.List;

import kotlin.Unit;

/**
 * Streams for one online broadcast screen; each observe method exposes a single piece of state,
 * and release ends the interactor's work.
 */
public interface BroadcastOnlineInteractor {

	r_2<Response<RedirectResponse>> observeVideoDetails();

	r_2<Boolean> observeLoading();

	r_2<Response<ActDetailResponse>> observeVideoConfig();

	y<List<VideoSample>> observeSamples();

	r_2<Response<List<UserCommentVm>>> observeComments();

	r_2<Unit> observeCommentsUpdated();

	r_2<Unit> observeErrors();

	r_2<Boolean> observeLiveState();

	void loadMore();

	void refresh();

	void pause();

	void resume();

	void stop();

	/**
	 * The reply target comes first here, while editComment takes the text first; callers must keep
	 * this order.
	 */
	void postComment(Emoji replyTo, String text);

	void editComment(String text, Emoji comment);

	void release();
}
