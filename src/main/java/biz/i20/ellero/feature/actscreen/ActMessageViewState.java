/*
 * Moxy view state for ActMessageView. Each method wraps its arguments in a command and hands it to
 * the command queue. It then forwards the call to every attached view and lets the queue finish
 * the command. Commands the queue keeps are replayed on views that attach later, so the latest
 * progress and keyboard calls survive view re-creation. Alerts and toasts under SkipStrategy reach
 * only the views attached at call time.
 */
package biz.i20.ellero.feature.actscreen;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class ActMessageViewState extends MvpViewState<ActMessageView> implements ActMessageView {
    @Override
    public void hideSoftKeyboard() {
        HideKeyboardCommand command = new HideKeyboardCommand();
        // The command is queued before the no-view check so that, if its strategy keeps it, it can
        // still reach a view that attaches later.
        viewCommands.beforeApply(command);
        // With no attached view the method ends here and afterApply is not run, so a command kept
        // by its strategy stays queued for replay.
        if (hasNotView()) return;


        // Attached views get the call directly rather than through command.apply.
        for (ActMessageView view : views) view.hideSoftKeyboard();

        // afterApply lets the strategy keep or drop the command now that it has been applied.
        viewCommands.afterApply(command);
    }

    @Override
    public void showAlert(CharSequence message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;


        for (ActMessageView view : views) view.showAlert(message);

        viewCommands.afterApply(command);
    }

    @Override
    public void showToast(int message) {
        ShowToastCommand command = new ShowToastCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;


        for (ActMessageView view : views) view.showToast(message);

        viewCommands.afterApply(command);
    }

    @Override
    public void showAlertRes(int message) {
        ShowAlertCommand command = new ShowAlertCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;


        for (ActMessageView view : views) view.showAlertRes(message);

        viewCommands.afterApply(command);
    }

    @Override
    public void setProgressVisible(boolean isVisible) {
        ShowProgressCommand command = new ShowProgressCommand(isVisible);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;


        for (ActMessageView view : views) view.setProgressVisible(isVisible);

        viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<ActMessageView> {

        public final boolean visible;

        ShowProgressCommand(boolean isVisible) {
            // AddToEndSingleStrategy replaces any earlier queued command with the
            // "setProgressVisible" tag, so only the latest value is replayed: calling true and
            // then false replays just false.
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = isVisible;
        }

        @Override
        public void apply(ActMessageView view) {
            view.setProgressVisible(visible);
        }
    }

    public class ShowMessageCommand extends ViewCommand<ActMessageView> {

        public final CharSequence message;

        ShowMessageCommand(CharSequence message) {
            // SkipStrategy keeps nothing in the queue, so an alert raised while no view is
            // attached is lost.
            super("alert", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ActMessageView view) {
            view.showAlert(message);
        }
    }

    public class ShowAlertCommand extends ViewCommand<ActMessageView> {

        public final int message;

        ShowAlertCommand(int message) {
            // Uses the same "alert" tag as ShowMessageCommand, so text and resource alerts share
            // one tag.
            super("alert", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ActMessageView view) {
            view.showAlertRes(message);
        }
    }

    public class ShowToastCommand extends ViewCommand<ActMessageView> {

        public final int message;

        ShowToastCommand(int message) {
            // A toast under SkipStrategy is, like alerts, never replayed to a view that attaches
            // later.
            super("toast", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ActMessageView view) {
            view.showToast(message);
        }
    }

    public class HideKeyboardCommand extends ViewCommand<ActMessageView> {

        HideKeyboardCommand() {
            // Keeps only the latest hide request, so a re-created view hides its keyboard again.
            super("hideSoftKeyboard", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ActMessageView view) {
            view.hideSoftKeyboard();
        }
    }
}
