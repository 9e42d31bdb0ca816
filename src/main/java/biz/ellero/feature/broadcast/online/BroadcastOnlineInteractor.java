/*
 * Defines what the online broadcast screen can ask of its data layer: getters return RxJava
 * streams for the share URL, whether auth is needed, act info, comments and UI events, while the
 * void methods are the screen's actions; most results come wrapped in Response.
 */
package biz.ellero.feature.broadcast.online;

import exoplayer.delegate.VideoSample;
import rx.Response;
import biz.i20.ellero.base.network.ShareUrlResponse;
import biz.i20.ellero.feature.actscreen.comments.vm.UserCommentVm;
import biz.i20.ellero.model.EmojiData;
import biz.i20.ellero.network.response.FullActInfo;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import kotlin.Unit;

public interface BroadcastOnlineInteractor {

	Observable<Response<ShareUrlResponse>> onShareUrlObtained();

	Observable<Boolean> getIsNeedAuth();

	Observable<Response<FullActInfo>> getActInfo();

	/**
	 * Unlike the Observable getters, this returns a Single, which emits one list of video samples
	 * and completes.
	 */
	Single<List<VideoSample>> getVimeoVideoSamples();

	Observable<Response<List<UserCommentVm>>> getComments();

	Observable<Unit> getKeyboardCloseEvents();

	Observable<Unit> getCommentSended();

	Observable<Boolean> authIfNeedAnfGetIsLoggedIn();

	void updateComments();

	void authIfNeed();

	void switcherLiveClicked();

	void screenWasOpened();

	void release();

	/**
	 * The emoji comes first here, while createFireLabelWithComment takes the text first; callers
	 * must keep this order.
	 */
	void createEmojiLabel(EmojiData emoji, String comment);

	void createFireLabelWithComment(String comment, EmojiData emoji);

	void createFireLabel();
}
