/*
 * Stands between the live broadcast presenter and its attached views, turning each view call into
 * a Moxy ViewCommand so it can be replayed to a view that attaches later. Every method follows one
 * order: build the command, pass it to viewCommands.beforeApply, return early when no view is
 * attached, call the same method on each view, then pass the command to afterApply. The strategy
 * named in each command's constructor decides what survives. AddToEndSingleStrategy keeps only the
 * latest command of a kind, SkipStrategy keeps nothing, and OneExecutionStateStrategy keeps a
 * command until it has been delivered once.
 */
package biz.i20.ellero.feature.broadcast.live;

import java.util.List;

import app.firebutton.model.FireButtonCommentsInteractor;
import app.firebutton.model.FireButtonInteractor;
import biz.i20.ellero.model.EmojiData;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class LiveBroadcastViewState extends MvpViewState<LiveBroadcastView> implements LiveBroadcastView {
  @Override
  public void showButtonOverlay(boolean show) {
    ShowButtonOverlayCommand showButtonOverlayCommand = new ShowButtonOverlayCommand(show);
    // The strategy sees the command before the view check, so the overlay state is queued even
    // with no view attached and reaches the next view that attaches.
    viewCommands.beforeApply(showButtonOverlayCommand);

    // Returning here skips afterApply, so whatever beforeApply put in the queue stays there for
    // the next view.
    if (hasNotView()) return;

    // Every attached view gets the call, not just one of them.
    for(LiveBroadcastView view : views) {
      view.showButtonOverlay(show);
    }

    viewCommands.afterApply(showButtonOverlayCommand);
  }

  @Override
  public void setTitle(int title) {
    SetTitleCommand setTitleCommand = new SetTitleCommand(title);
    // Only the last title is replayed: setTitle(1) followed by setTitle(2) leaves one
    // SetTitleCommand holding 2.
    viewCommands.beforeApply(setTitleCommand);

    if (hasNotView()) return;

    for(LiveBroadcastView view : views) {
      view.setTitle(title);
    }

    viewCommands.afterApply(setTitleCommand);
  }

  @Override
  public void showNewEmojiMarkCreated(String mark) {
    ShowNewEmojiMarkCreatedCommand showNewEmojiMarkCreatedCommand = new ShowNewEmojiMarkCreatedCommand(mark);
    // SkipStrategy leaves the queue untouched, so a new emoji mark shows only on views attached
    // right now and is never shown again after a view re-attaches.
    viewCommands.beforeApply(showNewEmojiMarkCreatedCommand);

    if (hasNotView()) return;

    for(LiveBroadcastView view : views) {
      view.showNewEmojiMarkCreated(mark);
    }

    viewCommands.afterApply(showNewEmojiMarkCreatedCommand);
  }

  @Override
  public void showNewFireMarkCreated() {
    ShowNewFireMarkCreatedCommand showNewFireMarkCreatedCommand = new ShowNewFireMarkCreatedCommand();
    // As with the emoji mark, this notice is dropped when no view is attached.
    viewCommands.beforeApply(showNewFireMarkCreatedCommand);

    if (hasNotView()) return;

    for(LiveBroadcastView view : views) {
      view.showNewFireMarkCreated();
    }

    viewCommands.afterApply(showNewFireMarkCreatedCommand);
  }

  @Override
  public void setLikesCount(int count) {
    SetLikesCountCommand setLikesCountCommand = new SetLikesCountCommand(count);
    // Each command carries a whole count rather than a change, so keeping only the latest loses
    // nothing: counts 5 then 6 leave one command holding 6.
    viewCommands.beforeApply(setLikesCountCommand);

    if (hasNotView()) return;

    for(LiveBroadcastView view : views) {
      view.setLikesCount(count);
    }

    viewCommands.afterApply(setLikesCountCommand);
  }

  @Override
  public void setBroadcastTitle(String title) {
    SetBroadcastTitleCommand setBroadcastTitleCommand = new SetBroadcastTitleCommand(title);
    // The broadcast title is a String and is separate from setTitle's int, so the two are queued
    // as different commands and each keeps its own latest value.
    viewCommands.beforeApply(setBroadcastTitleCommand);

    if (hasNotView()) return;

    for(LiveBroadcastView view : views) {
      view.setBroadcastTitle(title);
    }

    viewCommands.afterApply(setBroadcastTitleCommand);
  }

  @Override
  public void setProgressVisible(boolean visible) {
    SetProgressVisibleCommand showProgressCommand = new SetProgressVisibleCommand(visible);
    // A view attaching during loading sees only the last visibility: calls with true, true, false
    // replay as a single false.
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) return;

    for(LiveBroadcastView view : views) {
      view.setProgressVisible(visible);
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void setEmojiState(FireButtonInteractor.EmojiListState state) {
    // The state object is stored and passed on untouched; this class never reads its contents.
    SetEmojiStateCommand setEmojiStateCommand = new SetEmojiStateCommand(state);
    viewCommands.beforeApply(setEmojiStateCommand);

    if (hasNotView()) return;

    for(LiveBroadcastView view : views) {
      view.setEmojiState(state);
    }

    viewCommands.afterApply(setEmojiStateCommand);
  }

  @Override
  public void setButtonState(FireButtonInteractor.FireButtonState state) {
    // Like the emoji list state, only the latest button state is queued for replay.
    SetButtonStateCommand setButtonStateCommand = new SetButtonStateCommand(state);
    viewCommands.beforeApply(setButtonStateCommand);

    if (hasNotView()) return;

    for(LiveBroadcastView view : views) {
      view.setButtonState(state);
    }

    viewCommands.afterApply(setButtonStateCommand);
  }

  @Override
  public void updateCommentEmojiState(String id, FireButtonCommentsInteractor.EmojiState state) {
    // The queue holds one UpdateCommentEmojiStateCommand at a time whatever its id, so updates for
    // ids a then b leave only b's update for a view that attaches later.
    UpdateCommentEmojiStateCommand updateCommentEmojiStateCommand = new UpdateCommentEmojiStateCommand(id, state);
    viewCommands.beforeApply(updateCommentEmojiStateCommand);

    if (hasNotView()) return;

    for(LiveBroadcastView view : views) {
      view.updateCommentEmojiState(id, state);
    }

    viewCommands.afterApply(updateCommentEmojiStateCommand);
  }

  @Override
  public void updateEmojiState(String id, FireButtonInteractor.EmojiState state) {
    // The same one-at-a-time rule holds for emoji state updates, separately from the comment emoji
    // updates above.
    UpdateEmojiStateCommand updateEmojiStateCommand = new UpdateEmojiStateCommand(id, state);
    viewCommands.beforeApply(updateEmojiStateCommand);

    if (hasNotView()) return;

    for(LiveBroadcastView view : views) {
      view.updateEmojiState(id, state);
    }

    viewCommands.afterApply(updateEmojiStateCommand);
  }

  @Override
  public void setEmojiList(List<EmojiData> emojis) {
    // The command keeps the given list reference itself, so a view attaching later receives that
    // same list object.
    SetEmojiListCommand setEmojiListCommand = new SetEmojiListCommand(emojis);
    viewCommands.beforeApply(setEmojiListCommand);

    if (hasNotView()) return;

    for(LiveBroadcastView view : views) {
      view.setEmojiList(emojis);
    }

    viewCommands.afterApply(setEmojiListCommand);
  }

  @Override
  public void showAlert(CharSequence message) {
    // Under SkipStrategy beforeApply queues nothing, so an alert raised while no view is attached
    // is lost.
    AlertMessageCommand alertMessageCommand = new AlertMessageCommand(message);
    viewCommands.beforeApply(alertMessageCommand);

    if (hasNotView()) return;

    for(LiveBroadcastView view : views) {
      view.showAlert(message);
    }

    viewCommands.afterApply(alertMessageCommand);
  }

  @Override
  public void showToast(int message) {
    // A toast, like an alert, is shown only to views attached at the moment of the call.
    ToastCommand toastCommand = new ToastCommand(message);
    viewCommands.beforeApply(toastCommand);

    if (hasNotView()) return;

    for(LiveBroadcastView view : views) {
      view.showToast(message);
    }

    viewCommands.afterApply(toastCommand);
  }

  @Override
  public void showSendCommentSuccess() {
    // OneExecutionStateStrategy adds the command to the queue here; if no view is attached it
    // stays there and runs once when a view attaches.
    ShowSendCommentSuccessCommand showSendCommentSuccessCommand = new ShowSendCommentSuccessCommand();
    viewCommands.beforeApply(showSendCommentSuccessCommand);

    if (hasNotView()) return;

    for(LiveBroadcastView view : views) {
      view.showSendCommentSuccess();
    }

    // afterApply removes the command once the views have received it, so a later re-attach does
    // not show the success again.
    viewCommands.afterApply(showSendCommentSuccessCommand);
  }

  @Override
  public void showAlertRes(int message) {
    AlertResCommand alertResCommand = new AlertResCommand(message);
    viewCommands.beforeApply(alertResCommand);

    if (hasNotView()) return;

    for(LiveBroadcastView view : views) {
      view.showAlertRes(message);
    }

    viewCommands.afterApply(alertResCommand);
  }

  @Override
  public void hideSoftKeyboard() {
    HideSoftKeyboardCommand hideSoftKeyboardCommand = new HideSoftKeyboardCommand();
    // Keyboard hiding is kept in the queue, so each view that attaches later also receives it.
    viewCommands.beforeApply(hideSoftKeyboardCommand);

    if (hasNotView()) return;

    for(LiveBroadcastView view : views) {
      view.hideSoftKeyboard();
    }

    viewCommands.afterApply(hideSoftKeyboardCommand);
  }

  @Override
  public void setCommentSendButtonEnabled(boolean enabled) {
    SetCommentSendButtonEnabledCommand setCommentSendButtonEnabledCommand = new SetCommentSendButtonEnabledCommand(enabled);
    // Only the latest enabled flag is kept: enabling then disabling replays as disabled.
    viewCommands.beforeApply(setCommentSendButtonEnabledCommand);

    if (hasNotView()) return;

    for(LiveBroadcastView view : views) {
      view.setCommentSendButtonEnabled(enabled);
    }

    viewCommands.afterApply(setCommentSendButtonEnabledCommand);
  }

  @Override
  public void setCommentCurrentLength(int count) {
    SetCommentCurrentLengthCommand setCommentCurrentLengthCommand = new SetCommentCurrentLengthCommand(count);
    // Current length and max length are separate commands, each keeping its own latest value; a
    // re-sent command moves to the end of the queue, so max 200, current 5, then max 300 replays
    // as current 5 followed by max 300.
    viewCommands.beforeApply(setCommentCurrentLengthCommand);

    if (hasNotView()) return;

    for(LiveBroadcastView view : views) {
      view.setCommentCurrentLength(count);
    }

    viewCommands.afterApply(setCommentCurrentLengthCommand);
  }

  @Override
  public void setCommentMaxLength(int maxLength) {
    SetCommentMaxLengthCommand setCommentMaxLengthCommand = new SetCommentMaxLengthCommand(maxLength);
    viewCommands.beforeApply(setCommentMaxLengthCommand);

    if (hasNotView()) return;

    for(LiveBroadcastView view : views) {
      view.setCommentMaxLength(maxLength);
    }

    viewCommands.afterApply(setCommentMaxLengthCommand);
  }

  @Override
  public void showCommentEmoji(boolean show) {
    // Only the latest show flag for the comment emoji is kept for replay.
    ShowCommentEmojiCommand showCommentEmojiCommand = new ShowCommentEmojiCommand(show);
    viewCommands.beforeApply(showCommentEmojiCommand);

    if (hasNotView()) return;

    for(LiveBroadcastView view : views) {
      view.showCommentEmoji(show);
    }

    viewCommands.afterApply(showCommentEmojiCommand);
  }

  /**
   * Each command class holds a call's arguments in final fields so apply can repeat that exact
   * call on any view, including one attached after the call was made.
   */
  public class ShowButtonOverlayCommand extends ViewCommand<LiveBroadcastView> {
    public final boolean show;

    ShowButtonOverlayCommand(boolean show) {
      // The tag passed to super is the view method's name; the strategy class decides whether the
      // command is queued and for how long.
      super("showButtonOverlay", AddToEndSingleStrategy.class );
      this.show = show;
    }

    @Override
    public void apply(LiveBroadcastView mvpView) {
      mvpView.showButtonOverlay(show);
    }
  }

  public class SetTitleCommand extends ViewCommand<LiveBroadcastView> {
    public final int title;

    SetTitleCommand(int title) {
      super("setTitle", AddToEndSingleStrategy.class );
      this.title = title;
    }

    @Override
    public void apply(LiveBroadcastView mvpView) {
      mvpView.setTitle(title);
    }
  }

  public class ShowNewEmojiMarkCreatedCommand extends ViewCommand<LiveBroadcastView> {
    public final String mark;

    ShowNewEmojiMarkCreatedCommand(String mark) {
      // SkipStrategy here matches the annotation on showNewEmojiMarkCreated in LiveBroadcastView,
      // so the mark text is never held for replay.
      super("showNewEmojiMarkCreated", SkipStrategy.class );
      this.mark = mark;
    }

    @Override
    public void apply(LiveBroadcastView mvpView) {
      mvpView.showNewEmojiMarkCreated(mark);
    }
  }

  public class ShowNewFireMarkCreatedCommand extends ViewCommand<LiveBroadcastView> {
    ShowNewFireMarkCreatedCommand() {
      // No arguments are needed, and SkipStrategy matches the annotation on
      // showNewFireMarkCreated.
      super("showNewFireMarkCreated", SkipStrategy.class );
    }

    @Override
    public void apply(LiveBroadcastView mvpView) {
      mvpView.showNewFireMarkCreated();
    }
  }

  public class SetLikesCountCommand extends ViewCommand<LiveBroadcastView> {
    public final int count;

    SetLikesCountCommand(int count) {
      super("setLikesCount", AddToEndSingleStrategy.class );
      this.count = count;
    }

    @Override
    public void apply(LiveBroadcastView mvpView) {
      mvpView.setLikesCount(count);
    }
  }

  public class SetBroadcastTitleCommand extends ViewCommand<LiveBroadcastView> {
    public final String title;

    SetBroadcastTitleCommand(String title) {
      super("setBroadcastTitle", AddToEndSingleStrategy.class );
      this.title = title;
    }

    @Override
    public void apply(LiveBroadcastView mvpView) {
      mvpView.setBroadcastTitle(title);
    }
  }

  public class SetProgressVisibleCommand extends ViewCommand<LiveBroadcastView> {
    public final boolean visible;

    SetProgressVisibleCommand(boolean visible) {
      // The tag matches the one ReportViewState uses for its progress command, but the two queues
      // belong to different view states and never meet.
      super("setProgressVisible", AddToEndSingleStrategy.class );
      this.visible = visible;
    }

    @Override
    public void apply(LiveBroadcastView mvpView) {
      mvpView.setProgressVisible(visible);
    }
  }

  public class SetEmojiStateCommand extends ViewCommand<LiveBroadcastView> {
    public final FireButtonInteractor.EmojiListState state;

    SetEmojiStateCommand(FireButtonInteractor.EmojiListState state) {
      super("setEmojiState", AddToEndSingleStrategy.class );
      this.state = state;
    }

    @Override
    public void apply(LiveBroadcastView mvpView) {
      mvpView.setEmojiState(state);
    }
  }

  public class SetButtonStateCommand extends ViewCommand<LiveBroadcastView> {
    public final FireButtonInteractor.FireButtonState state;

    SetButtonStateCommand(FireButtonInteractor.FireButtonState state) {
      super("setButtonState", AddToEndSingleStrategy.class );
      this.state = state;
    }

    @Override
    public void apply(LiveBroadcastView mvpView) {
      mvpView.setButtonState(state);
    }
  }

  public class UpdateCommentEmojiStateCommand extends ViewCommand<LiveBroadcastView> {
    public final String id;

    public final FireButtonCommentsInteractor.EmojiState state;

    UpdateCommentEmojiStateCommand(String id, FireButtonCommentsInteractor.EmojiState state) {
      // The tag stays the same for every id, so the id plays no part in how the command is queued.
      super("updateCommentEmojiState", AddToEndSingleStrategy.class );
      this.id = id;
      this.state = state;
    }

    @Override
    public void apply(LiveBroadcastView mvpView) {
      mvpView.updateCommentEmojiState(id, state);
    }
  }

  public class UpdateEmojiStateCommand extends ViewCommand<LiveBroadcastView> {
    public final String id;

    public final FireButtonInteractor.EmojiState state;

    UpdateEmojiStateCommand(String id, FireButtonInteractor.EmojiState state) {
      // As with comment emoji updates, the id is carried only so apply can pass it on to the view.
      super("updateEmojiState", AddToEndSingleStrategy.class );
      this.id = id;
      this.state = state;
    }

    @Override
    public void apply(LiveBroadcastView mvpView) {
      mvpView.updateEmojiState(id, state);
    }
  }

  public class SetEmojiListCommand extends ViewCommand<LiveBroadcastView> {
    public final List<EmojiData> emojis;

    SetEmojiListCommand(List<EmojiData> emojis) {
      super("setEmojiList", AddToEndSingleStrategy.class );
      this.emojis = emojis;
    }

    @Override
    public void apply(LiveBroadcastView mvpView) {
      mvpView.setEmojiList(emojis);
    }
  }

  public class AlertMessageCommand extends ViewCommand<LiveBroadcastView> {
    public final CharSequence message;

    AlertMessageCommand(CharSequence message) {
      // The tag "alert" is shared with AlertResCommand; neither is stored, because of
      // SkipStrategy.
      super("alert", SkipStrategy.class );
      this.message = message;
    }

    @Override
    public void apply(LiveBroadcastView mvpView) {
      mvpView.showAlert(message);
    }
  }

  public class ToastCommand extends ViewCommand<LiveBroadcastView> {
    public final int resId;

    ToastCommand(int resId) {
      super("toast", SkipStrategy.class );
      this.resId = resId;
    }

    @Override
    public void apply(LiveBroadcastView mvpView) {
      mvpView.showToast(resId);
    }
  }

  public class ShowSendCommentSuccessCommand extends ViewCommand<LiveBroadcastView> {
    ShowSendCommentSuccessCommand() {
      // This is the only command in this class with OneExecutionStateStrategy, so each call is
      // delivered exactly once, either to the views present or to the next view to attach.
      super("showSendCommentSuccess", OneExecutionStateStrategy.class );
    }

    @Override
    public void apply(LiveBroadcastView mvpView) {
      mvpView.showSendCommentSuccess();
    }
  }

  public class AlertResCommand extends ViewCommand<LiveBroadcastView> {
    public final int resId;

    AlertResCommand(int resId) {
      // Carries a resource id instead of text, but otherwise behaves like AlertMessageCommand.
      super("alert", SkipStrategy.class );
      this.resId = resId;
    }

    @Override
    public void apply(LiveBroadcastView mvpView) {
      mvpView.showAlertRes(resId);
    }
  }

  public class HideSoftKeyboardCommand extends ViewCommand<LiveBroadcastView> {
    HideSoftKeyboardCommand() {
      // With AddToEndSingleStrategy this command stays in the queue after delivery, so each later
      // attach hides the keyboard again.
      super("hideSoftKeyboard", AddToEndSingleStrategy.class );
    }

    @Override
    public void apply(LiveBroadcastView mvpView) {
      mvpView.hideSoftKeyboard();
    }
  }

  public class SetCommentSendButtonEnabledCommand extends ViewCommand<LiveBroadcastView> {
    public final boolean enabled;

    SetCommentSendButtonEnabledCommand(boolean enabled) {
      // The enabled flag is replayed as last set.
      super("setCommentSendButtonEnabled", AddToEndSingleStrategy.class );
      this.enabled = enabled;
    }

    @Override
    public void apply(LiveBroadcastView mvpView) {
      mvpView.setCommentSendButtonEnabled(enabled);
    }
  }

  public class SetCommentCurrentLengthCommand extends ViewCommand<LiveBroadcastView> {
    public final int count;

    SetCommentCurrentLengthCommand(int count) {
      // count is the current comment length as passed in; no check against the max length is made
      // here.
      super("setCommentCurrentLength", AddToEndSingleStrategy.class );
      this.count = count;
    }

    @Override
    public void apply(LiveBroadcastView mvpView) {
      mvpView.setCommentCurrentLength(count);
    }
  }

  public class SetCommentMaxLengthCommand extends ViewCommand<LiveBroadcastView> {
    public final int maxLength;

    SetCommentMaxLengthCommand(int maxLength) {
      // The max length is kept apart from the current length so the view can be given both after
      // it re-attaches.
      super("setCommentMaxLength", AddToEndSingleStrategy.class );
      this.maxLength = maxLength;
    }

    @Override
    public void apply(LiveBroadcastView mvpView) {
      mvpView.setCommentMaxLength(maxLength);
    }
  }

  public class ShowCommentEmojiCommand extends ViewCommand<LiveBroadcastView> {
    public final boolean show;

    ShowCommentEmojiCommand(boolean show) {
      // The last show flag for comment emoji is what a newly attached view receives.
      super("showCommentEmoji", AddToEndSingleStrategy.class );
      this.show = show;
    }

    @Override
    public void apply(LiveBroadcastView mvpView) {
      mvpView.showCommentEmoji(show);
    }
  }

}
