/*
 * Declares the calls a presenter makes on the act screen view: video setup and playback state,
 * firegram points and labels, comments, settings, errors, loading and timer display. Under the
 * interface-level AddToEndSingleStrategy, each method keeps only its latest call for replay to a
 * re-created view. The methods marked OneExecutionStateStrategy are delivered once and then
 * dropped. The interface also inherits the BaseView and PlayerControlsView calls.
 */
package biz.i20.ellero.feature.actscreen;

import java.util.List;

import biz.i20.ellero.base.component.BaseView;
import biz.i20.ellero.feature.actscreen.controls.view.PlayerControlsView;
import biz.i20.ellero.feature.actscreen.commentstate.CommentState;
import biz.i20.ellero.model.EmojiData;
import label.model.UserLabelInfo;
import app.network.response2.ActDetailResponse;
import app.network.response2.ActMeta;
import app.network.response2.ActPart;
import biz.i20.ellero.widget.firegram.f.Label;
import biz.i20.ellero.widget.firegram.f.TimeRange;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface ActScreenView extends BaseView, PlayerControlsView {


    void setVideoSize(int width, int height);

    /**
     * Position and playing flag travel in one call, so the replayed state always pairs them.
     */
    void updatePosition(long position, boolean isPlaying);

    void showAnnotation(Label l);

    void showEmoji(EmojiData emoji);

    void showUserLabel(UserLabelInfo userLabel);

    void showVideo(ActDetailResponse i, ActPart part, ActMeta meta);

    void setPlayerType(ActMeta.VideoProvider type);

    void showTitle(String t);

    void showComments(List<EmojiData> comments);

    void setFiregramPoints(List<Float> points, List<? extends TimeRange> options, List<Label> annotations);

    /**
     * Runs once instead of being replayed, so a re-created view does not act on a stale visibility
     * request.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void setControlsVisible(boolean isVisible);

    void hideErrorView();

    void showError(String error);

    void setMuted(boolean muted);

    void setSpeed(float speed);

    void showSettings();

    void showQualities(List<CommentState> categoryList);

    void setFullscreen(boolean isFullscreen);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showRetry();

    void setPlaying(boolean playing);

    void hideLoadingIndicator();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showLink(String url);

    void hideController();

    void showToastText(String text);

    void setRepeat(boolean repeat);

    void showEmptyState();

    void showTimer();

    void hideTimer();

    void pause();

    void resume();

    void setDuration(long duration);

    void setPassed(long sec);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showLoading();

    void hideSkipAd();

    void setProgress(float progress);
}
