/*
 * Records each ActView call on the act screen as a command object before passing it on, so the
 * screen's state outlives a detached or recreated view. Each interface method builds its command
 * and hands it to viewCommands.beforeApply so the command's strategy can update the stored queue.
 * It then returns early when no view is attached; otherwise it calls the same method on every
 * attached view and lets afterApply trim the queue. The inner command classes hold the arguments
 * and repeat the call when the queue is replayed. The strategy class each command gives its super
 * constructor alone decides whether and how often a call is replayed.
 */
package biz.i20.ellero.feature.actscreen;

import java.util.List;

import app.network.response2.ActMeta;
import app.network.response2.ActPart;
import biz.i20.ellero.feature.actscreen.comments.vm.UserCommentVm;
import biz.i20.ellero.feature.actscreen.components.actcomment.AudioCommentRecordView;
import biz.i20.ellero.model.EmojiData;
import biz.i20.ellero.model.UserComment;
import biz.i20.ellero.network.response.FullActInfo;
import biz.i20.ellero.widget.firegram.f.Label;
import biz.i20.ellero.widget.firegram.model.Scene;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * The view state of the act screen (ActView, shown by ActVm), which ActPresenter renders through
 * getViewState(): every call is queued under its method's name with the strategy ActView and
 * BaseView give it, forwarded to the attached views, and replayed to a view that attaches later.
 */
public class ActViewState extends MvpViewState<ActView> implements ActView {
    /**
     * Every method below follows this pattern. Under AddToEndSingleStrategy only the newest
     * progress flag is kept, so setProgressVisible(true) then setProgressVisible(false) while
     * detached leaves one command, and a view that attaches later only sees false.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        // beforeApply runs before the view check on purpose: it is the step that stores the
        // command for views that attach later, so moving it below the return would lose state for
        // detached views.
        viewCommands.beforeApply(command);
        // Returning here also skips afterApply. A command whose strategy removes it after
        // execution therefore stays queued and runs once when a view next attaches.
        if (hasNotView()) return;

        // Attached views get the call directly with the original arguments; the command object is
        // only used for replay.
        for (ActView view : views) view.setProgressVisible(visible);

        // afterApply lets the strategy drop the command once it has been shown. Under
        // AddToEndSingleStrategy it stays for replay, and under OneExecutionStateStrategy it is
        // removed here.
        viewCommands.afterApply(command);
    }

    /**
     * Stored under AddToEndSingleStrategy, so a view that attaches later is asked to hide the
     * keyboard again on replay, not only when this call was made.
     */
    @Override
    public void hideSoftKeyboard() {
        HideSoftKeyboardCommand command = new HideSoftKeyboardCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.hideSoftKeyboard();

        viewCommands.afterApply(command);
    }

    /**
     * The command uses SkipStrategy and is never stored. A toast requested while no view is
     * attached is dropped rather than shown later, and a recreated view does not show it again.
     */
    @Override
    public void showToast(int resId) {
        ShowToastCommand command = new ShowToastCommand(resId);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.showToast(resId);

        viewCommands.afterApply(command);
    }

    /**
     * SkipStrategy like showToast: the alert reaches only the views attached at this moment. The
     * text is kept as the CharSequence given.
     */
    @Override
    public void showAlert(CharSequence text) {
        ShowAlertCommand command = new ShowAlertCommand(text);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.showAlert(text);

        viewCommands.afterApply(command);
    }

    /**
     * Resource-id form of showAlert with the same SkipStrategy rule: with no view attached, no
     * alert is ever shown.
     */
    @Override
    public void showAlertRes(int stringRes) {
        ShowAlertResCommand command = new ShowAlertResCommand(stringRes);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.showAlertRes(stringRes);

        viewCommands.afterApply(command);
    }

    /**
     * One-shot under OneExecutionStateStrategy. It is shown now if a view is attached, otherwise
     * held and shown once to the next view, then removed.
     */
    @Override
    public void showOpenVideoErrorMessage() {
        ShowOpenVideoErrorMessageCommand command = new ShowOpenVideoErrorMessageCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.showOpenVideoErrorMessage();

        viewCommands.afterApply(command);
    }

    /**
     * Only the newest title survives in the queue. For example, setTitle("a") then setTitle("b")
     * while detached replays just "b".
     */
    @Override
    public void setTitle(String title) {
        SetTitleCommand command = new SetTitleCommand(title);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.setTitle(title);

        viewCommands.afterApply(command);
    }

    /**
     * The three lists are stored as references in the command, so changes a caller makes to them
     * after this call are what a later replay passes to the view.
     */
    @Override
    public void setFiregramInfo(List<Float> fireColumns, List<Scene> scenes, List<Label> labels) {
        SetFiregramInfoCommand command = new SetFiregramInfoCommand(fireColumns, scenes, labels);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.setFiregramInfo(fireColumns, scenes, labels);

        viewCommands.afterApply(command);
    }

    /**
     * The newest flag replaces any earlier one, so a replay restores only the most recent enabled
     * state.
     */
    @Override
    public void setUiEnabled(boolean enable) {
        SetUiEnabledCommand command = new SetUiEnabledCommand(enable);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.setUiEnabled(enable);

        viewCommands.afterApply(command);
    }

    /**
     * Likely called often during playback; AddToEndSingleStrategy keeps the queue from growing by
     * holding a single command with the newest progress value.
     */
    @Override
    public void setVideoProgress(float progress) {
        SetVideoProgressCommand command = new SetVideoProgressCommand(progress);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.setVideoProgress(progress);

        viewCommands.afterApply(command);
    }

    /**
     * Both counts travel in one command, so a replay restores them as a pair from the same call
     * rather than mixing values from different calls.
     */
    @Override
    public void updateFiregramHeader(int newFireCount, int newFireAuthorsCount) {
        UpdateFiregramHeaderCommand command = new UpdateFiregramHeaderCommand(newFireCount, newFireAuthorsCount);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.updateFiregramHeader(newFireCount, newFireAuthorsCount);

        viewCommands.afterApply(command);
    }

    /**
     * setFullscreen and onFullscreenStateChanged are separate command classes. The queue can
     * therefore hold one of each, and a replay applies both in the order of their last calls.
     */
    @Override
    public void setFullscreen(boolean fullscreen) {
        SetFullscreenCommand command = new SetFullscreenCommand(fullscreen);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.setFullscreen(fullscreen);

        viewCommands.afterApply(command);
    }

    /**
     * Kept apart from setQuality: each keeps its own newest string, and a replay applies them in
     * the order their last calls were made.
     */
    @Override
    public void setQualityToExoPlayer(String quality) {
        SetQualityToExoPlayerCommand command = new SetQualityToExoPlayerCommand(quality);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.setQualityToExoPlayer(quality);

        viewCommands.afterApply(command);
    }

    /**
     * Only the newest quality name is kept for replay.
     */
    @Override
    public void setQuality(String qualityName) {
        SetQualityCommand command = new SetQualityCommand(qualityName);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.setQuality(qualityName);

        viewCommands.afterApply(command);
    }

    /**
     * Stored like a setter, so a recreated view still receives the last reported fullscreen flag.
     */
    @Override
    public void onFullscreenStateChanged(boolean isFullscreen) {
        OnFullscreenStateChangedCommand command = new OnFullscreenStateChangedCommand(isFullscreen);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.onFullscreenStateChanged(isFullscreen);

        viewCommands.afterApply(command);
    }

    /**
     * Only the last record state is replayed, so a view attaching mid-recording gets the current
     * state, not the sequence that led to it.
     */
    @Override
    public void setCommentRecordState(AudioCommentRecordView.CommentRecordState commentRecordState) {
        SetCommentRecordStateCommand command = new SetCommentRecordStateCommand(commentRecordState);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.setCommentRecordState(commentRecordState);

        viewCommands.afterApply(command);
    }

    /**
     * The newest selected emoji replaces any earlier selection in the queue.
     */
    @Override
    public void setEmojiStateSelected(EmojiData emojiData) {
        SetEmojiStateSelectedCommand command = new SetEmojiStateSelectedCommand(emojiData);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.setEmojiStateSelected(emojiData);

        viewCommands.afterApply(command);
    }

    /**
     * One-shot: the dialog opens once, now or on the next attach, and is not reopened when the
     * queue is replayed again later.
     */
    @Override
    public void showEditCommentDialog(UserComment currentComment) {
        ShowEditCommentDialogCommand command = new ShowEditCommentDialogCommand(currentComment);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.showEditCommentDialog(currentComment);

        viewCommands.afterApply(command);
    }

    /**
     * The newest list replaces the earlier one in the queue; the reference is stored as passed.
     */
    @Override
    public void setEmojiList(List<EmojiData> emojiList) {
        SetEmojiListCommand command = new SetEmojiListCommand(emojiList);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.setEmojiList(emojiList);

        viewCommands.afterApply(command);
    }

    /**
     * A replay sets only the last provider given.
     */
    @Override
    public void setVideoProvider(ActMeta.VideoProvider videoProvider) {
        SetVideoProviderCommand command = new SetVideoProviderCommand(videoProvider);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.setVideoProvider(videoProvider);

        viewCommands.afterApply(command);
    }

    /**
     * Only the newest expanded flag is restored on replay.
     */
    @Override
    public void setDescriptionExpanded(boolean expanded) {
        SetDescriptionExpandedCommand command = new SetDescriptionExpandedCommand(expanded);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.setDescriptionExpanded(expanded);

        viewCommands.afterApply(command);
    }

    /**
     * One-shot feedback. If it is sent while detached together with clearCommentText and
     * clearCommentFocus, all three are queued separately and reach the next view once, in call
     * order.
     */
    @Override
    public void showSendCommentSuccess() {
        ShowSendCommentSuccessCommand command = new ShowSendCommentSuccessCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.showSendCommentSuccess();

        viewCommands.afterApply(command);
    }

    /**
     * One-shot, so a restored view does not clear text typed after the original call.
     */
    @Override
    public void clearCommentText() {
        ClearCommentTextCommand command = new ClearCommentTextCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.clearCommentText();

        viewCommands.afterApply(command);
    }

    /**
     * One-shot like clearCommentText; focus is cleared once and not again on later replays.
     */
    @Override
    public void clearCommentFocus() {
        ClearCommentFocusCommand command = new ClearCommentFocusCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.clearCommentFocus();

        viewCommands.afterApply(command);
    }

    /**
     * Takes no argument. Repeated calls collapse into one stored command, which runs again on
     * every replay.
     */
    @Override
    public void enableSharing() {
        EnableSharingCommand command = new EnableSharingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.enableSharing();

        viewCommands.afterApply(command);
    }

    /**
     * One-shot per call. While detached, each label is queued separately and all are delivered
     * once, in call order, to the next view, unlike setFiregramInfo, which keeps only the newest
     * set.
     */
    @Override
    public void putLabel(Label newLabel) {
        PutLabelCommand command = new PutLabelCommand(newLabel);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.putLabel(newLabel);

        viewCommands.afterApply(command);
    }

    /**
     * Each seek is a one-shot command, so seeks made while detached are all replayed once in
     * order, with the last deciding the final position.
     */
    @Override
    public void seekTo(long millis, boolean allowSeekAhead) {
        SeekToCommand command = new SeekToCommand(millis, allowSeekAhead);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.seekTo(millis, allowSeekAhead);

        viewCommands.afterApply(command);
    }

    /**
     * The newest show flag replaces earlier ones for replay.
     */
    @Override
    public void setHandleButtonsShowing(boolean show) {
        SetHandleButtonsShowingCommand command = new SetHandleButtonsShowingCommand(show);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.setHandleButtonsShowing(show);

        viewCommands.afterApply(command);
    }

    /**
     * One-shot: the selector opens once with the given item and is not reopened on later replays.
     */
    @Override
    public void showQualitySelector(String selectedItem) {
        ShowQualitySelectorCommand command = new ShowQualitySelectorCommand(selectedItem);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.showQualitySelector(selectedItem);

        viewCommands.afterApply(command);
    }

    /**
     * Only the newest comment list is kept, held by reference as passed.
     */
    @Override
    public void setComments(List<UserCommentVm> comments) {
        SetCommentsCommand command = new SetCommentsCommand(comments);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.setComments(comments);

        viewCommands.afterApply(command);
    }

    /**
     * Duration and passed time are separate commands, each keeping only its own newest value.
     */
    @Override
    public void setDuration(long duration) {
        SetDurationCommand command = new SetDurationCommand(duration);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.setDuration(duration);

        viewCommands.afterApply(command);
    }

    /**
     * The newest passed value replaces the previous one; it is independent of the stored duration.
     */
    @Override
    public void setPassed(long passed) {
        SetPassedCommand command = new SetPassedCommand(passed);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.setPassed(passed);

        viewCommands.afterApply(command);
    }

    /**
     * pause and play are different command classes, so both can sit in the queue, and each call
     * moves its own command to the end. For example, play, pause, play leaves [pause, play], so a
     * new view is paused and then played.
     */
    @Override
    public void pause() {
        PauseCommand command = new PauseCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.pause();

        viewCommands.afterApply(command);
    }

    /**
     * See pause: the order of the two stored commands, not just their presence, decides the state
     * a replayed view ends in.
     */
    @Override
    public void play() {
        PlayCommand command = new PlayCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.play();

        viewCommands.afterApply(command);
    }

    /**
     * Only the newest sound level is kept for replay.
     */
    @Override
    public void setSoundLevel(float soundLevel) {
        SetSoundLevelCommand command = new SetSoundLevelCommand(soundLevel);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.setSoundLevel(soundLevel);

        viewCommands.afterApply(command);
    }

    /**
     * Only the newest record length is kept for replay.
     */
    @Override
    public void setCurrentRecordLength(int length) {
        SetCurrentRecordLengthCommand command = new SetCurrentRecordLengthCommand(length);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.setCurrentRecordLength(length);

        viewCommands.afterApply(command);
    }

    /**
     * Stored under AddToEndSingleStrategy, so every view that attaches later receives
     * onPlayerReady again during replay.
     */
    @Override
    public void onPlayerReady() {
        OnPlayerReadyCommand command = new OnPlayerReadyCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.onPlayerReady();

        viewCommands.afterApply(command);
    }

    /**
     * The three objects are stored together, so a replay restores info, part and metadata from the
     * same call.
     */
    @Override
    public void setActInfo(FullActInfo actInfo, ActPart part, ActMeta video) {
        SetActInfoCommand command = new SetActInfoCommand(actInfo, part, video);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.setActInfo(actInfo, part, video);

        viewCommands.afterApply(command);
    }

    /**
     * One-shot: applied once, now or on the next attach, and never replayed again.
     */
    @Override
    public void disableFireButtonForA3Seconds() {
        DisableFireButtonForA3SecondsCommand command = new DisableFireButtonForA3SecondsCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.disableFireButtonForA3Seconds();

        viewCommands.afterApply(command);
    }

    /**
     * One-shot, so a vibration requested while detached happens when a view next attaches, and
     * only then.
     */
    @Override
    public void vibrateOnFire() {
        VibrateOnFireCommand command = new VibrateOnFireCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.vibrateOnFire();

        viewCommands.afterApply(command);
    }

    /**
     * Start and stop are separate classes like play and pause. After start, stop, start the queue
     * holds [stop, start], so a replayed view ends up listening.
     */
    @Override
    public void startListenVideoProgress() {
        StartListenVideoProgressCommand command = new StartListenVideoProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.startListenVideoProgress();

        viewCommands.afterApply(command);
    }

    /**
     * The newest stop call moves its command to the end of the queue, ahead of which any start
     * command is replayed.
     */
    @Override
    public void stopListenVideoProgress() {
        StopListenVideoProgressCommand command = new StopListenVideoProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ActView view : views) view.stopListenVideoProgress();

        viewCommands.afterApply(command);
    }

    /**
     * Queued form of setProgressVisible. The name and strategy given to super decide how the queue
     * treats it, and apply repeats the call with the stored flag.
     */
    public class SetProgressVisibleCommand extends ViewCommand<ActView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(ActView view) {
            view.setProgressVisible(visible);
        }
    }

    /**
     * Carries no data; apply only repeats the call.
     */
    public class HideSoftKeyboardCommand extends ViewCommand<ActView> {
        HideSoftKeyboardCommand() {
            super("hideSoftKeyboard", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ActView view) {
            view.hideSoftKeyboard();
        }
    }

    /**
     * Built even under SkipStrategy so beforeApply and afterApply see the call, though the
     * strategy never adds it to the queue.
     */
    public class ShowToastCommand extends ViewCommand<ActView> {
        public final int resId;

        ShowToastCommand(int resId) {
            super("showToast", SkipStrategy.class);
            this.resId = resId;
        }

        @Override
        public void apply(ActView view) {
            view.showToast(resId);
        }
    }

    /**
     * Holds the alert text as given; with SkipStrategy it is never replayed.
     */
    public class ShowAlertCommand extends ViewCommand<ActView> {
        public final CharSequence text;

        ShowAlertCommand(CharSequence text) {
            super("showAlert", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(ActView view) {
            view.showAlert(text);
        }
    }

    /**
     * Holds only the resource id; under SkipStrategy apply is not reached through a replay.
     */
    public class ShowAlertResCommand extends ViewCommand<ActView> {
        public final int stringRes;

        ShowAlertResCommand(int stringRes) {
            super("showAlertRes", SkipStrategy.class);
            this.stringRes = stringRes;
        }

        @Override
        public void apply(ActView view) {
            view.showAlertRes(stringRes);
        }
    }

    /**
     * Removed from the queue after apply, so it runs at most once per queued call.
     */
    public class ShowOpenVideoErrorMessageCommand extends ViewCommand<ActView> {
        ShowOpenVideoErrorMessageCommand() {
            super("showOpenVideoErrorMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ActView view) {
            view.showOpenVideoErrorMessage();
        }
    }

    /**
     * The stored title is what apply sets when the queue is replayed.
     */
    public class SetTitleCommand extends ViewCommand<ActView> {
        public final String title;

        SetTitleCommand(String title) {
            super("setTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(ActView view) {
            view.setTitle(title);
        }
    }

    /**
     * The fields are final but hold the caller's list references, so the contents seen by apply
     * can differ from those at call time.
     */
    public class SetFiregramInfoCommand extends ViewCommand<ActView> {
        public final List<Float> fireColumns;
        public final List<Scene> scenes;
        public final List<Label> labels;

        SetFiregramInfoCommand(List<Float> fireColumns, List<Scene> scenes, List<Label> labels) {
            super("setFiregramInfo", AddToEndSingleStrategy.class);
            this.fireColumns = fireColumns;
            this.scenes = scenes;
            this.labels = labels;
        }

        @Override
        public void apply(ActView view) {
            view.setFiregramInfo(fireColumns, scenes, labels);
        }
    }

    /**
     * Holds the flag restored on replay.
     */
    public class SetUiEnabledCommand extends ViewCommand<ActView> {
        public final boolean enable;

        SetUiEnabledCommand(boolean enable) {
            super("setUiEnabled", AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(ActView view) {
            view.setUiEnabled(enable);
        }
    }

    /**
     * Holds the newest progress value; earlier commands of this class are dropped from the queue.
     */
    public class SetVideoProgressCommand extends ViewCommand<ActView> {
        public final float progress;

        SetVideoProgressCommand(float progress) {
            super("setVideoProgress", AddToEndSingleStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(ActView view) {
            view.setVideoProgress(progress);
        }
    }

    /**
     * Keeps both counts together so apply passes a matching pair.
     */
    public class UpdateFiregramHeaderCommand extends ViewCommand<ActView> {
        public final int newFireCount;
        public final int newFireAuthorsCount;

        UpdateFiregramHeaderCommand(int newFireCount, int newFireAuthorsCount) {
            super("updateFiregramHeader", AddToEndSingleStrategy.class);
            this.newFireCount = newFireCount;
            this.newFireAuthorsCount = newFireAuthorsCount;
        }

        @Override
        public void apply(ActView view) {
            view.updateFiregramHeader(newFireCount, newFireAuthorsCount);
        }
    }

    /**
     * Distinct from OnFullscreenStateChangedCommand, so neither replaces the other in the queue.
     */
    public class SetFullscreenCommand extends ViewCommand<ActView> {
        public final boolean fullscreen;

        SetFullscreenCommand(boolean fullscreen) {
            super("setFullscreen", AddToEndSingleStrategy.class);
            this.fullscreen = fullscreen;
        }

        @Override
        public void apply(ActView view) {
            view.setFullscreen(fullscreen);
        }
    }

    /**
     * Holds the quality string given for the player.
     */
    public class SetQualityToExoPlayerCommand extends ViewCommand<ActView> {
        public final String quality;

        SetQualityToExoPlayerCommand(String quality) {
            super("setQualityToExoPlayer", AddToEndSingleStrategy.class);
            this.quality = quality;
        }

        @Override
        public void apply(ActView view) {
            view.setQualityToExoPlayer(quality);
        }
    }

    /**
     * Holds the quality name; independent of SetQualityToExoPlayerCommand in the queue.
     */
    public class SetQualityCommand extends ViewCommand<ActView> {
        public final String qualityName;

        SetQualityCommand(String qualityName) {
            super("setQuality", AddToEndSingleStrategy.class);
            this.qualityName = qualityName;
        }

        @Override
        public void apply(ActView view) {
            view.setQuality(qualityName);
        }
    }

    /**
     * Stored under AddToEndSingleStrategy, so it lives on for replay.
     */
    public class OnFullscreenStateChangedCommand extends ViewCommand<ActView> {
        public final boolean isFullscreen;

        OnFullscreenStateChangedCommand(boolean isFullscreen) {
            super("onFullscreenStateChanged", AddToEndSingleStrategy.class);
            this.isFullscreen = isFullscreen;
        }

        @Override
        public void apply(ActView view) {
            view.onFullscreenStateChanged(isFullscreen);
        }
    }

    /**
     * Holds the single record state restored on replay.
     */
    public class SetCommentRecordStateCommand extends ViewCommand<ActView> {
        public final AudioCommentRecordView.CommentRecordState commentRecordState;

        SetCommentRecordStateCommand(AudioCommentRecordView.CommentRecordState commentRecordState) {
            super("setCommentRecordState", AddToEndSingleStrategy.class);
            this.commentRecordState = commentRecordState;
        }

        @Override
        public void apply(ActView view) {
            view.setCommentRecordState(commentRecordState);
        }
    }

    /**
     * Holds the emoji data as given.
     */
    public class SetEmojiStateSelectedCommand extends ViewCommand<ActView> {
        public final EmojiData emojiData;

        SetEmojiStateSelectedCommand(EmojiData emojiData) {
            super("setEmojiStateSelected", AddToEndSingleStrategy.class);
            this.emojiData = emojiData;
        }

        @Override
        public void apply(ActView view) {
            view.setEmojiStateSelected(emojiData);
        }
    }

    /**
     * One-shot: the held comment is shown in the dialog once and then removed from the queue.
     */
    public class ShowEditCommentDialogCommand extends ViewCommand<ActView> {
        public final UserComment currentComment;

        ShowEditCommentDialogCommand(UserComment currentComment) {
            super("showEditCommentDialog", OneExecutionStateStrategy.class);
            this.currentComment = currentComment;
        }

        @Override
        public void apply(ActView view) {
            view.showEditCommentDialog(currentComment);
        }
    }

    /**
     * Holds the list reference passed to setEmojiList.
     */
    public class SetEmojiListCommand extends ViewCommand<ActView> {
        public final List<EmojiData> emojiList;

        SetEmojiListCommand(List<EmojiData> emojiList) {
            super("setEmojiList", AddToEndSingleStrategy.class);
            this.emojiList = emojiList;
        }

        @Override
        public void apply(ActView view) {
            view.setEmojiList(emojiList);
        }
    }

    /**
     * Holds the provider restored on replay.
     */
    public class SetVideoProviderCommand extends ViewCommand<ActView> {
        public final ActMeta.VideoProvider videoProvider;

        SetVideoProviderCommand(ActMeta.VideoProvider videoProvider) {
            super("setVideoProvider", AddToEndSingleStrategy.class);
            this.videoProvider = videoProvider;
        }

        @Override
        public void apply(ActView view) {
            view.setVideoProvider(videoProvider);
        }
    }

    /**
     * Holds the expanded flag restored on replay.
     */
    public class SetDescriptionExpandedCommand extends ViewCommand<ActView> {
        public final boolean expanded;

        SetDescriptionExpandedCommand(boolean expanded) {
            super("setDescriptionExpanded", AddToEndSingleStrategy.class);
            this.expanded = expanded;
        }

        @Override
        public void apply(ActView view) {
            view.setDescriptionExpanded(expanded);
        }
    }

    /**
     * One-shot with no data.
     */
    public class ShowSendCommentSuccessCommand extends ViewCommand<ActView> {
        ShowSendCommentSuccessCommand() {
            super("showSendCommentSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ActView view) {
            view.showSendCommentSuccess();
        }
    }

    /**
     * One-shot with no data.
     */
    public class ClearCommentTextCommand extends ViewCommand<ActView> {
        ClearCommentTextCommand() {
            super("clearCommentText", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ActView view) {
            view.clearCommentText();
        }
    }

    /**
     * One-shot with no data.
     */
    public class ClearCommentFocusCommand extends ViewCommand<ActView> {
        ClearCommentFocusCommand() {
            super("clearCommentFocus", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ActView view) {
            view.clearCommentFocus();
        }
    }

    /**
     * Stays in the queue after apply, so sharing is enabled on every replay.
     */
    public class EnableSharingCommand extends ViewCommand<ActView> {
        EnableSharingCommand() {
            super("enableSharing", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ActView view) {
            view.enableSharing();
        }
    }

    /**
     * One-shot, so several of these can be queued at once, one per label.
     */
    public class PutLabelCommand extends ViewCommand<ActView> {
        public final Label newLabel;

        PutLabelCommand(Label newLabel) {
            super("putLabel", OneExecutionStateStrategy.class);
            this.newLabel = newLabel;
        }

        @Override
        public void apply(ActView view) {
            view.putLabel(newLabel);
        }
    }

    /**
     * Holds the position and allowSeekAhead flag together, so apply passes both exactly as given
     * in one call.
     */
    public class SeekToCommand extends ViewCommand<ActView> {
        public final long millis;
        public final boolean allowSeekAhead;

        SeekToCommand(long millis, boolean allowSeekAhead) {
            super("seekTo", OneExecutionStateStrategy.class);
            this.millis = millis;
            this.allowSeekAhead = allowSeekAhead;
        }

        @Override
        public void apply(ActView view) {
            view.seekTo(millis, allowSeekAhead);
        }
    }

    /**
     * Holds the show flag restored on replay.
     */
    public class SetHandleButtonsShowingCommand extends ViewCommand<ActView> {
        public final boolean show;

        SetHandleButtonsShowingCommand(boolean show) {
            super("setHandleButtonsShowing", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ActView view) {
            view.setHandleButtonsShowing(show);
        }
    }

    /**
     * One-shot holding the item to preselect.
     */
    public class ShowQualitySelectorCommand extends ViewCommand<ActView> {
        public final String selectedItem;

        ShowQualitySelectorCommand(String selectedItem) {
            super("showQualitySelector", OneExecutionStateStrategy.class);
            this.selectedItem = selectedItem;
        }

        @Override
        public void apply(ActView view) {
            view.showQualitySelector(selectedItem);
        }
    }

    /**
     * Holds the comment list reference as passed.
     */
    public class SetCommentsCommand extends ViewCommand<ActView> {
        public final List<UserCommentVm> comments;

        SetCommentsCommand(List<UserCommentVm> comments) {
            super("setComments", AddToEndSingleStrategy.class);
            this.comments = comments;
        }

        @Override
        public void apply(ActView view) {
            view.setComments(comments);
        }
    }

    /**
     * Holds the newest duration.
     */
    public class SetDurationCommand extends ViewCommand<ActView> {
        public final long duration;

        SetDurationCommand(long duration) {
            super("setDuration", AddToEndSingleStrategy.class);
            this.duration = duration;
        }

        @Override
        public void apply(ActView view) {
            view.setDuration(duration);
        }
    }

    /**
     * Holds the newest passed value.
     */
    public class SetPassedCommand extends ViewCommand<ActView> {
        public final long passed;

        SetPassedCommand(long passed) {
            super("setPassed", AddToEndSingleStrategy.class);
            this.passed = passed;
        }

        @Override
        public void apply(ActView view) {
            view.setPassed(passed);
        }
    }

    /**
     * Its own class, so it does not displace a stored PlayCommand.
     */
    public class PauseCommand extends ViewCommand<ActView> {
        PauseCommand() {
            super("pause", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ActView view) {
            view.pause();
        }
    }

    /**
     * Its own class, so it does not displace a stored PauseCommand.
     */
    public class PlayCommand extends ViewCommand<ActView> {
        PlayCommand() {
            super("play", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ActView view) {
            view.play();
        }
    }

    /**
     * Holds the newest sound level.
     */
    public class SetSoundLevelCommand extends ViewCommand<ActView> {
        public final float soundLevel;

        SetSoundLevelCommand(float soundLevel) {
            super("setSoundLevel", AddToEndSingleStrategy.class);
            this.soundLevel = soundLevel;
        }

        @Override
        public void apply(ActView view) {
            view.setSoundLevel(soundLevel);
        }
    }

    /**
     * Holds the newest record length.
     */
    public class SetCurrentRecordLengthCommand extends ViewCommand<ActView> {
        public final int length;

        SetCurrentRecordLengthCommand(int length) {
            super("setCurrentRecordLength", AddToEndSingleStrategy.class);
            this.length = length;
        }

        @Override
        public void apply(ActView view) {
            view.setCurrentRecordLength(length);
        }
    }

    /**
     * Kept after apply, so every later replay includes it.
     */
    public class OnPlayerReadyCommand extends ViewCommand<ActView> {
        OnPlayerReadyCommand() {
            super("onPlayerReady", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ActView view) {
            view.onPlayerReady();
        }
    }

    /**
     * Holds all three objects from one setActInfo call.
     */
    public class SetActInfoCommand extends ViewCommand<ActView> {
        public final FullActInfo actInfo;
        public final ActPart part;
        public final ActMeta video;

        SetActInfoCommand(FullActInfo actInfo, ActPart part, ActMeta video) {
            super("setActInfo", AddToEndSingleStrategy.class);
            this.actInfo = actInfo;
            this.part = part;
            this.video = video;
        }

        @Override
        public void apply(ActView view) {
            view.setActInfo(actInfo, part, video);
        }
    }

    /**
     * One-shot: removed once applied.
     */
    public class DisableFireButtonForA3SecondsCommand extends ViewCommand<ActView> {
        DisableFireButtonForA3SecondsCommand() {
            super("disableFireButtonForA3Seconds", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ActView view) {
            view.disableFireButtonForA3Seconds();
        }
    }

    /**
     * One-shot: removed once applied.
     */
    public class VibrateOnFireCommand extends ViewCommand<ActView> {
        VibrateOnFireCommand() {
            super("vibrateOnFire", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ActView view) {
            view.vibrateOnFire();
        }
    }

    /**
     * Kept after apply; its place relative to StopListenVideoProgressCommand decides the replayed
     * state.
     */
    public class StartListenVideoProgressCommand extends ViewCommand<ActView> {
        StartListenVideoProgressCommand() {
            super("startListenVideoProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ActView view) {
            view.startListenVideoProgress();
        }
    }

    /**
     * Kept after apply; pairs with StartListenVideoProgressCommand in the same way pause pairs
     * with play.
     */
    public class StopListenVideoProgressCommand extends ViewCommand<ActView> {
        StopListenVideoProgressCommand() {
            super("stopListenVideoProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ActView view) {
            view.stopListenVideoProgress();
        }
    }
}
