/*
 * Implements BroadcastOnlineView as a recording proxy between a presenter and whatever views are
 * attached. Each interface call is wrapped in a ViewCommand that captures its arguments, a tag and
 * a strategy. The command queue is updated first; then, if any view is attached, the call is
 * forwarded directly to every attached view. When a view attaches later, the queued commands are
 * replayed to it, so the strategy chosen in each command constructor decides what a recreated
 * screen sees. The inner command classes share one shape: final fields for the arguments and an
 * apply method that repeats the original call.
 */
package biz.ellero.feature.broadcast.online;

import biz.i20.ellero.model.EmojiData;
import biz.i20.ellero.network.response.FullActInfo;
import app.network.response2.ActMeta;
import biz.i20.ellero.feature.actscreen.comments.vm.UserCommentVm;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Every override below follows the same four steps: build the command, pass it to
 * viewCommands.beforeApply, stop if hasNotView, otherwise call each view in views and finish with
 * afterApply. The strategy sees the command before any view does, so a call made while detached
 * still lands in the queue. afterApply runs only when at least one view was called, which is the
 * point where a one-shot command can be removed.
 */
public class BroadcastOnlineViewState extends MvpViewState<BroadcastOnlineView> implements BroadcastOnlineView {

    /**
     * Inherited through BaseView rather than declared on the broadcast interface. Its command uses
     * AddToEndSingleStrategy, so a keyboard hide issued while detached is replayed on the next
     * attach.
     */
    @Override
    public void hideSoftKeyboard() {
        HideKeyboardCommand hideKeyboardCommand = new HideKeyboardCommand();
        // Recording must come before the view check; if these two steps were swapped, a call made
        // with no view attached would never reach the queue and would be lost instead of replayed.
        this.viewCommands.beforeApply(hideKeyboardCommand);
        if (this.hasNotView()) {
            return;
        }

        // views is a collection, and each attached view receives the same call in iteration order.
        for (BroadcastOnlineView broadcastOnlineView : this.views) {
            broadcastOnlineView.hideSoftKeyboard();
        }
        // The early return above skips this, so a strategy's cleanup after delivery only happens
        // when something was actually delivered.
        this.viewCommands.afterApply(hideKeyboardCommand);
    }

    /**
     * Example: setVideoProgress(0.3f) then setVideoProgress(0.5f) while detached. Both commands
     * carry the tag setVideoProgress under AddToEndSingleStrategy, so the second replaces the
     * first and an attaching view receives only 0.5f.
     */
    @Override
    public void setVideoProgress(float progress) {
        SetVideoProgressCommand setVideoProgressCommand = new SetVideoProgressCommand(progress);
        this.viewCommands.beforeApply(setVideoProgressCommand);
        if (this.hasNotView()) {
            return;
        }

        for (BroadcastOnlineView broadcastOnlineView : this.views) {
            broadcastOnlineView.setVideoProgress(progress);
        }
        this.viewCommands.afterApply(setVideoProgressCommand);
    }

    /**
     * Position and exact travel in one command, so a later seek replaces both values together. A
     * view attaching after seekTo(1000, false) then seekTo(5000, true) replays only the 5000, true
     * seek.
     */
    @Override
    public void seekTo(long position, boolean exact) {
        SeekToCommand seekToCommand = new SeekToCommand(position, exact);
        this.viewCommands.beforeApply(seekToCommand);
        if (this.hasNotView()) {
            return;
        }

        for (BroadcastOnlineView broadcastOnlineView : this.views) {
            broadcastOnlineView.seekTo(position, exact);
        }
        this.viewCommands.afterApply(seekToCommand);
    }

    /**
     * The EmojiData reference is stored as given, and only the most recently selected emoji stays
     * queued for replay.
     */
    @Override
    public void setEmojiStateSelected(EmojiData emoji) {
        SetEmojiStateSelectedCommand setEmojiStateSelectedCommand = new SetEmojiStateSelectedCommand(emoji);
        this.viewCommands.beforeApply(setEmojiStateSelectedCommand);
        if (this.hasNotView()) {
            return;
        }

        for (BroadcastOnlineView broadcastOnlineView : this.views) {
            broadcastOnlineView.setEmojiStateSelected(emoji);
        }
        this.viewCommands.afterApply(setEmojiStateSelectedCommand);
    }

    /**
     * The info object and the ActMeta go into a single SetActInfoCommand, so they can never be
     * replayed as a mismatched pair from different calls.
     */
    @Override
    public void setActInfo(FullActInfo actDetailResponse, ActMeta actMeta) {
        SetActInfoCommand setActInfoCommand = new SetActInfoCommand(actDetailResponse, actMeta);
        this.viewCommands.beforeApply(setActInfoCommand);
        if (this.hasNotView()) {
            return;
        }

        for (BroadcastOnlineView broadcastOnlineView : this.views) {
            broadcastOnlineView.setActInfo(actDetailResponse, actMeta);
        }
        this.viewCommands.afterApply(setActInfoCommand);
    }

    /**
     * setVideoProvider and setActInfo are queued under separate tags, so on replay both appear, in
     * the order their latest calls were made.
     */
    @Override
    public void setVideoProvider(ActMeta.VideoProvider videoProvider) {
        SetVideoProviderCommand setVideoProviderCommand = new SetVideoProviderCommand(videoProvider);
        this.viewCommands.beforeApply(setVideoProviderCommand);
        if (this.hasNotView()) {
            return;
        }

        for (BroadcastOnlineView broadcastOnlineView : this.views) {
            broadcastOnlineView.setVideoProvider(videoProvider);
        }
        this.viewCommands.afterApply(setVideoProviderCommand);
    }

    /**
     * SkipStrategy does not store the command. When no view is attached, the alert is dropped at
     * the early return and never shown later; when a view is attached, it is shown once and not
     * replayed on recreation.
     */
    @Override
    public void showAlert(CharSequence charSequence) {
        AlertTextCommand alertTextCommand = new AlertTextCommand(charSequence);
        this.viewCommands.beforeApply(alertTextCommand);
        if (this.hasNotView()) {
            return;
        }

        for (BroadcastOnlineView broadcastOnlineView : this.views) {
            broadcastOnlineView.showAlert(charSequence);
        }
        this.viewCommands.afterApply(alertTextCommand);
    }

    /**
     * The title string is forwarded and queued unchanged, and the newest call wins on replay.
     */
    @Override
    public void setTitle(String title) {
        SetTitleCommand setTitleCommand = new SetTitleCommand(title);
        this.viewCommands.beforeApply(setTitleCommand);
        if (this.hasNotView()) {
            return;
        }

        for (BroadcastOnlineView broadcastOnlineView : this.views) {
            broadcastOnlineView.setTitle(title);
        }
        this.viewCommands.afterApply(setTitleCommand);
    }

    /**
     * The command keeps the list reference it was given, not a copy, so a caller that mutates the
     * same list after this call changes what a later replay hands to the view.
     */
    @Override
    public void setEmojiList(List<EmojiData> list) {
        SetEmojiListCommand setEmojiListCommand = new SetEmojiListCommand(list);
        this.viewCommands.beforeApply(setEmojiListCommand);
        if (this.hasNotView()) {
            return;
        }

        for (BroadcastOnlineView broadcastOnlineView : this.views) {
            broadcastOnlineView.setEmojiList(list);
        }
        this.viewCommands.afterApply(setEmojiListCommand);
    }

    /**
     * Uses OneExecutionStateStrategy: with no view attached the command waits in the queue, and
     * after one delivery afterApply removes it, so the picker is not reopened when the view is
     * recreated.
     */
    @Override
    public void showQualitySelector(List<String> list, String selected) {
        ShowQualitySelectorCommand showQualitySelectorCommand = new ShowQualitySelectorCommand(list, selected);
        this.viewCommands.beforeApply(showQualitySelectorCommand);
        if (this.hasNotView()) {
            return;
        }

        for (BroadcastOnlineView broadcastOnlineView : this.views) {
            broadcastOnlineView.showQualitySelector(list, selected);
        }
        this.viewCommands.afterApply(showQualitySelectorCommand);
    }

    /**
     * The expanded state of the description is queued, so a recreated view restores the last
     * expanded or collapsed choice.
     */
    @Override
    public void setDescriptionExpanded(boolean expanded) {
        SetDescriptionExpandedCommand setDescriptionExpandedCommand = new SetDescriptionExpandedCommand(expanded);
        this.viewCommands.beforeApply(setDescriptionExpandedCommand);
        if (this.hasNotView()) {
            return;
        }

        for (BroadcastOnlineView broadcastOnlineView : this.views) {
            broadcastOnlineView.setDescriptionExpanded(expanded);
        }
        this.viewCommands.afterApply(setDescriptionExpandedCommand);
    }

    /**
     * Kept under its own tag onFullscreenStateChanged, separate from setFullscreen, so the latest
     * of each is queued independently and both are replayed.
     */
    @Override
    public void onFullscreenStateChanged(boolean fullscreen, ActMeta actMeta) {
        FullscreenStateCommand fullscreenStateCommand = new FullscreenStateCommand(fullscreen, actMeta);
        this.viewCommands.beforeApply(fullscreenStateCommand);
        if (this.hasNotView()) {
            return;
        }

        for (BroadcastOnlineView broadcastOnlineView : this.views) {
            broadcastOnlineView.onFullscreenStateChanged(fullscreen, actMeta);
        }
        this.viewCommands.afterApply(fullscreenStateCommand);
    }

    /**
     * Pause and play carry different tags, so both can sit in the queue and their relative order
     * matters. Play, pause, then play again while detached leaves pause followed by play, because
     * re-adding play removes the earlier one and appends it at the end; the reattached view ends
     * up playing.
     */
    @Override
    public void pause() {
        PauseCommand pauseCommand = new PauseCommand();
        this.viewCommands.beforeApply(pauseCommand);
        if (this.hasNotView()) {
            return;
        }

        for (BroadcastOnlineView broadcastOnlineView : this.views) {
            broadcastOnlineView.pause();
        }
        this.viewCommands.afterApply(pauseCommand);
    }

    /**
     * Queued under the tag setQualityToExoPlayer. showQualitySelector only presents a choice and
     * is one-shot, while this command keeps the applied quality for replay.
     */
    @Override
    public void setQuality(String quality) {
        SetQualityCommand setQualityCommand = new SetQualityCommand(quality);
        this.viewCommands.beforeApply(setQualityCommand);
        if (this.hasNotView()) {
            return;
        }

        for (BroadcastOnlineView broadcastOnlineView : this.views) {
            broadcastOnlineView.setQuality(quality);
        }
        this.viewCommands.afterApply(setQualityCommand);
    }

    /**
     * setFullscreen(true) then setFullscreen(false) while detached leaves one command holding
     * false, so the view is not driven into fullscreen on attach.
     */
    @Override
    public void setFullscreen(boolean fullscreen) {
        SetFullscreenCommand setFullscreenCommand = new SetFullscreenCommand(fullscreen);
        this.viewCommands.beforeApply(setFullscreenCommand);
        if (this.hasNotView()) {
            return;
        }

        for (BroadcastOnlineView broadcastOnlineView : this.views) {
            broadcastOnlineView.setFullscreen(fullscreen);
        }
        this.viewCommands.afterApply(setFullscreenCommand);
    }

    @Override
    public void play() {
        PlayCommand playCommand = new PlayCommand();
        this.viewCommands.beforeApply(playCommand);
        if (this.hasNotView()) {
            return;
        }

        for (BroadcastOnlineView broadcastOnlineView : this.views) {
            broadcastOnlineView.play();
        }
        this.viewCommands.afterApply(playCommand);
    }

    /**
     * Same SkipStrategy behaviour as the alerts: a toast requested with no view attached is
     * discarded rather than queued.
     */
    @Override
    public void showToast(int messageCode) {
        ToastCommand toastCommand = new ToastCommand(messageCode);
        this.viewCommands.beforeApply(toastCommand);
        if (this.hasNotView()) {
            return;
        }

        for (BroadcastOnlineView broadcastOnlineView : this.views) {
            broadcastOnlineView.showToast(messageCode);
        }
        this.viewCommands.afterApply(toastCommand);
    }

    /**
     * Only the newest comment list is queued. Each call replaces the previous SetCommentsCommand,
     * so a reattached view gets one full list, not a sequence of updates.
     */
    @Override
    public void setComments(List<UserCommentVm> list) {
        SetCommentsCommand setCommentsCommand = new SetCommentsCommand(list);
        this.viewCommands.beforeApply(setCommentsCommand);
        if (this.hasNotView()) {
            return;
        }

        for (BroadcastOnlineView broadcastOnlineView : this.views) {
            broadcastOnlineView.setComments(list);
        }
        this.viewCommands.afterApply(setCommentsCommand);
    }

    /**
     * The boolean is captured at call time, and setUiEnabled(false) followed by setUiEnabled(true)
     * leaves only the true command in the queue.
     */
    @Override
    public void setUiEnabled(boolean enabled) {
        SetUiEnabledCommand setUiEnabledCommand = new SetUiEnabledCommand(enabled);
        this.viewCommands.beforeApply(setUiEnabledCommand);
        if (this.hasNotView()) {
            return;
        }

        for (BroadcastOnlineView broadcastOnlineView : this.views) {
            broadcastOnlineView.setUiEnabled(enabled);
        }
        this.viewCommands.afterApply(setUiEnabledCommand);
    }

    /**
     * One-shot like the quality selector: delivered once to an attached view, or held until one
     * attaches, then removed.
     */
    @Override
    public void showSendCommentSuccess() {
        ShowSendCommentSuccessCommand showSendCommentSuccessCommand = new ShowSendCommentSuccessCommand();
        this.viewCommands.beforeApply(showSendCommentSuccessCommand);
        if (this.hasNotView()) {
            return;
        }

        for (BroadcastOnlineView broadcastOnlineView : this.views) {
            broadcastOnlineView.showSendCommentSuccess();
        }
        this.viewCommands.afterApply(showSendCommentSuccessCommand);
    }

    /**
     * The showing flag follows the usual replace-by-tag rule, and only the last value is replayed.
     */
    @Override
    public void setHandleButtonsShowing(boolean showing) {
        SetHandleButtonsShowingCommand setHandleButtonsShowingCommand = new SetHandleButtonsShowingCommand(showing);
        this.viewCommands.beforeApply(setHandleButtonsShowingCommand);
        if (this.hasNotView()) {
            return;
        }

        for (BroadcastOnlineView broadcastOnlineView : this.views) {
            broadcastOnlineView.setHandleButtonsShowing(showing);
        }
        this.viewCommands.afterApply(setHandleButtonsShowingCommand);
    }

    /**
     * clearCommentText and clearCommentFocus take no arguments but still stay queued under
     * AddToEndSingleStrategy, so every later replay repeats them.
     */
    @Override
    public void clearCommentText() {
        ClearCommentTextCommand clearCommentTextCommand = new ClearCommentTextCommand();
        this.viewCommands.beforeApply(clearCommentTextCommand);
        if (this.hasNotView()) {
            return;
        }

        for (BroadcastOnlineView broadcastOnlineView : this.views) {
            broadcastOnlineView.clearCommentText();
        }
        this.viewCommands.afterApply(clearCommentTextCommand);
    }

    /**
     * Shares the alert tag with showAlert, but both use SkipStrategy and neither is stored, so the
     * shared tag does not make one replace the other.
     */
    @Override
    public void showAlertRes(int code) {
        AlertCodeCommand alertCodeCommand = new AlertCodeCommand(code);
        this.viewCommands.beforeApply(alertCodeCommand);
        if (this.hasNotView()) {
            return;
        }

        for (BroadcastOnlineView broadcastOnlineView : this.views) {
            broadcastOnlineView.showAlertRes(code);
        }
        this.viewCommands.afterApply(alertCodeCommand);
    }

    @Override
    public void clearCommentFocus() {
        ClearCommentFocusCommand clearCommentFocusCommand = new ClearCommentFocusCommand();
        this.viewCommands.beforeApply(clearCommentFocusCommand);
        if (this.hasNotView()) {
            return;
        }

        for (BroadcastOnlineView broadcastOnlineView : this.views) {
            broadcastOnlineView.clearCommentFocus();
        }
        this.viewCommands.afterApply(clearCommentFocusCommand);
    }

    /**
     * A no-argument command that stays queued, so every view that attaches afterwards is told the
     * player is ready during replay.
     */
    @Override
    public void onPlayerReady() {
        PlayerReadyCommand playerReadyCommand = new PlayerReadyCommand();
        this.viewCommands.beforeApply(playerReadyCommand);
        if (this.hasNotView()) {
            return;
        }

        for (BroadcastOnlineView broadcastOnlineView : this.views) {
            broadcastOnlineView.onPlayerReady();
        }
        this.viewCommands.afterApply(playerReadyCommand);
    }

    /**
     * Another BaseView method. Unlike the alerts it is queued, so the last visibility value
     * survives a view being recreated.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        ProgressVisibleCommand progressVisibleCommand = new ProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(progressVisibleCommand);
        if (this.hasNotView()) {
            return;
        }

        for (BroadcastOnlineView broadcastOnlineView : this.views) {
            broadcastOnlineView.setProgressVisible(visible);
        }
        this.viewCommands.afterApply(progressVisibleCommand);
    }

    /**
     * The shown interface has no matching disable call, and this command stays queued, so once
     * issued every later attach enables sharing again.
     */
    @Override
    public void enableSharing() {
        EnableSharingCommand enableSharingCommand = new EnableSharingCommand();
        this.viewCommands.beforeApply(enableSharingCommand);
        if (this.hasNotView()) {
            return;
        }

        for (BroadcastOnlineView broadcastOnlineView : this.views) {
            broadcastOnlineView.enableSharing();
        }
        this.viewCommands.afterApply(enableSharingCommand);
    }

    /**
     * The command is tagged disableFireButtonForA3Seconds rather than with the method name. That
     * tag, not the method name, is what AddToEndSingleStrategy uses to find the earlier command to
     * replace.
     */
    @Override
    public void disableFireButton() {
        DisableFireButtonCommand disableFireButtonCommand = new DisableFireButtonCommand();
        this.viewCommands.beforeApply(disableFireButtonCommand);
        if (this.hasNotView()) {
            return;
        }

        for (BroadcastOnlineView broadcastOnlineView : this.views) {
            broadcastOnlineView.disableFireButton();
        }
        this.viewCommands.afterApply(disableFireButtonCommand);
    }

    /**
     * vibrateOnFire is queued like the setters, so the vibration call is also repeated to a view
     * that attaches after it was issued.
     */
    @Override
    public void vibrateOnFire() {
        VibrateOnFireCommand vibrateOnFireCommand = new VibrateOnFireCommand();
        this.viewCommands.beforeApply(vibrateOnFireCommand);
        if (this.hasNotView()) {
            return;
        }

        for (BroadcastOnlineView broadcastOnlineView : this.views) {
            broadcastOnlineView.vibrateOnFire();
        }
        this.viewCommands.afterApply(vibrateOnFireCommand);
    }

    /**
     * setPassed keeps only the newest long value; for example, setPassed(10) then setPassed(25)
     * replays just 25.
     */
    @Override
    public void setPassed(long passed) {
        SetPassedCommand setPassedCommand = new SetPassedCommand(passed);
        this.viewCommands.beforeApply(setPassedCommand);
        if (this.hasNotView()) {
            return;
        }

        for (BroadcastOnlineView broadcastOnlineView : this.views) {
            broadcastOnlineView.setPassed(passed);
        }
        this.viewCommands.afterApply(setPassedCommand);
    }

    /**
     * Replays setProgressVisible with the captured flag. The tag passed to super matches the
     * method name and is what groups repeated calls for replacement.
     */
    public class ProgressVisibleCommand extends ViewCommand<BroadcastOnlineView> {

        public final boolean visible;

        ProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(BroadcastOnlineView broadcastOnlineView) {
            broadcastOnlineView.setProgressVisible(this.visible);
        }
    }

    /**
     * Text alert command. The CharSequence is held by reference and, under SkipStrategy, only
     * lives for the single delivery to attached views.
     */
    public class AlertTextCommand extends ViewCommand<BroadcastOnlineView> {

        public final CharSequence text;

        AlertTextCommand(CharSequence text) {
            super("alert", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(BroadcastOnlineView broadcastOnlineView) {
            broadcastOnlineView.showAlert(this.text);
        }
    }

    /**
     * Same tag and strategy as AlertTextCommand, but it carries an int code for showAlertRes
     * instead of text.
     */
    public class AlertCodeCommand extends ViewCommand<BroadcastOnlineView> {

        public final int code;

        AlertCodeCommand(int code) {
            super("alert", SkipStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(BroadcastOnlineView broadcastOnlineView) {
            broadcastOnlineView.showAlertRes(this.code);
        }
    }

    public class ToastCommand extends ViewCommand<BroadcastOnlineView> {

        public final int messageCode;

        ToastCommand(int messageCode) {
            super("toast", SkipStrategy.class);
            this.messageCode = messageCode;
        }

        @Override
        public void apply(BroadcastOnlineView broadcastOnlineView) {
            broadcastOnlineView.showToast(this.messageCode);
        }
    }

    /**
     * No fields are needed because hideSoftKeyboard takes no arguments. Every instance is
     * equivalent, so replacement by tag leaves a single one queued.
     */
    public class HideKeyboardCommand extends ViewCommand<BroadcastOnlineView> {

        HideKeyboardCommand() {
            super("hideSoftKeyboard", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(BroadcastOnlineView broadcastOnlineView) {
            broadcastOnlineView.hideSoftKeyboard();
        }
    }

    /**
     * No fields; apply simply repeats the vibration call.
     */
    public class VibrateOnFireCommand extends ViewCommand<BroadcastOnlineView> {

        VibrateOnFireCommand() {
            super("vibrateOnFire", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(BroadcastOnlineView broadcastOnlineView) {
            broadcastOnlineView.vibrateOnFire();
        }
    }

    /**
     * apply calls disableFireButton, and the tag string is used only for queue bookkeeping.
     */
    public class DisableFireButtonCommand extends ViewCommand<BroadcastOnlineView> {

        DisableFireButtonCommand() {
            super("disableFireButtonForA3Seconds", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(BroadcastOnlineView broadcastOnlineView) {
            broadcastOnlineView.disableFireButton();
        }
    }

    /**
     * Holds the selected emoji for replay through setEmojiStateSelected.
     */
    public class SetEmojiStateSelectedCommand extends ViewCommand<BroadcastOnlineView> {

        public final EmojiData emoji;

        SetEmojiStateSelectedCommand(EmojiData emoji) {
            super("setEmojiStateSelected", AddToEndSingleStrategy.class);
            this.emoji = emoji;
        }

        @Override
        public void apply(BroadcastOnlineView broadcastOnlineView) {
            broadcastOnlineView.setEmojiStateSelected(this.emoji);
        }
    }

    /**
     * Constructed with OneExecutionStateStrategy, matching the annotation on the interface method.
     * The strategy here is set independently, so changing one without the other makes queued
     * behaviour differ from what the interface declares.
     */
    public class ShowSendCommentSuccessCommand extends ViewCommand<BroadcastOnlineView> {

        ShowSendCommentSuccessCommand() {
            super("showSendCommentSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BroadcastOnlineView broadcastOnlineView) {
            broadcastOnlineView.showSendCommentSuccess();
        }
    }

    /**
     * source is the ActMeta passed to onFullscreenStateChanged, kept alongside the flag so that
     * replay passes both back exactly as given.
     */
    public class FullscreenStateCommand extends ViewCommand<BroadcastOnlineView> {

        public final boolean fullscreen;

        public final ActMeta source;

        FullscreenStateCommand(boolean fullscreen, ActMeta source) {
            super("onFullscreenStateChanged", AddToEndSingleStrategy.class);
            this.fullscreen = fullscreen;
            this.source = source;
        }

        @Override
        public void apply(BroadcastOnlineView broadcastOnlineView) {
            broadcastOnlineView.onFullscreenStateChanged(this.fullscreen, this.source);
        }
    }

    /**
     * The tag setQualityToExoPlayer differs from the method name but is unique among these
     * commands, so only quality changes replace each other.
     */
    public class SetQualityCommand extends ViewCommand<BroadcastOnlineView> {

        public final String quality;

        SetQualityCommand(String quality) {
            super("setQualityToExoPlayer", AddToEndSingleStrategy.class);
            this.quality = quality;
        }

        @Override
        public void apply(BroadcastOnlineView broadcastOnlineView) {
            broadcastOnlineView.setQuality(this.quality);
        }
    }

    /**
     * qualities and selected are replayed together, and the list is the caller's own reference.
     */
    public class ShowQualitySelectorCommand extends ViewCommand<BroadcastOnlineView> {

        public final List<String> qualities;

        public final String selected;

        ShowQualitySelectorCommand(List<String> qualities, String selected) {
            super("showQualitySelector", OneExecutionStateStrategy.class);
            this.qualities = qualities;
            this.selected = selected;
        }

        @Override
        public void apply(BroadcastOnlineView broadcastOnlineView) {
            broadcastOnlineView.showQualitySelector(this.qualities, this.selected);
        }
    }

    /**
     * Holds the emoji list by reference, so replay hands the same List instance to the view.
     */
    public class SetEmojiListCommand extends ViewCommand<BroadcastOnlineView> {

        public final List<EmojiData> emojis;

        SetEmojiListCommand(List<EmojiData> emojis) {
            super("setEmojiList", AddToEndSingleStrategy.class);
            this.emojis = emojis;
        }

        @Override
        public void apply(BroadcastOnlineView broadcastOnlineView) {
            broadcastOnlineView.setEmojiList(this.emojis);
        }
    }

    public class SetTitleCommand extends ViewCommand<BroadcastOnlineView> {

        public final String title;

        SetTitleCommand(String title) {
            super("setTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(BroadcastOnlineView broadcastOnlineView) {
            broadcastOnlineView.setTitle(this.title);
        }
    }

    public class ClearCommentTextCommand extends ViewCommand<BroadcastOnlineView> {

        ClearCommentTextCommand() {
            super("clearCommentText", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(BroadcastOnlineView broadcastOnlineView) {
            broadcastOnlineView.clearCommentText();
        }
    }

    public class ClearCommentFocusCommand extends ViewCommand<BroadcastOnlineView> {

        ClearCommentFocusCommand() {
            super("clearCommentFocus", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(BroadcastOnlineView broadcastOnlineView) {
            broadcastOnlineView.clearCommentFocus();
        }
    }

    /**
     * provider is stored as given, including null if the caller passes it, and handed back
     * unchanged on replay.
     */
    public class SetVideoProviderCommand extends ViewCommand<BroadcastOnlineView> {

        public final ActMeta.VideoProvider provider;

        SetVideoProviderCommand(ActMeta.VideoProvider provider) {
            super("setVideoProvider", AddToEndSingleStrategy.class);
            this.provider = provider;
        }

        @Override
        public void apply(BroadcastOnlineView broadcastOnlineView) {
            broadcastOnlineView.setVideoProvider(this.provider);
        }
    }

    /**
     * Boolean snapshot for setHandleButtonsShowing.
     */
    public class SetHandleButtonsShowingCommand extends ViewCommand<BroadcastOnlineView> {

        public final boolean showing;

        SetHandleButtonsShowingCommand(boolean showing) {
            super("setHandleButtonsShowing", AddToEndSingleStrategy.class);
            this.showing = showing;
        }

        @Override
        public void apply(BroadcastOnlineView broadcastOnlineView) {
            broadcastOnlineView.setHandleButtonsShowing(this.showing);
        }
    }

    public class EnableSharingCommand extends ViewCommand<BroadcastOnlineView> {

        EnableSharingCommand() {
            super("enableSharing", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(BroadcastOnlineView broadcastOnlineView) {
            broadcastOnlineView.enableSharing();
        }
    }

    /**
     * Captures enabled for setUiEnabled, and replay passes it back unchanged.
     */
    public class SetUiEnabledCommand extends ViewCommand<BroadcastOnlineView> {

        public final boolean enabled;

        SetUiEnabledCommand(boolean enabled) {
            super("setUiEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(BroadcastOnlineView broadcastOnlineView) {
            broadcastOnlineView.setUiEnabled(this.enabled);
        }
    }

    public class SetDescriptionExpandedCommand extends ViewCommand<BroadcastOnlineView> {

        public final boolean expanded;

        SetDescriptionExpandedCommand(boolean expanded) {
            super("setDescriptionExpanded", AddToEndSingleStrategy.class);
            this.expanded = expanded;
        }

        @Override
        public void apply(BroadcastOnlineView broadcastOnlineView) {
            broadcastOnlineView.setDescriptionExpanded(this.expanded);
        }
    }

    /**
     * info and source are final, so a queued SetActInfoCommand always replays the exact pair from
     * one setActInfo call.
     */
    public class SetActInfoCommand extends ViewCommand<BroadcastOnlineView> {

        public final FullActInfo info;

        public final ActMeta source;

        SetActInfoCommand(FullActInfo info, ActMeta source) {
            super("setActInfo", AddToEndSingleStrategy.class);
            this.info = info;
            this.source = source;
        }

        @Override
        public void apply(BroadcastOnlineView broadcastOnlineView) {
            broadcastOnlineView.setActInfo(this.info, this.source);
        }
    }

    public class SetFullscreenCommand extends ViewCommand<BroadcastOnlineView> {

        public final boolean fullscreen;

        SetFullscreenCommand(boolean fullscreen) {
            super("setFullscreen", AddToEndSingleStrategy.class);
            this.fullscreen = fullscreen;
        }

        @Override
        public void apply(BroadcastOnlineView broadcastOnlineView) {
            broadcastOnlineView.setFullscreen(this.fullscreen);
        }
    }

    /**
     * Pause and play are separate command classes with separate tags, which is why both can remain
     * queued at once.
     */
    public class PauseCommand extends ViewCommand<BroadcastOnlineView> {

        PauseCommand() {
            super("pause", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(BroadcastOnlineView broadcastOnlineView) {
            broadcastOnlineView.pause();
        }
    }

    public class PlayCommand extends ViewCommand<BroadcastOnlineView> {

        PlayCommand() {
            super("play", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(BroadcastOnlineView broadcastOnlineView) {
            broadcastOnlineView.play();
        }
    }

    /**
     * progress is a float copied at construction, so later changes in the caller cannot alter a
     * queued value.
     */
    public class SetVideoProgressCommand extends ViewCommand<BroadcastOnlineView> {

        public final float progress;

        SetVideoProgressCommand(float progress) {
            super("setVideoProgress", AddToEndSingleStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(BroadcastOnlineView broadcastOnlineView) {
            broadcastOnlineView.setVideoProgress(this.progress);
        }
    }

    /**
     * Both seek arguments are captured as primitives, so a queued seek is fixed at the values of
     * the call that created it.
     */
    public class SeekToCommand extends ViewCommand<BroadcastOnlineView> {

        public final long position;

        public final boolean exact;

        SeekToCommand(long position, boolean exact) {
            super("seekTo", AddToEndSingleStrategy.class);
            this.position = position;
            this.exact = exact;
        }

        @Override
        public void apply(BroadcastOnlineView broadcastOnlineView) {
            broadcastOnlineView.seekTo(this.position, this.exact);
        }
    }

    /**
     * Replays onPlayerReady; it has no arguments, so each instance is interchangeable.
     */
    public class PlayerReadyCommand extends ViewCommand<BroadcastOnlineView> {

        PlayerReadyCommand() {
            super("onPlayerReady", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(BroadcastOnlineView broadcastOnlineView) {
            broadcastOnlineView.onPlayerReady();
        }
    }

    /**
     * passed is a long snapshot handed back to setPassed on replay.
     */
    public class SetPassedCommand extends ViewCommand<BroadcastOnlineView> {

        public final long passed;

        SetPassedCommand(long passed) {
            super("setPassed", AddToEndSingleStrategy.class);
            this.passed = passed;
        }

        @Override
        public void apply(BroadcastOnlineView broadcastOnlineView) {
            broadcastOnlineView.setPassed(this.passed);
        }
    }

    /**
     * The comments list is stored by reference like the other list commands, so the replayed list
     * is the caller's instance.
     */
    public class SetCommentsCommand extends ViewCommand<BroadcastOnlineView> {

        public final List<UserCommentVm> comments;

        SetCommentsCommand(List<UserCommentVm> comments) {
            super("setComments", AddToEndSingleStrategy.class);
            this.comments = comments;
        }

        @Override
        public void apply(BroadcastOnlineView broadcastOnlineView) {
            broadcastOnlineView.setComments(this.comments);
        }
    }
}
