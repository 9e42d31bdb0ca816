/*
 * Records each call made on the act screen view as a Moxy command and passes it on to the views
 * that are attached, so that a view attaching later can be brought up to date when Moxy replays
 * the stored queue. Each interface method builds one command holding its arguments. It then lets
 * viewCommands.beforeApply apply that command's strategy to the queue, calls the same method on
 * each attached view, and finally calls afterApply. With no view attached, the method returns
 * right after beforeApply, so the queue keeps whatever the strategy stored and afterApply does not
 * run. The inner command classes pair a tag and a strategy with an apply method that repeats the
 * same view call during replay.
 */
package biz.i20.ellero.feature.actscreen;

import java.util.List;

import biz.i20.ellero.model.EmojiData;
import label.model.UserLabelInfo;
import app.network.response2.ActDetailResponse;
import app.network.response2.ActMeta;
import app.network.response2.ActPart;
import biz.i20.ellero.feature.actscreen.commentstate.CommentState;
import biz.i20.ellero.feature.actscreen.components.actcomment.AudioCommentRecordView.CommentRecordState;
import biz.i20.ellero.widget.firegram.f.Label;
import biz.i20.ellero.widget.firegram.f.TimeRange;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Acts as the ActScreenView that a presenter talks to, standing between it and the real views in
 * the inherited views collection. Every method here follows the same order: build the command, run
 * beforeApply, return if there is no view, fan out to the views, run afterApply.
 */
public class ActScreenViewState extends MvpViewState<ActScreenView> implements ActScreenView {

  /**
   * Paired with ShowOpenVideoErrorCommand, which uses OneExecutionStateStrategy. A call made while
   * no view is attached stays queued because the early return skips afterApply, and it is replayed
   * once when a view attaches.
   */
  @Override public void showLoading() {
    ShowOpenVideoErrorCommand showOpenVideoErrorMessageCommand =
        new ShowOpenVideoErrorCommand();
    // beforeApply runs before the view check so the strategy updates the stored queue even when
    // nothing is attached. If it ran after the check, calls made with no view would never reach a
    // view that attaches later.
    viewCommands.beforeApply(showOpenVideoErrorMessageCommand);

    // With no attached view nothing more happens: the command stays wherever the strategy put it,
    // and afterApply is deliberately not reached.
    if (hasNotView()) {
      return;
    }

    // Every attached view receives the call directly with the original arguments. The command
    // object is only used for replay, not for this first delivery.
    for (ActScreenView view : views) {
      view.showLoading();
    }

    // afterApply gives the strategy its second hook once the views have the call. For
    // OneExecutionStateStrategy this is the step that takes the command out of the queue, so it is
    // not replayed again.
    viewCommands.afterApply(showOpenVideoErrorMessageCommand);
  }

  /**
   * HideSoftKeyboardCommand has no arguments and uses AddToEndSingleStrategy, so repeated calls
   * leave a single queued entry that is replayed to each view that attaches later.
   */
  @Override public void hideSoftKeyboard() {
    HideSoftKeyboardCommand hideSoftKeyboardCommand = new HideSoftKeyboardCommand();
    viewCommands.beforeApply(hideSoftKeyboardCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.hideSoftKeyboard();
    }

    viewCommands.afterApply(hideSoftKeyboardCommand);
  }

  /**
   * Only the newest progress survives in the queue under AddToEndSingleStrategy. For example,
   * calls with 0.2f and then 0.7f leave one SetVideoProgressCommand that replays
   * setProgress(0.7f).
   */
  @Override public void setProgress(float progress) {
    SetVideoProgressCommand setVideoProgressCommand = new SetVideoProgressCommand(progress);
    viewCommands.beforeApply(setVideoProgressCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.setProgress(progress);
    }

    viewCommands.afterApply(setVideoProgressCommand);
  }

  /**
   * Both ints travel in one UpdateFiregramHeaderCommand, so a replay restores current and total as
   * a pair. After calls (3, 10) and then (4, 10), only (4, 10) is replayed, never a mix of the two
   * calls.
   */
  @Override public void setVideoSize(int current, int total) {
    UpdateFiregramHeaderCommand updateFiregramHeaderCommand =
        new UpdateFiregramHeaderCommand(current, total);
    viewCommands.beforeApply(updateFiregramHeaderCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.setVideoSize(current, total);
    }

    viewCommands.afterApply(updateFiregramHeaderCommand);
  }

  /**
   * SeekToCommand stores position and playing as position and playWhenReady. Replay passes them
   * back in that order, so a call (15000L, true) is replayed as updatePosition(15000L, true).
   */
  @Override public void updatePosition(long position, boolean playing) {
    SeekToCommand updateVideoUICommand = new SeekToCommand(position, playing);
    viewCommands.beforeApply(updateVideoUICommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.updatePosition(position, playing);
    }

    viewCommands.afterApply(updateVideoUICommand);
  }

  /**
   * The CommentRecordState is kept in SetCommentRecordStateCommand by reference. A view that
   * attaches later is shown the last state passed here.
   */
  @Override public void setCommentRecordState(CommentRecordState state) {
    SetCommentRecordStateCommand setCommentRecordStateCommand =
        new SetCommentRecordStateCommand(state);
    viewCommands.beforeApply(setCommentRecordStateCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.setCommentRecordState(state);
    }

    viewCommands.afterApply(setCommentRecordStateCommand);
  }

  /**
   * The Label is stored in PutLabelCommand. Because AddToEndSingleStrategy keeps one entry for it,
   * a later attach replays only the annotation from the most recent call.
   */
  @Override public void showAnnotation(Label label) {
    PutLabelCommand putLabelCommand = new PutLabelCommand(label);
    viewCommands.beforeApply(putLabelCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.showAnnotation(label);
    }

    viewCommands.afterApply(putLabelCommand);
  }

  /**
   * SetEmojiStateSelectedCommand keeps the last EmojiData passed here for replay. The view
   * receives the same object reference, not a copy.
   */
  @Override public void setEmojiStateSelected(EmojiData emoji) {
    SetEmojiStateSelectedCommand setEmojiStateSelectedCommand =
        new SetEmojiStateSelectedCommand(emoji);
    viewCommands.beforeApply(setEmojiStateSelectedCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.setEmojiStateSelected(emoji);
    }

    viewCommands.afterApply(setEmojiStateSelectedCommand);
  }

  /**
   * ShowEmojiCommand holds the emoji for replay under AddToEndSingleStrategy, so the latest emoji
   * shown is the one a newly attached view receives.
   */
  @Override public void showEmoji(EmojiData emoji) {
    ShowEmojiCommand showEmojiCommand = new ShowEmojiCommand(emoji);
    viewCommands.beforeApply(showEmojiCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.showEmoji(emoji);
    }

    viewCommands.afterApply(showEmojiCommand);
  }

  /**
   * ShowUserLabelCommand keeps the UserLabelInfo reference as given. Later changes the caller
   * makes to that object are visible when it is replayed.
   */
  @Override public void showUserLabel(UserLabelInfo userLabel) {
    ShowUserLabelCommand showUserLabelCommand = new ShowUserLabelCommand(userLabel);
    viewCommands.beforeApply(showUserLabelCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.showUserLabel(userLabel);
    }

    viewCommands.afterApply(showUserLabelCommand);
  }

  /**
   * The provider value is wrapped in SetPlayerTypeCommand. Replay calls setPlayerType with it,
   * separately from the SetVideoProviderCommand that setVideoProvider stores.
   */
  @Override public void setPlayerType(ActMeta.VideoProvider type) {
    SetPlayerTypeCommand setPlayerTypeCommand = new SetPlayerTypeCommand(type);
    viewCommands.beforeApply(setPlayerTypeCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.setPlayerType(type);
    }

    viewCommands.afterApply(setPlayerTypeCommand);
  }

  /**
   * ShowEditCommentDialogCommand uses AddToEndSingleStrategy, so this dialog call stays in the
   * queue and is replayed on every later attach until another command of that kind replaces it.
   */
  @Override public void showEditCommentDialog(UserLabelInfo editInfo) {
    ShowEditCommentDialogCommand showEditCommentDialogCommand =
        new ShowEditCommentDialogCommand(editInfo);
    viewCommands.beforeApply(showEditCommentDialogCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.showEditCommentDialog(editInfo);
    }

    viewCommands.afterApply(showEditCommentDialogCommand);
  }

  /**
   * All three act objects go into one SetActInfoCommand, so a replay always restores header, part
   * and meta from the same call.
   */
  @Override public void showVideo(ActDetailResponse actHeader, ActPart act, ActMeta actMeta) {
    SetActInfoCommand setActInfoCommand = new SetActInfoCommand(actHeader, act, actMeta);
    viewCommands.beforeApply(setActInfoCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.showVideo(actHeader, act, actMeta);
    }

    viewCommands.afterApply(setActInfoCommand);
  }

  /**
   * SetVideoProviderCommand stores the provider. Only the latest call is kept in the queue for
   * replay.
   */
  @Override public void setVideoProvider(ActMeta.VideoProvider videoProvider) {
    SetVideoProviderCommand setVideoProviderCommand = new SetVideoProviderCommand(videoProvider);
    viewCommands.beforeApply(setVideoProviderCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.setVideoProvider(videoProvider);
    }

    viewCommands.afterApply(setVideoProviderCommand);
  }

  /**
   * ShowAlertCommand uses SkipStrategy, which leaves nothing in the queue. A call made while no
   * view is attached is lost, and an alert already shown is not shown again on a later attach.
   */
  @Override public void showAlert(CharSequence message) {
    ShowAlertCommand showAlertCommand = new ShowAlertCommand(message);
    viewCommands.beforeApply(showAlertCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.showAlert(message);
    }

    viewCommands.afterApply(showAlertCommand);
  }

  /**
   * SetTitleCommand holds the title string, and the latest one is replayed to each attaching view.
   */
  @Override public void showTitle(String title) {
    SetTitleCommand setTitleCommand = new SetTitleCommand(title);
    viewCommands.beforeApply(setTitleCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.showTitle(title);
    }

    viewCommands.afterApply(setTitleCommand);
  }

  /**
   * The emoji list is stored by reference in SetEmojiListCommand. Replay passes the same list
   * object to showComments, including any changes the caller made after this call.
   */
  @Override public void showComments(List<EmojiData> emojiList) {
    SetEmojiListCommand setEmojiListCommand = new SetEmojiListCommand(emojiList);
    viewCommands.beforeApply(setEmojiListCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.showComments(emojiList);
    }

    viewCommands.afterApply(setEmojiListCommand);
  }

  /**
   * All three lists are kept together in one SetFiregramInfoCommand as references, not copies. A
   * replay therefore sees the lists as they are at replay time and always passes them in the same
   * order as here.
   */
  @Override
  public void setFiregramPoints(List<Float> firegram, List<? extends TimeRange> timecodes,
      List<Label> timecodeLabels) {
    SetFiregramInfoCommand setFiregramInfoCommand =
        new SetFiregramInfoCommand(firegram, timecodes, timecodeLabels);
    viewCommands.beforeApply(setFiregramInfoCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.setFiregramPoints(firegram, timecodes, timecodeLabels);
    }

    viewCommands.afterApply(setFiregramInfoCommand);
  }

  /**
   * SetDescriptionExpandedCommand uses OneExecutionStateStrategy, unlike most setters here. The
   * flag is replayed once to the next attaching view and then dropped, instead of being repeated
   * on every attach.
   */
  @Override public void setControlsVisible(boolean expanded) {
    SetDescriptionExpandedCommand setDescriptionExpandedCommand =
        new SetDescriptionExpandedCommand(expanded);
    viewCommands.beforeApply(setDescriptionExpandedCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.setControlsVisible(expanded);
    }

    viewCommands.afterApply(setDescriptionExpandedCommand);
  }

  /**
   * Stored as PauseCommand, which has no fields. AddToEndSingleStrategy keeps a single entry that
   * replays hideErrorView.
   */
  @Override public void hideErrorView() {
    PauseCommand pauseCommand = new PauseCommand();
    viewCommands.beforeApply(pauseCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.hideErrorView();
    }

    viewCommands.afterApply(pauseCommand);
  }

  /**
   * The speed value is held in the level field of SetSoundLevelCommand and handed back unchanged
   * to setSpeed on replay.
   */
  @Override public void setSpeed(float speed) {
    SetSoundLevelCommand setSoundLevelCommand = new SetSoundLevelCommand(speed);
    viewCommands.beforeApply(setSoundLevelCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.setSpeed(speed);
    }

    viewCommands.afterApply(setSoundLevelCommand);
  }

  /**
   * SetRecordLengthCommand keeps only the newest length. For example, calls with 3 and then 5
   * leave one command that replays setCurrentRecordLength(5).
   */
  @Override public void setCurrentRecordLength(int length) {
    SetRecordLengthCommand commentRecordLengthCommand = new SetRecordLengthCommand(length);
    viewCommands.beforeApply(commentRecordLengthCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.setCurrentRecordLength(length);
    }

    viewCommands.afterApply(commentRecordLengthCommand);
  }

  /**
   * The string is stored as quality in SetQualityToExoPlayerCommand and passed back to showError
   * on replay.
   */
  @Override public void showError(String quality) {
    SetQualityToExoPlayerCommand setQualityToExoPlayerCommand =
        new SetQualityToExoPlayerCommand(quality);
    viewCommands.beforeApply(setQualityToExoPlayerCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.showError(quality);
    }

    viewCommands.afterApply(setQualityToExoPlayerCommand);
  }

  /**
   * The flag goes into SetFullscreenCommand's fullscreen field, and replay calls setMuted with it.
   */
  @Override public void setMuted(boolean muted) {
    SetFullscreenCommand setFullscreenCommand = new SetFullscreenCommand(muted);
    viewCommands.beforeApply(setFullscreenCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.setMuted(muted);
    }

    viewCommands.afterApply(setFullscreenCommand);
  }

  /**
   * PlayCommand carries no arguments. Its single queued entry replays showSettings to views that
   * attach later.
   */
  @Override public void showSettings() {
    PlayCommand playCommand = new PlayCommand();
    viewCommands.beforeApply(playCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.showSettings();
    }

    viewCommands.afterApply(playCommand);
  }

  /**
   * ToastCommand uses SkipStrategy, so a resource id given while no view is attached is dropped,
   * and toasts are never repeated on reattach.
   */
  @Override public void showToast(int message) {
    ToastCommand toastCommand = new ToastCommand(message);
    viewCommands.beforeApply(toastCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.showToast(message);
    }

    viewCommands.afterApply(toastCommand);
  }

  /**
   * The CommentState list is stored by reference in SetCommentsCommand. Replay passes that same
   * list to showQualities.
   */
  @Override public void showQualities(List<CommentState> commentStates) {
    SetCommentsCommand setCommentsCommand = new SetCommentsCommand(commentStates);
    viewCommands.beforeApply(setCommentsCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.showQualities(commentStates);
    }

    viewCommands.afterApply(setCommentsCommand);
  }

  /**
   * The flag is stored as enabled in SetUiEnabledCommand and replayed through setFullscreen.
   */
  @Override public void setFullscreen(boolean fullscreen) {
    SetUiEnabledCommand setUiEnabledCommand = new SetUiEnabledCommand(fullscreen);
    viewCommands.beforeApply(setUiEnabledCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.setFullscreen(fullscreen);
    }

    viewCommands.afterApply(setUiEnabledCommand);
  }

  /**
   * ClearCommentTextCommand has no fields. The stored entry replays showRetry on every later
   * attach.
   */
  @Override public void showRetry() {
    ClearCommentTextCommand clearCommentTextCommand = new ClearCommentTextCommand();
    viewCommands.beforeApply(clearCommentTextCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.showRetry();
    }

    viewCommands.afterApply(clearCommentTextCommand);
  }

  /**
   * The flag is kept as showing in SetHandleButtonsShowingCommand and handed to setPlaying on
   * replay.
   */
  @Override public void setPlaying(boolean playing) {
    SetHandleButtonsShowingCommand setHandleButtonsShowingCommand =
        new SetHandleButtonsShowingCommand(playing);
    viewCommands.beforeApply(setHandleButtonsShowingCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.setPlaying(playing);
    }

    viewCommands.afterApply(setHandleButtonsShowingCommand);
  }

  /**
   * ClearCommentFocusCommand keeps one argument-free entry that replays hideLoadingIndicator.
   */
  @Override public void hideLoadingIndicator() {
    ClearCommentFocusCommand clearCommentFocusCommand = new ClearCommentFocusCommand();
    viewCommands.beforeApply(clearCommentFocusCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.hideLoadingIndicator();
    }

    viewCommands.afterApply(clearCommentFocusCommand);
  }

  /**
   * Same SkipStrategy behaviour as showAlert: nothing is queued, so a resource id passed with no
   * view attached is never shown. Both alert commands share the tag alert.
   */
  @Override public void showAlertRes(int messageRes) {
    ShowAlertIdCommand showAlertIdCommand = new ShowAlertIdCommand(messageRes);
    viewCommands.beforeApply(showAlertIdCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.showAlertRes(messageRes);
    }

    viewCommands.afterApply(showAlertIdCommand);
  }

  /**
   * ShowQualitySelectorCommand uses OneExecutionStateStrategy and stores the link in its quality
   * field. A call made with no view attached is delivered once to the next view that attaches.
   */
  @Override public void showLink(String link) {
    ShowQualitySelectorCommand showQualitySelectorCommand = new ShowQualitySelectorCommand(link);
    viewCommands.beforeApply(showQualitySelectorCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.showLink(link);
    }

    viewCommands.afterApply(showQualitySelectorCommand);
  }

  /**
   * ShowSendCommentSuccessCommand uses OneExecutionStateStrategy, so this call is delivered at
   * most once after a missed attach and then leaves the queue.
   */
  @Override public void hideController() {
    ShowSendCommentSuccessCommand showSendCommentSuccessCommand =
        new ShowSendCommentSuccessCommand();
    viewCommands.beforeApply(showSendCommentSuccessCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.hideController();
    }

    viewCommands.afterApply(showSendCommentSuccessCommand);
  }

  /**
   * The text is stored as quality in SetQualityCommand and replayed to showToastText. Because the
   * strategy is AddToEndSingleStrategy, the last text is repeated on each attach.
   */
  @Override public void showToastText(String letter) {
    SetQualityCommand setQualityCommand = new SetQualityCommand(letter);
    viewCommands.beforeApply(setQualityCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.showToastText(letter);
    }

    viewCommands.afterApply(setQualityCommand);
  }

  /**
   * The flag is held in the fullscreen field of OnFullscreenStateChangedCommand and replayed
   * through setRepeat.
   */
  @Override public void setRepeat(boolean repeat) {
    OnFullscreenStateChangedCommand onFullscreenStateChangedCommand =
        new OnFullscreenStateChangedCommand(repeat);
    viewCommands.beforeApply(onFullscreenStateChangedCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.setRepeat(repeat);
    }

    viewCommands.afterApply(onFullscreenStateChangedCommand);
  }

  /**
   * OnPlayerReadyCommand is argument-free and replays showEmptyState from a single queued entry.
   */
  @Override public void showEmptyState() {
    OnPlayerReadyCommand onPlayerReadyCommand = new OnPlayerReadyCommand();
    viewCommands.beforeApply(onPlayerReadyCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.showEmptyState();
    }

    viewCommands.afterApply(onPlayerReadyCommand);
  }

  /**
   * SetProgressVisibleCommand holds the flag, and the last value passed here is what a new view
   * sees.
   */
  @Override public void setProgressVisible(boolean visible) {
    SetProgressVisibleCommand setProgressVisibleCommand = new SetProgressVisibleCommand(visible);
    viewCommands.beforeApply(setProgressVisibleCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.setProgressVisible(visible);
    }

    viewCommands.afterApply(setProgressVisibleCommand);
  }

  /**
   * StartListenVideoProgressCommand and the StopListenVideoProgressCommand queued by hideSkipAd
   * are separate commands. Each can keep its own entry, so a replay may send both.
   */
  @Override public void showTimer() {
    StartListenVideoProgressCommand startListenVideoProgressCommand =
        new StartListenVideoProgressCommand();
    viewCommands.beforeApply(startListenVideoProgressCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.showTimer();
    }

    viewCommands.afterApply(startListenVideoProgressCommand);
  }

  /**
   * DisableFireButtonCommand has no arguments and replays hideTimer.
   */
  @Override public void hideTimer() {
    DisableFireButtonCommand disableFireButtonCommand = new DisableFireButtonCommand();
    viewCommands.beforeApply(disableFireButtonCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.hideTimer();
    }

    viewCommands.afterApply(disableFireButtonCommand);
  }

  /**
   * EnableSharingCommand carries no data. Replay calls pause on the attaching view.
   */
  @Override public void pause() {
    EnableSharingCommand enableSharingCommand = new EnableSharingCommand();
    viewCommands.beforeApply(enableSharingCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.pause();
    }

    viewCommands.afterApply(enableSharingCommand);
  }

  /**
   * VibrateOnFireCommand carries no data. Replay calls resume on the attaching view.
   */
  @Override public void resume() {
    VibrateOnFireCommand vibrateOnFireCommand = new VibrateOnFireCommand();
    viewCommands.beforeApply(vibrateOnFireCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.resume();
    }

    viewCommands.afterApply(vibrateOnFireCommand);
  }

  /**
   * The argument, named passed here, is stored as SetDurationCommand.duration and given back
   * unchanged to setDuration.
   */
  @Override public void setDuration(long passed) {
    SetDurationCommand setDurationCommand = new SetDurationCommand(passed);
    viewCommands.beforeApply(setDurationCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.setDuration(passed);
    }

    viewCommands.afterApply(setDurationCommand);
  }

  /**
   * The argument, named duration here, is stored as SetPassedCommand.passed and given back
   * unchanged to setPassed.
   */
  @Override public void setPassed(long duration) {
    SetPassedCommand setPassedCommand = new SetPassedCommand(duration);
    viewCommands.beforeApply(setPassedCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.setPassed(duration);
    }

    viewCommands.afterApply(setPassedCommand);
  }

  /**
   * StopListenVideoProgressCommand has no fields and replays hideSkipAd to attaching views.
   */
  @Override public void hideSkipAd() {
    StopListenVideoProgressCommand stopListenVideoProgressCommand =
        new StopListenVideoProgressCommand();
    viewCommands.beforeApply(stopListenVideoProgressCommand);

    if (hasNotView()) {
      return;
    }

    for (ActScreenView view : views) {
      view.hideSkipAd();
    }

    viewCommands.afterApply(stopListenVideoProgressCommand);
  }

  /**
   * Each command class below is a non-static inner class whose constructor passes a tag and a
   * strategy class to ViewCommand. Its apply method repeats one view call using only the fields
   * captured at construction.
   */
  public class SetRecordLengthCommand extends ViewCommand<ActScreenView> {

    /**
     * Captured at construction and never changed, so every replay uses the same value.
     */
    public final int length;

    SetRecordLengthCommand(final int length) {
      super("setCurrentRecordLength", AddToEndSingleStrategy.class);
      this.length = length;
    }

    /**
     * Called by Moxy during replay, and also the only place this command reaches a view.
     */
    @Override public void apply(ActScreenView view) {
      view.setCurrentRecordLength(length);
    }
  }

  public class SetCommentRecordStateCommand extends ViewCommand<ActScreenView> {

    /**
     * The state object is held by reference, so replay shows it as it is at that moment.
     */
    public final CommentRecordState state;

    SetCommentRecordStateCommand(final CommentRecordState state) {
      super("setCommentRecordState", AddToEndSingleStrategy.class);
      this.state = state;
    }

    @Override public void apply(ActScreenView view) {
      view.setCommentRecordState(state);
    }
  }

  public class SetProgressVisibleCommand extends ViewCommand<ActScreenView> {

    public final boolean visible;

    /**
     * AddToEndSingleStrategy keeps a single entry of this command, so only the latest visibility
     * flag is replayed.
     */
    SetProgressVisibleCommand(final boolean visible) {
      super("setProgressVisible", AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override public void apply(ActScreenView view) {
      view.setProgressVisible(visible);
    }
  }

  /**
   * SkipStrategy means instances of this class never stay in the queue, so apply only matters if
   * Moxy invokes it directly.
   */
  public class ShowAlertCommand extends ViewCommand<ActScreenView> {

    public final CharSequence message;

    ShowAlertCommand(final CharSequence message) {
      // Shares the tag alert with ShowAlertIdCommand.
      super("alert", SkipStrategy.class);
      this.message = message;
    }

    @Override public void apply(ActScreenView view) {
      view.showAlert(message);
    }
  }

  /**
   * Carries a resource id instead of text, with the same tag and strategy as ShowAlertCommand.
   */
  public class ShowAlertIdCommand extends ViewCommand<ActScreenView> {

    public final int messageId;

    ShowAlertIdCommand(final int messageId) {
      super("alert", SkipStrategy.class);
      this.messageId = messageId;
    }

    @Override public void apply(ActScreenView view) {
      view.showAlertRes(messageId);
    }
  }

  /**
   * SkipStrategy again: a toast is not stored and is not repeated when a view attaches.
   */
  public class ToastCommand extends ViewCommand<ActScreenView> {

    public final int textId;

    ToastCommand(final int textId) {
      super("toast", SkipStrategy.class);
      this.textId = textId;
    }

    @Override public void apply(ActScreenView view) {
      view.showToast(textId);
    }
  }

  public class HideSoftKeyboardCommand extends ViewCommand<ActScreenView> {

    HideSoftKeyboardCommand() {
      super("hideSoftKeyboard", AddToEndSingleStrategy.class);
    }

    @Override public void apply(ActScreenView view) {
      view.hideSoftKeyboard();
    }
  }

  /**
   * The tag and class name differ from the method replayed, which is resume. The tag is only a
   * label passed to ViewCommand.
   */
  public class VibrateOnFireCommand extends ViewCommand<ActScreenView> {

    VibrateOnFireCommand() {
      super("vibrateOnFire", AddToEndSingleStrategy.class);
    }

    @Override public void apply(ActScreenView view) {
      view.resume();
    }
  }

  public class ShowEmojiCommand extends ViewCommand<ActScreenView> {

    public final EmojiData emoji;

    ShowEmojiCommand(final EmojiData emoji) {
      super("showEmoji", AddToEndSingleStrategy.class);
      this.emoji = emoji;
    }

    @Override public void apply(ActScreenView view) {
      view.showEmoji(emoji);
    }
  }

  public class ShowUserLabelCommand extends ViewCommand<ActScreenView> {

    public final UserLabelInfo userLabel;

    ShowUserLabelCommand(final UserLabelInfo userLabel) {
      super("showUserLabel", AddToEndSingleStrategy.class);
      this.userLabel = userLabel;
    }

    @Override public void apply(ActScreenView view) {
      view.showUserLabel(userLabel);
    }
  }

  public class SetPlayerTypeCommand extends ViewCommand<ActScreenView> {

    public final ActMeta.VideoProvider type;

    SetPlayerTypeCommand(final ActMeta.VideoProvider type) {
      super("setPlayerType", AddToEndSingleStrategy.class);
      this.type = type;
    }

    @Override public void apply(ActScreenView view) {
      view.setPlayerType(type);
    }
  }

  public class SetEmojiStateSelectedCommand extends ViewCommand<ActScreenView> {

    public final EmojiData emojiState;

    SetEmojiStateSelectedCommand(final EmojiData emojiState) {
      super("setEmojiStateSelected", AddToEndSingleStrategy.class);
      this.emojiState = emojiState;
    }

    @Override public void apply(ActScreenView view) {
      view.setEmojiStateSelected(emojiState);
    }
  }

  /**
   * The tag text is passed to ViewCommand as given, and apply replays hideTimer.
   */
  public class DisableFireButtonCommand extends ViewCommand<ActScreenView> {

    DisableFireButtonCommand() {
      super("disableFireButtonForA3Seconds", AddToEndSingleStrategy.class);
    }

    @Override public void apply(ActScreenView view) {
      view.hideTimer();
    }
  }

  /**
   * OneExecutionStateStrategy: the command stays queued until it has been applied, then it is
   * removed.
   */
  public class ShowOpenVideoErrorCommand extends ViewCommand<ActScreenView> {

    ShowOpenVideoErrorCommand() {
      super("showOpenVideoErrorMessage", OneExecutionStateStrategy.class);
    }

    @Override public void apply(ActScreenView view) {
      view.showLoading();
    }
  }

  /**
   * One-shot like ShowOpenVideoErrorCommand; apply replays hideController.
   */
  public class ShowSendCommentSuccessCommand extends ViewCommand<ActScreenView> {

    ShowSendCommentSuccessCommand() {
      super("showSendCommentSuccess", OneExecutionStateStrategy.class);
    }

    @Override public void apply(ActScreenView view) {
      view.hideController();
    }
  }

  /**
   * The level field holds the value given to setSpeed.
   */
  public class SetSoundLevelCommand extends ViewCommand<ActScreenView> {

    public final float level;

    SetSoundLevelCommand(final float level) {
      super("setSoundLevel", AddToEndSingleStrategy.class);
      this.level = level;
    }

    @Override public void apply(ActScreenView view) {
      view.setSpeed(level);
    }
  }

  public class OnFullscreenStateChangedCommand extends ViewCommand<ActScreenView> {

    public final boolean fullscreen;

    OnFullscreenStateChangedCommand(final boolean fullscreen) {
      super("onFullscreenStateChanged", AddToEndSingleStrategy.class);
      this.fullscreen = fullscreen;
    }

    @Override public void apply(ActScreenView view) {
      view.setRepeat(fullscreen);
    }
  }

  /**
   * AddToEndSingleStrategy keeps the last string, and replay passes it to showError.
   */
  public class SetQualityToExoPlayerCommand extends ViewCommand<ActScreenView> {

    public final String quality;

    SetQualityToExoPlayerCommand(final String quality) {
      super("setQualityToExoPlayer", AddToEndSingleStrategy.class);
      this.quality = quality;
    }

    @Override public void apply(ActScreenView view) {
      view.showError(quality);
    }
  }

  /**
   * One of the few commands using OneExecutionStateStrategy; the stored string is the link passed
   * to showLink.
   */
  public class ShowQualitySelectorCommand extends ViewCommand<ActScreenView> {

    public final String quality;

    ShowQualitySelectorCommand(final String quality) {
      super("showQualitySelector", OneExecutionStateStrategy.class);
      this.quality = quality;
    }

    @Override public void apply(ActScreenView view) {
      view.showLink(quality);
    }
  }

  /**
   * The list reference is stored as given. Replay shows the caller's list in whatever state it is
   * in at that point.
   */
  public class SetEmojiListCommand extends ViewCommand<ActScreenView> {

    public final List<EmojiData> emojis;

    SetEmojiListCommand(final List<EmojiData> emojis) {
      super("setEmojiList", AddToEndSingleStrategy.class);
      this.emojis = emojis;
    }

    @Override public void apply(ActScreenView view) {
      view.showComments(emojis);
    }
  }

  public class SetTitleCommand extends ViewCommand<ActScreenView> {

    public final String title;

    SetTitleCommand(final String title) {
      super("setTitle", AddToEndSingleStrategy.class);
      this.title = title;
    }

    @Override public void apply(ActScreenView view) {
      view.showTitle(title);
    }
  }

  public class ClearCommentTextCommand extends ViewCommand<ActScreenView> {

    ClearCommentTextCommand() {
      super("clearCommentText", AddToEndSingleStrategy.class);
    }

    @Override public void apply(ActScreenView view) {
      view.showRetry();
    }
  }

  public class ClearCommentFocusCommand extends ViewCommand<ActScreenView> {

    ClearCommentFocusCommand() {
      super("clearCommentFocus", AddToEndSingleStrategy.class);
    }

    @Override public void apply(ActScreenView view) {
      view.hideLoadingIndicator();
    }
  }

  public class SetVideoProviderCommand extends ViewCommand<ActScreenView> {

    public final ActMeta.VideoProvider provider;

    SetVideoProviderCommand(final ActMeta.VideoProvider provider) {
      super("setVideoProvider", AddToEndSingleStrategy.class);
      this.provider = provider;
    }

    @Override public void apply(ActScreenView view) {
      view.setVideoProvider(provider);
    }
  }

  /**
   * The showing flag is what setPlaying received.
   */
  public class SetHandleButtonsShowingCommand extends ViewCommand<ActScreenView> {

    public final boolean showing;

    SetHandleButtonsShowingCommand(final boolean showing) {
      super("setHandleButtonsShowing", AddToEndSingleStrategy.class);
      this.showing = showing;
    }

    @Override public void apply(ActScreenView view) {
      view.setPlaying(showing);
    }
  }

  public class EnableSharingCommand extends ViewCommand<ActScreenView> {

    EnableSharingCommand() {
      super("enableSharing", AddToEndSingleStrategy.class);
    }

    @Override public void apply(ActScreenView view) {
      view.pause();
    }
  }

  public class PutLabelCommand extends ViewCommand<ActScreenView> {

    public final Label label;

    PutLabelCommand(final Label label) {
      super("putLabel", AddToEndSingleStrategy.class);
      this.label = label;
    }

    @Override public void apply(ActScreenView view) {
      view.showAnnotation(label);
    }
  }

  /**
   * The enabled flag is what setFullscreen received.
   */
  public class SetUiEnabledCommand extends ViewCommand<ActScreenView> {

    public final boolean enabled;

    SetUiEnabledCommand(final boolean enabled) {
      super("setUiEnabled", AddToEndSingleStrategy.class);
      this.enabled = enabled;
    }

    @Override public void apply(ActScreenView view) {
      view.setFullscreen(enabled);
    }
  }

  public class ShowEditCommentDialogCommand extends ViewCommand<ActScreenView> {

    public final UserLabelInfo editInfo;

    ShowEditCommentDialogCommand(final UserLabelInfo editInfo) {
      super("showEditCommentDialog", AddToEndSingleStrategy.class);
      this.editInfo = editInfo;
    }

    @Override public void apply(ActScreenView view) {
      view.showEditCommentDialog(editInfo);
    }
  }

  /**
   * One-shot strategy, so this flag is not restored again after its first replay.
   */
  public class SetDescriptionExpandedCommand extends ViewCommand<ActScreenView> {

    public final boolean expanded;

    SetDescriptionExpandedCommand(final boolean expanded) {
      super("setDescriptionExpanded", OneExecutionStateStrategy.class);
      this.expanded = expanded;
    }

    @Override public void apply(ActScreenView view) {
      view.setControlsVisible(expanded);
    }
  }

  /**
   * The three fields are assigned together and replayed together, keeping header, part and meta
   * consistent with one call.
   */
  public class SetActInfoCommand extends ViewCommand<ActScreenView> {

    public final ActDetailResponse actHeader;

    public final ActPart actDetail;

    public final ActMeta actMeta;

    SetActInfoCommand(final ActDetailResponse actHeader, final ActPart actDetail,
        final ActMeta actMeta) {
      super("setActInfo", AddToEndSingleStrategy.class);
      this.actHeader = actHeader;
      this.actDetail = actDetail;
      this.actMeta = actMeta;
    }

    @Override public void apply(ActScreenView view) {
      view.showVideo(actHeader, actDetail, actMeta);
    }
  }

  /**
   * Holds current and total as separate ints and replays them in that order.
   */
  public class UpdateFiregramHeaderCommand extends ViewCommand<ActScreenView> {

    public final int current;

    public final int total;

    UpdateFiregramHeaderCommand(final int current, final int total) {
      super("updateFiregramHeader", AddToEndSingleStrategy.class);
      this.current = current;
      this.total = total;
    }

    @Override public void apply(ActScreenView view) {
      view.setVideoSize(current, total);
    }
  }

  public class SetQualityCommand extends ViewCommand<ActScreenView> {

    public final String quality;

    SetQualityCommand(final String quality) {
      super("setQuality", AddToEndSingleStrategy.class);
      this.quality = quality;
    }

    @Override public void apply(ActScreenView view) {
      view.showToastText(quality);
    }
  }

  /**
   * The fullscreen field holds the value given to setMuted.
   */
  public class SetFullscreenCommand extends ViewCommand<ActScreenView> {

    public final boolean fullscreen;

    SetFullscreenCommand(final boolean fullscreen) {
      super("setFullscreen", AddToEndSingleStrategy.class);
      this.fullscreen = fullscreen;
    }

    @Override public void apply(ActScreenView view) {
      view.setMuted(fullscreen);
    }
  }

  public class PauseCommand extends ViewCommand<ActScreenView> {

    PauseCommand() {
      super("pause", AddToEndSingleStrategy.class);
    }

    @Override public void apply(ActScreenView view) {
      view.hideErrorView();
    }
  }

  public class PlayCommand extends ViewCommand<ActScreenView> {

    PlayCommand() {
      super("play", AddToEndSingleStrategy.class);
    }

    @Override public void apply(ActScreenView view) {
      view.showSettings();
    }
  }

  public class SetVideoProgressCommand extends ViewCommand<ActScreenView> {

    public final float progress;

    SetVideoProgressCommand(final float progress) {
      super("setVideoProgress", AddToEndSingleStrategy.class);
      this.progress = progress;
    }

    @Override public void apply(ActScreenView view) {
      view.setProgress(progress);
    }
  }

  public class StopListenVideoProgressCommand extends ViewCommand<ActScreenView> {

    StopListenVideoProgressCommand() {
      super("stopListenVideoProgress", AddToEndSingleStrategy.class);
    }

    @Override public void apply(ActScreenView view) {
      view.hideSkipAd();
    }
  }

  public class StartListenVideoProgressCommand extends ViewCommand<ActScreenView> {

    StartListenVideoProgressCommand() {
      super("startListenVideoProgress", AddToEndSingleStrategy.class);
    }

    @Override public void apply(ActScreenView view) {
      view.showTimer();
    }
  }

  /**
   * Both fields come from one updatePosition call, so position and play state are never replayed
   * from different calls.
   */
  public class SeekToCommand extends ViewCommand<ActScreenView> {

    public final long position;

    public final boolean playWhenReady;

    SeekToCommand(final long position, final boolean playWhenReady) {
      super("seekTo", AddToEndSingleStrategy.class);
      this.position = position;
      this.playWhenReady = playWhenReady;
    }

    @Override public void apply(ActScreenView view) {
      view.updatePosition(position, playWhenReady);
    }
  }

  public class OnPlayerReadyCommand extends ViewCommand<ActScreenView> {

    OnPlayerReadyCommand() {
      super("onPlayerReady", AddToEndSingleStrategy.class);
    }

    @Override public void apply(ActScreenView view) {
      view.showEmptyState();
    }
  }

  /**
   * Field name matches setDuration even though the method's parameter is named passed.
   */
  public class SetDurationCommand extends ViewCommand<ActScreenView> {

    public final long duration;

    SetDurationCommand(final long duration) {
      super("setDuration", AddToEndSingleStrategy.class);
      this.duration = duration;
    }

    @Override public void apply(ActScreenView view) {
      view.setDuration(duration);
    }
  }

  /**
   * Field name matches setPassed even though the method's parameter is named duration.
   */
  public class SetPassedCommand extends ViewCommand<ActScreenView> {

    public final long passed;

    SetPassedCommand(final long passed) {
      super("setPassed", AddToEndSingleStrategy.class);
      this.passed = passed;
    }

    @Override public void apply(ActScreenView view) {
      view.setPassed(passed);
    }
  }

  public class SetCommentsCommand extends ViewCommand<ActScreenView> {

    public final List<CommentState> comments;

    SetCommentsCommand(final List<CommentState> comments) {
      super("setComments", AddToEndSingleStrategy.class);
      this.comments = comments;
    }

    @Override public void apply(ActScreenView view) {
      view.showQualities(comments);
    }
  }

  /**
   * Holds the three lists from setFiregramPoints in the order levels, items, labels, matching the
   * parameter order firegram, timecodes, timecodeLabels.
   */
  public class SetFiregramInfoCommand extends ViewCommand<ActScreenView> {

    public final List<Float> levels;

    public final List<? extends TimeRange> items;

    public final List<Label> labels;

    SetFiregramInfoCommand(final List<Float> levels, final List<? extends TimeRange> items,
        final List<Label> labels) {
      super("setFiregramInfo", AddToEndSingleStrategy.class);
      this.levels = levels;
      this.items = items;
      this.labels = labels;
    }

    /**
     * Passes the stored references back unchanged, so any later edits to the lists are visible in
     * the replayed call.
     */
    @Override public void apply(ActScreenView view) {
      view.setFiregramPoints(levels, items, labels);
    }
  }
}
