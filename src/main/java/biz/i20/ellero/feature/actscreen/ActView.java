/*
 * Declares every command ActPresenter sends to the act screen; Moxy's view state records them and
 * replays them to a view that attaches later. State setters replay their last value, while
 * one-shot events such as messages, dialogs, seeks and new labels run once and are dropped.
 */
package biz.i20.ellero.feature.actscreen;

import java.util.List;

import app.network.response2.ActMeta;
import app.network.response2.ActPart;
import biz.i20.ellero.base.component.BaseView;
import biz.i20.ellero.feature.actscreen.comments.vm.UserCommentVm;
import biz.i20.ellero.feature.actscreen.components.actcomment.AudioCommentRecordView;
import biz.i20.ellero.model.EmojiData;
import biz.i20.ellero.model.UserComment;
import biz.i20.ellero.network.response.FullActInfo;
import biz.i20.ellero.widget.firegram.f.Label;
import biz.i20.ellero.widget.firegram.model.Scene;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * The act screen (ActVm): the player with its firegram, labels and scenes, the act's info and the
 * comments. Methods without their own annotation keep only their last call for replay.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface ActView extends BaseView {
    /**
     * One-shot commands run once and are not replayed to a view that attaches later, so a
     * recreated screen does not show the error again.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showOpenVideoErrorMessage();

    void setTitle(String title);

    /**
     * Replaces the whole firegram; showFiregram resends it when the duration changes.
     */
    void setFiregramInfo(List<Float> fireColumns, List<Scene> scenes, List<Label> labels);

    void setUiEnabled(boolean enable);

    /**
     * A fraction from 0 to 1, passed over duration.
     */
    void setVideoProgress(float progress);

    void updateFiregramHeader(int newFireCount, int newFireAuthorsCount);

    void setFullscreen(boolean fullscreen);

    /**
     * selectQuality calls this together with setQuality; addQualities calls only setQuality.
     */
    void setQualityToExoPlayer(String quality);

    void setQuality(String qualityName);

    void onFullscreenStateChanged(boolean isFullscreen);

    void setCommentRecordState(AudioCommentRecordView.CommentRecordState commentRecordState);

    void setEmojiStateSelected(EmojiData emojiData);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showEditCommentDialog(UserComment currentComment);

    void setEmojiList(List<EmojiData> emojiList);

    void setVideoProvider(ActMeta.VideoProvider videoProvider);

    void setDescriptionExpanded(boolean expanded);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSendCommentSuccess();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void clearCommentText();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void clearCommentFocus();

    void enableSharing();

    /**
     * One-shot, so a replay never adds the same label twice.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void putLabel(Label newLabel);

    /**
     * Milliseconds on the timer's position scale; one-shot, so reattaching does not seek again.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void seekTo(long millis, boolean allowSeekAhead);

    void setHandleButtonsShowing(boolean show);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showQualitySelector(String selectedItem);

    void setComments(List<UserCommentVm> comments);

    void setDuration(long duration);

    void setPassed(long passed);

    /**
     * pause and play each keep their last call; the later of the two sits last in the queue and
     * wins on replay.
     */
    void pause();

    void play();

    void setSoundLevel(float soundLevel);

    void setCurrentRecordLength(int length);

    void onPlayerReady();

    void setActInfo(FullActInfo actInfo, ActPart part, ActMeta video);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void disableFireButtonForA3Seconds();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void vibrateOnFire();

    /**
     * playerStateChanged calls this on PLAYING, and the stop on PAUSED or ENDED.
     */
    void startListenVideoProgress();

    void stopListenVideoProgress();
}
