/*
 * Records each view call as a Moxy command and forwards it to every attached view. Each method
 * builds its command and passes it to viewCommands.beforeApply so the command's strategy can
 * update the saved queue. It returns early when no view is attached; otherwise it calls the same
 * method on each view and then calls afterApply. Moxy replays the saved queue to views that attach
 * later. A call made while detached therefore still reaches a later view, provided its strategy
 * kept it.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.spbilf;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class AuthSpbilfViewState extends MvpViewState<AuthSpbilfView> implements AuthSpbilfView {
    @Override
    public void hideSoftKeyboard() {
        AuthSpbilfViewState.HideSoftKeyboardCommand command = new AuthSpbilfViewState.HideSoftKeyboardCommand();
        // beforeApply runs before the hasNotView check, so the command is queued under its
        // strategy even when nothing is attached.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            AuthSpbilfView view = (AuthSpbilfView) iterator.next();
            view.hideSoftKeyboard();
        }

        // afterApply lets strategies drop a command once views have run it. It is skipped on the
        // early return, so a command issued while detached stays queued for the next view.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void returnToPreviousComponent() {
        AuthSpbilfViewState.ReturnToPreviousCommand command = new AuthSpbilfViewState.ReturnToPreviousCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            AuthSpbilfView view = (AuthSpbilfView) iterator.next();
            view.returnToPreviousComponent();
        }

        // Here afterApply removes the OneExecution command, so the return runs once and is not
        // replayed to a view that reattaches.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showAlert(CharSequence text) {
        // AlertCommand uses SkipStrategy and is never stored, so an alert raised while no view is
        // attached is lost.
        AuthSpbilfViewState.AlertCommand command = new AuthSpbilfViewState.AlertCommand(text);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            AuthSpbilfView view = (AuthSpbilfView) iterator.next();
            view.showAlert(text);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showToast(int resId) {
        AuthSpbilfViewState.ToastCommand command = new AuthSpbilfViewState.ToastCommand(resId);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            AuthSpbilfView view = (AuthSpbilfView) iterator.next();
            view.showToast(resId);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showAlertRes(int resId) {
        AuthSpbilfViewState.AlertResIdCommand command = new AuthSpbilfViewState.AlertResIdCommand(resId);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            AuthSpbilfView view = (AuthSpbilfView) iterator.next();
            view.showAlertRes(resId);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        AuthSpbilfViewState.SetProgressVisibleCommand command = new AuthSpbilfViewState.SetProgressVisibleCommand(
                visible);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            AuthSpbilfView view = (AuthSpbilfView) iterator.next();
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * AddToEndSingleStrategy keeps only the newest command with this tag, so a reattached view
     * gets at most one hide call.
     */
    public class HideSoftKeyboardCommand extends ViewCommand<AuthSpbilfView> {
        HideSoftKeyboardCommand() {
            super("hideSoftKeyboard", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AuthSpbilfView view) {
            view.hideSoftKeyboard();
        }
    }

    public class ReturnToPreviousCommand extends ViewCommand<AuthSpbilfView> {
        ReturnToPreviousCommand() {
            // Kept in the queue until applied once, then dropped, so a return requested while
            // detached fires exactly once on the next attach.
            super("returnToPreviousComponent", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AuthSpbilfView view) {
            view.returnToPreviousComponent();
        }
    }

    public class AlertCommand extends ViewCommand<AuthSpbilfView> {
        /**
         * The argument is held so apply can repeat the identical call during replay.
         */
        public final CharSequence text;

        AlertCommand(CharSequence text) {
            super("alert", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(AuthSpbilfView view) {
            view.showAlert(this.text);
        }
    }

    public class ToastCommand extends ViewCommand<AuthSpbilfView> {
        public final int resId;

        ToastCommand(int resId) {
            super("toast", SkipStrategy.class);
            this.resId = resId;
        }

        @Override
        public void apply(AuthSpbilfView view) {
            view.showToast(this.resId);
        }
    }

    public class AlertResIdCommand extends ViewCommand<AuthSpbilfView> {
        public final int resId;

        AlertResIdCommand(int resId) {
            // Shares the "alert" tag with AlertCommand; under SkipStrategy neither one is stored.
            super("alert", SkipStrategy.class);
            this.resId = resId;
        }

        @Override
        public void apply(AuthSpbilfView view) {
            view.showAlertRes(this.resId);
        }
    }

    public class SetProgressVisibleCommand extends ViewCommand<AuthSpbilfView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            // Only the latest visibility survives in the queue. For example, calls with true and
            // then false leave just false, so a reattached view gets the current progress state
            // rather than every toggle.
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(AuthSpbilfView view) {
            view.setProgressVisible(this.visible);
        }
    }
}
