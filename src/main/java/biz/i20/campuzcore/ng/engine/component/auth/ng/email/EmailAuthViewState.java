/*
 * Records each command sent to the email sign-in screen in a Moxy command queue and forwards it to
 * every attached view. Each override follows the same order: build a command, let its strategy
 * place it in the queue via beforeApply, stop if no view is attached, call the method on each
 * view, then let the strategy prune the queue via afterApply. The nested command classes carry the
 * arguments plus a tag and strategy that decide what is replayed to a view that attaches later.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.email;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class EmailAuthViewState extends MvpViewState<EmailAuthView> implements EmailAuthView {
    @Override
    public void hideSoftKeyboard() {
        // The command is built even when no view is attached, so it can be replayed once one
        // attaches.
        HideSoftKeyboardCommand command = new HideSoftKeyboardCommand();
        // Queue the command first; under AddToEndSingleStrategy this replaces any earlier command
        // with the same tag.
        viewCommands.beforeApply(command);

        // Without a view, returning here leaves the queued command in place for replay and skips
        // afterApply.
        if(hasNotView()){
            return;
        }

        for(EmailAuthView view : views){
            view.hideSoftKeyboard();
        }

        // afterApply runs only after delivery; strategies such as OneExecutionStateStrategy drop
        // the command at this point.
        viewCommands.afterApply(command);
    }

    @Override
    public void returnToPreviousComponent() {
        // Under OneExecutionStateStrategy, if no view is attached, the next view to attach
        // receives this command once and it is then removed.
        ReturnToPreviousCommand command = new ReturnToPreviousCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()){
            return;
        }

        for(EmailAuthView view : views){
            view.returnToPreviousComponent();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void bindVmInitial(EmailAuthInitialState initialArgs) {
        BindVmInitialCommand command = new BindVmInitialCommand(initialArgs);
        viewCommands.beforeApply(command);

        if(hasNotView()){
            return;
        }

        for(EmailAuthView view : views){
            view.bindVmInitial(initialArgs);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAlert(CharSequence message) {
        // SkipStrategy keeps nothing in the queue, so the alert reaches only views attached at the
        // moment of the call.
        AlertMessageCommand command = new AlertMessageCommand(message);
        viewCommands.beforeApply(command);

        if(hasNotView()){
            return;
        }

        for(EmailAuthView view : views){
            view.showAlert(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showToast(int messageRes) {
        ToastCommand command = new ToastCommand(messageRes);
        viewCommands.beforeApply(command);

        if(hasNotView()){
            return;
        }

        for(EmailAuthView view : views){
            view.showToast(messageRes);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAlertRes(int messageRes) {
        AlertResourceCommand command = new AlertResourceCommand(messageRes);
        viewCommands.beforeApply(command);

        if(hasNotView()){
            return;
        }

        for(EmailAuthView view : views){
            view.showAlertRes(messageRes);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setProgressVisible(boolean progressVisible) {
        // For example, calls with true and then false leave only the false command queued, so a
        // view attaching afterwards sees the progress hidden.
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(progressVisible);
        viewCommands.beforeApply(command);

        if(hasNotView()){
            return;
        }

        for(EmailAuthView view : views){
            view.setProgressVisible(progressVisible);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void adjustToPrivacyPolicyAcceptance(boolean needAccept) {
        AdjustPrivacyPolicyCommand command = new AdjustPrivacyPolicyCommand(needAccept);
        viewCommands.beforeApply(command);

        if(hasNotView()){
            return;
        }

        for(EmailAuthView view : views){
            view.adjustToPrivacyPolicyAcceptance(needAccept);
        }

        viewCommands.afterApply(command);
    }

    /**
     * OneExecutionStateStrategy keeps this navigation command only until one view has received it,
     * so a recreated view does not navigate back again.
     */
    public class ReturnToPreviousCommand extends ViewCommand<EmailAuthView> {
        ReturnToPreviousCommand(){
            super("returnToPreviousComponent", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EmailAuthView mvpView) {
            mvpView.returnToPreviousComponent();
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the latest initial state, which is bound again to any view
     * that attaches later.
     */
    public class BindVmInitialCommand extends ViewCommand<EmailAuthView> {
        public final EmailAuthInitialState initialArgs;

        BindVmInitialCommand(EmailAuthInitialState initialArgs){
            super("bindVmInitial", AddToEndSingleStrategy.class);
            this.initialArgs = initialArgs;
        }

        @Override
        public void apply(EmailAuthView mvpView) {
            mvpView.bindVmInitial(initialArgs);
        }
    }

    public class HideSoftKeyboardCommand extends ViewCommand<EmailAuthView> {
        HideSoftKeyboardCommand(){
            super("hideSoftKeyboard", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(EmailAuthView mvpView) {
            mvpView.hideSoftKeyboard();
        }
    }

    /**
     * With SkipStrategy a toast is never stored, so views that attach after the call never show
     * it.
     */
    public class ToastCommand extends ViewCommand<EmailAuthView> {
        public final int messageResId;

        ToastCommand(int messageResId){
            super("toast", SkipStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(EmailAuthView mvpView) {
            mvpView.showToast(messageResId);
        }
    }

    /**
     * Shares the tag "alert" with AlertResourceCommand; since both use SkipStrategy neither is
     * ever stored, so the shared tag never makes one replace the other.
     */
    public class AlertMessageCommand extends ViewCommand<EmailAuthView> {
        public final CharSequence message;

        AlertMessageCommand(CharSequence message){
            super("alert", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(EmailAuthView mvpView) {
            mvpView.showAlert(message);
        }
    }

    public class AlertResourceCommand extends ViewCommand<EmailAuthView> {
        public final int messageResId;

        AlertResourceCommand(int messageResId){
            super("alert", SkipStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(EmailAuthView mvpView) {
            mvpView.showAlertRes(messageResId);
        }
    }

    public class SetProgressVisibleCommand extends ViewCommand<EmailAuthView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible){
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(EmailAuthView mvpView) {
            mvpView.setProgressVisible(visible);
        }
    }

    /**
     * The tag matches the method name, so repeated calls keep only the latest flag in the queue.
     */
    public class AdjustPrivacyPolicyCommand extends ViewCommand<EmailAuthView> {
        public final boolean privacyPolicyAccepted;

        AdjustPrivacyPolicyCommand(boolean privacyPolicyAccepted){
            super("adjustToPrivacyPolicyAcceptance", AddToEndSingleStrategy.class);
            this.privacyPolicyAccepted = privacyPolicyAccepted;
        }

        @Override
        public void apply(EmailAuthView mvpView) {
            mvpView.adjustToPrivacyPolicyAcceptance(privacyPolicyAccepted);
        }
    }
}
