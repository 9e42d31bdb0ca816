/*
 * Moxy view state for PhoneAuthView: every view call is wrapped in a command, handed to the
 * command queue, and then forwarded to each attached view. The queue's strategy decides what a
 * later-attached view receives: AddToEndSingle commands keep only the latest per tag, the
 * one-execution command waits until some view has run it, and skip commands are never stored.
 * Because beforeApply runs before the view check, queueable commands are recorded even while no
 * view is attached.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.phone;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class PhoneAuthViewState extends MvpViewState<PhoneAuthView> implements PhoneAuthView {

    public class HideSoftKeyboardCommand extends ViewCommand<PhoneAuthView> {
        HideSoftKeyboardCommand() {
            super("hideSoftKeyboard", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PhoneAuthView mvpView) {
            mvpView.hideSoftKeyboard();
        }
    }

    /**
     * With no arguments, repeated calls collapse into one queued command under AddToEndSingle.
     */
    @Override
    public void hideSoftKeyboard() {
        HideSoftKeyboardCommand command = new HideSoftKeyboardCommand();
        // Records the command before the view check so that a view attaching later still gets it.
        viewCommands.beforeApply(command);

        // With no view attached, returns before afterApply; the queued command is applied when a
        // view attaches.
        if (hasNotView()) {
            return;
        }

        for (PhoneAuthView view : views) {
            view.hideSoftKeyboard();
        }

        // After delivery the strategy may drop the command; among the strategies used here only
        // the one-execution strategy does so.
        viewCommands.afterApply(command);
    }

    public class ReturnToPreviousComponentCommand extends ViewCommand<PhoneAuthView> {
        ReturnToPreviousComponentCommand() {
            // Kept only until some view has executed it, then removed, so a recreated view does
            // not navigate back a second time.
            super("returnToPreviousComponent", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PhoneAuthView mvpView) {
            mvpView.returnToPreviousComponent();
        }
    }

    @Override
    public void returnToPreviousComponent() {
        ReturnToPreviousComponentCommand command = new ReturnToPreviousComponentCommand();
        viewCommands.beforeApply(command);

        // If no view is attached, the navigation stays queued, runs when the next view attaches,
        // and is removed afterwards.
        if (hasNotView()) {
            return;
        }

        for (PhoneAuthView view : views) {
            view.returnToPreviousComponent();
        }

        viewCommands.afterApply(command);
    }

    public class SetTimeRemainingCommand extends ViewCommand<PhoneAuthView> {
        public final long timeRemaining;

        SetTimeRemainingCommand(long timeRemaining) {
            // AddToEndSingle replaces any earlier countdown value: if 60, 59 and 58 are sent while
            // detached, an attaching view receives only 58.
            super("setTimeRemaining", AddToEndSingleStrategy.class);
            this.timeRemaining = timeRemaining;
        }

        @Override
        public void apply(PhoneAuthView mvpView) {
            mvpView.setTimeRemaining(timeRemaining);
        }
    }

    @Override
    public void setTimeRemaining(long seconds) {
        // Each call builds a fresh command carrying its own value, so queued commands never share
        // state.
        SetTimeRemainingCommand command = new SetTimeRemainingCommand(seconds);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PhoneAuthView view : views) {
            view.setTimeRemaining(seconds);
        }

        viewCommands.afterApply(command);
    }

    public class SetModeCommand extends ViewCommand<PhoneAuthView> {
        public final ScreenMode mode;

        SetModeCommand(ScreenMode mode) {
            // Only the newest mode is kept and replayed.
            super("setMode", AddToEndSingleStrategy.class);
            this.mode = mode;
        }

        @Override
        public void apply(PhoneAuthView mvpView) {
            mvpView.setMode(mode);
        }
    }

    @Override
    public void setMode(ScreenMode mode) {
        SetModeCommand command = new SetModeCommand(mode);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PhoneAuthView view : views) {
            view.setMode(mode);
        }

        viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<PhoneAuthView> {
        public final Throwable error;

        ShowErrorCommand(Throwable error) {
            // The last error stays queued, so a view recreated later receives it again unless a
            // newer error replaced it.
            super("showError", AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(PhoneAuthView mvpView) {
            mvpView.showError(error);
        }
    }

    @Override
    public void showError(Throwable error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PhoneAuthView view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(command);
    }

    public class ShowAlertCharSequenceCommand extends ViewCommand<PhoneAuthView> {
        public final CharSequence message;

        ShowAlertCharSequenceCommand(CharSequence message) {
            // Both alert commands share the tag "alert", but SkipStrategy stores neither, so an
            // alert sent while no view is attached is lost.
            super("alert", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PhoneAuthView mvpView) {
            mvpView.showAlert(message);
        }
    }

    /**
     * showAlert, showAlertRes, showToast, hideSoftKeyboard and setProgressVisible come from
     * BaseView; they are queued here like PhoneAuthView's own methods.
     */
    @Override
    public void showAlert(CharSequence message) {
        ShowAlertCharSequenceCommand command = new ShowAlertCharSequenceCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PhoneAuthView view : views) {
            view.showAlert(message);
        }

        viewCommands.afterApply(command);
    }

    public class ShowToastCommand extends ViewCommand<PhoneAuthView> {
        public final int messageResId;

        ShowToastCommand(int messageResId) {
            // Skipped rather than queued: a toast requested with no view attached is dropped.
            super("toast", SkipStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(PhoneAuthView mvpView) {
            mvpView.showToast(messageResId);
        }
    }

    @Override
    public void showToast(int messageResId) {
        ShowToastCommand command = new ShowToastCommand(messageResId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PhoneAuthView view : views) {
            view.showToast(messageResId);
        }

        viewCommands.afterApply(command);
    }

    public class ShowAlertResIdCommand extends ViewCommand<PhoneAuthView> {
        public final int messageResId;

        ShowAlertResIdCommand(int messageResId) {
            super("alert", SkipStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(PhoneAuthView mvpView) {
            mvpView.showAlertRes(messageResId);
        }
    }

    @Override
    public void showAlertRes(int messageResId) {
        ShowAlertResIdCommand command = new ShowAlertResIdCommand(messageResId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PhoneAuthView view : views) {
            view.showAlertRes(messageResId);
        }

        viewCommands.afterApply(command);
    }

    public class SetCurrentPhoneCommand extends ViewCommand<PhoneAuthView> {
        public final String phone;

        SetCurrentPhoneCommand(String phone) {
            // Keeps only the latest phone, which a recreated view receives again.
            super("setCurrentPhone", AddToEndSingleStrategy.class);
            this.phone = phone;
        }

        @Override
        public void apply(PhoneAuthView mvpView) {
            mvpView.setCurrentPhone(phone);
        }
    }

    @Override
    public void setCurrentPhone(String phone) {
        SetCurrentPhoneCommand command = new SetCurrentPhoneCommand(phone);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PhoneAuthView view : views) {
            view.setCurrentPhone(phone);
        }

        viewCommands.afterApply(command);
    }

    public class SendEmailToAdminCommand extends ViewCommand<PhoneAuthView> {
        /**
         * Holds the phone number passed to sendEmailToAdminWithPhone.
         */
        public final String email;

        SendEmailToAdminCommand(String email) {
            // Queued like the setters, so a view that attaches later receives this request again
            // until another call replaces it.
            super("sendEmailToAdminWithPhone", AddToEndSingleStrategy.class);
            this.email = email;
        }

        @Override
        public void apply(PhoneAuthView mvpView) {
            mvpView.sendEmailToAdminWithPhone(email);
        }
    }

    @Override
    public void sendEmailToAdminWithPhone(String phone) {
        SendEmailToAdminCommand command = new SendEmailToAdminCommand(phone);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PhoneAuthView view : views) {
            view.sendEmailToAdminWithPhone(phone);
        }

        viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<PhoneAuthView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            // Only the latest visibility is replayed, e.g. true then false while detached means an
            // attaching view receives only false.
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(PhoneAuthView mvpView) {
            mvpView.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PhoneAuthView view : views) {
            view.setProgressVisible(visible);
        }

        viewCommands.afterApply(command);
    }
}
