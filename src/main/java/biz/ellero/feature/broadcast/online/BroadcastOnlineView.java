/*
 * Declares what a presenter can tell the online broadcast screen to do: drive the player, show act
 * details and the title, manage emoji reactions, quality choice and comments, and switch
 * fullscreen. Callers reach it through BroadcastOnlineViewState, which queues each call so that a
 * view attaching later receives the latest state.
 */
package biz.ellero.feature.broadcast.online;

import biz.i20.ellero.model.EmojiData;
import biz.i20.ellero.network.response.FullActInfo;
import app.network.response2.ActMeta;
import biz.i20.ellero.base.component.BaseView;
import biz.i20.ellero.feature.actscreen.comments.vm.UserCommentVm;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * AddToEndSingleStrategy is the default for methods without their own annotation, so a newer call
 * to the same method replaces the queued earlier one.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface BroadcastOnlineView extends BaseView {
    void setVideoProgress(float progress);

    void seekTo(long position, boolean exact);

    void setEmojiStateSelected(EmojiData emoji);

    void setActInfo(FullActInfo actDetailResponse, ActMeta actMeta);

    void setVideoProvider(ActMeta.VideoProvider videoProvider);

    void setTitle(String title);

    void setEmojiList(List<EmojiData> list);

    /**
     * One-shot: the call is delivered once and then dropped, so the picker does not reopen when
     * the view is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showQualitySelector(List<String> list, String selected);

    void setDescriptionExpanded(boolean expanded);

    void onFullscreenStateChanged(boolean fullscreen, ActMeta actMeta);

    void pause();

    void setQuality(String quality);

    void setFullscreen(boolean fullscreen);

    void play();

    void setComments(List<UserCommentVm> list);

    void setUiEnabled(boolean enabled);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSendCommentSuccess();

    void setHandleButtonsShowing(boolean showing);

    void clearCommentText();

    void clearCommentFocus();

    void enableSharing();

    void disableFireButton();

    void vibrateOnFire();

    void onPlayerReady();

    void setPassed(long passed);
}
