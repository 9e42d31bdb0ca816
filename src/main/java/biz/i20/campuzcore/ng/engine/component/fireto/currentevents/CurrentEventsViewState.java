/*
 * Moxy view state for CurrentEventsView. Each method wraps its arguments in a command and hands it
 * to the command queue, then forwards the call to every attached view and notifies the queue
 * afterwards. Commands that their strategy keeps are replayed to views that attach later, so the
 * presenter can call these methods while no view is attached. AddToEndSingleStrategy commands keep
 * only the latest of their kind, while SkipStrategy commands reach only the views attached at call
 * time.
 */
package biz.i20.campuzcore.ng.engine.component.fireto.currentevents;

import biz.i20.campuzcore.ng.engine.component.fireto.currentevents.model.CurrentEventData;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class CurrentEventsViewState extends MvpViewState<CurrentEventsView> implements CurrentEventsView {
    @Override
    public void hideSoftKeyboard() {
        HideSoftKeyboardCommand hideSoftKeyboardCommand = new HideSoftKeyboardCommand();
        // beforeApply runs before the view check so the strategy can store the command even when
        // no view is attached.
        this.viewCommands.beforeApply(hideSoftKeyboardCommand);

        // With no attached view the call ends here and afterApply is not run; a stored command
        // waits for the next view to attach.
        if (hasNotView()) return;

        // views holds every currently attached view, so each one receives the same call.
        for(CurrentEventsView view : views) {
            view.hideSoftKeyboard();
        }

        // afterApply lets the strategy adjust the queue once every view has handled the command.
        this.viewCommands.afterApply(hideSoftKeyboardCommand);
    }

    @Override
    public void showAlert(CharSequence charSequence) {
        AlertMessageCommand alertMessageCommand = new AlertMessageCommand(charSequence);
        this.viewCommands.beforeApply(alertMessageCommand);

        if (hasNotView()) return;

        for(CurrentEventsView view : views) {
            view.showAlert(charSequence);
        }

        this.viewCommands.afterApply(alertMessageCommand);
    }

    @Override
    public void setData(List<CurrentEventData> list) {
        SetDataCommand setDataCommand = new SetDataCommand(list);
        this.viewCommands.beforeApply(setDataCommand);

        if (hasNotView()) return;

        for(CurrentEventsView view : views) {
            view.setData(list);
        }

        this.viewCommands.afterApply(setDataCommand);
    }

    @Override
    public void showToast(int i) {
        // Toasts use SkipStrategy, so a toast raised while no view is attached is dropped rather
        // than shown when a view reattaches.
        ToastCommand toastCommand = new ToastCommand(i);
        this.viewCommands.beforeApply(toastCommand);

        if (hasNotView()) return;

        for(CurrentEventsView view : views) {
            view.showToast(i);
        }

        this.viewCommands.afterApply(toastCommand);
    }

    @Override
    public void showAlertRes(int i) {
        // Alerts by resource id also skip the queue, so an alert such as the presenter's server
        // error is seen only by views attached at that moment.
        AlertResIdCommand alertResIdCommand = new AlertResIdCommand(i);
        this.viewCommands.beforeApply(alertResIdCommand);

        if (hasNotView()) return;

        for(CurrentEventsView view : views) {
            view.showAlertRes(i);
        }

        this.viewCommands.afterApply(alertResIdCommand);
    }

    @Override
    public void setEmptyViewVisible(boolean z) {
        SetEmptyViewVisibleCommand emptyViewVisibleCommand = new SetEmptyViewVisibleCommand(z);
        this.viewCommands.beforeApply(emptyViewVisibleCommand);

        if (hasNotView()) return;

        for(CurrentEventsView view : views) {
            view.setEmptyViewVisible(z);
        }

        this.viewCommands.afterApply(emptyViewVisibleCommand);
    }

    @Override
    public void setProgressVisible(boolean z) {
        SetProgressVisibleCommand progressVisibleCommand = new SetProgressVisibleCommand(z);
        this.viewCommands.beforeApply(progressVisibleCommand);

        if (hasNotView()) return;

        for(CurrentEventsView view : views) {
            view.setProgressVisible(z);
        }

        this.viewCommands.afterApply(progressVisibleCommand);
    }

    /**
     * Holds the list reference for replay, so reapplying it after a view reattaches passes that
     * same list again.
     */
    public class SetDataCommand extends ViewCommand<CurrentEventsView> {
        public final List<CurrentEventData> data;

        SetDataCommand(List<CurrentEventData> data) {
            // The tag names the command, and AddToEndSingleStrategy replaces any earlier queued
            // command of the same kind with this one.
            super("setData", AddToEndSingleStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(CurrentEventsView view) {
            view.setData(this.data);
        }
    }

    public class SetEmptyViewVisibleCommand extends ViewCommand<CurrentEventsView> {
        public final boolean visible;

        SetEmptyViewVisibleCommand(boolean visible) {
            super("setEmptyViewVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(CurrentEventsView view) {
            view.setEmptyViewVisible(this.visible);
        }
    }

    public class HideSoftKeyboardCommand extends ViewCommand<CurrentEventsView> {
        HideSoftKeyboardCommand() {
            // Hiding the keyboard is queued like state, so the command is replayed to a view that
            // attaches later.
            super("hideSoftKeyboard", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CurrentEventsView view) {
            view.hideSoftKeyboard();
        }
    }

    public class ToastCommand extends ViewCommand<CurrentEventsView> {
        public final int resId;

        ToastCommand(int resId) {
            super("toast", SkipStrategy.class);
            this.resId = resId;
        }

        @Override
        public void apply(CurrentEventsView view) {
            view.showToast(this.resId);
        }
    }

    /**
     * Shares the "alert" tag with AlertMessageCommand, and both skip the queue, so neither is
     * replayed.
     */
    public class AlertResIdCommand extends ViewCommand<CurrentEventsView> {
        public final int resId;

        AlertResIdCommand(int resId) {
            super("alert", SkipStrategy.class);
            this.resId = resId;
        }

        @Override
        public void apply(CurrentEventsView view) {
            view.showAlertRes(this.resId);
        }
    }

    public class AlertMessageCommand extends ViewCommand<CurrentEventsView> {
        public final CharSequence message;

        AlertMessageCommand(CharSequence message) {
            super("alert", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CurrentEventsView view) {
            view.showAlert(this.message);
        }
    }

    /**
     * Progress visibility keeps only its latest value in the queue, so a reattached view shows the
     * current spinner state.
     */
    public class SetProgressVisibleCommand extends ViewCommand<CurrentEventsView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(CurrentEventsView view) {
            view.setProgressVisible(this.visible);
        }
    }
}
