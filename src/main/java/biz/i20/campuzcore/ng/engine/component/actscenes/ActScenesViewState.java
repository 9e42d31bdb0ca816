/*
 * Stands between the presenter and any attached screens. Each view method wraps its arguments in a
 * command, hands it to the command queue so its strategy can apply, then calls every attached view
 * directly. Commands that their strategy keeps are replayed to views that attach later, which is
 * how a recreated screen gets its title and rows back without the presenter sending them again.
 * The nested command classes hold the arguments and a tag, and call the matching view method when
 * replayed.
 */
package biz.i20.campuzcore.ng.engine.component.actscenes;

import biz.i20.ellero.feature.main.section.general.item.actinfo.ActExtendedInfo;
import biz.i20.ellero.feature.main.section.general.item.actinfo.ActScene;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class ActScenesViewState extends MvpViewState<ActScenesView> implements ActScenesView
{
	@Override
	public void hideSoftKeyboard()
	{
		HideSoftKeyboardCommand hideSoftKeyboardCommand = new HideSoftKeyboardCommand();
		// The command goes to its strategy before the no-view check, so calls made while no screen
		// is attached are still kept for replay wherever the strategy keeps them.
		viewCommands.beforeApply(hideSoftKeyboardCommand);

		// With no attached view nothing more happens, and afterApply is not reached.
		if (hasNotView())
		{
			return;
		}

		for (ActScenesView view : views)
		{
			view.hideSoftKeyboard();
		}

		viewCommands.afterApply(hideSoftKeyboardCommand);
	}

	@Override
	public void goToAct(ActExtendedInfo act)
	{
		GoToActCommand goToActCommand = new GoToActCommand(act);
		viewCommands.beforeApply(goToActCommand);

		if (hasNotView())
		{
			return;
		}

		for (ActScenesView view : views)
		{
			view.goToAct(act);
		}

		// afterApply runs only after delivery to a view, and that is when the one-execution
		// strategy removes the navigation command; while no view is attached it stays queued and
		// runs on the next attach.
		viewCommands.afterApply(goToActCommand);
	}

	@Override
	public void showAlert(CharSequence message)
	{
		AlertCommand alertCommand = new AlertCommand(message);
		// Alerts use the skip strategy, so an alert raised while no view is attached is lost
		// rather than shown later.
		viewCommands.beforeApply(alertCommand);

		if (hasNotView())
		{
			return;
		}

		for (ActScenesView view : views)
		{
			view.showAlert(message);
		}

		viewCommands.afterApply(alertCommand);
	}

	@Override
	public void setTitle(String title)
	{
		// Example: setTitle("A") then setTitle("B") while detached leaves only the "B" command
		// queued, so the next view receives just "B".
		SetTitleCommand setTitleCommand = new SetTitleCommand(title);
		viewCommands.beforeApply(setTitleCommand);

		if (hasNotView())
		{
			return;
		}

		for (ActScenesView view : views)
		{
			view.setTitle(title);
		}

		viewCommands.afterApply(setTitleCommand);
	}

	@Override
	public void setData(List<ActScene> data)
	{
		// The command holds a reference to the list that was passed in, so a reattached view
		// receives that same list instance.
		SetDataCommand setDataCommand = new SetDataCommand(data);
		viewCommands.beforeApply(setDataCommand);

		if (hasNotView())
		{
			return;
		}

		for (ActScenesView view : views)
		{
			view.setData(data);
		}

		viewCommands.afterApply(setDataCommand);
	}

	@Override
	public void showToast(int messageRes)
	{
		ToastCommand toastCommand = new ToastCommand(messageRes);
		viewCommands.beforeApply(toastCommand);

		if (hasNotView())
		{
			return;
		}

		for (ActScenesView view : views)
		{
			view.showToast(messageRes);
		}

		viewCommands.afterApply(toastCommand);
	}

	@Override
	public void showAlertRes(int messageRes)
	{
		AlertResCommand alertResCommand = new AlertResCommand(messageRes);
		viewCommands.beforeApply(alertResCommand);

		if (hasNotView())
		{
			return;
		}

		for (ActScenesView view : views)
		{
			view.showAlertRes(messageRes);
		}

		viewCommands.afterApply(alertResCommand);
	}

	@Override
	public void setProgressVisible(boolean visible)
	{
		// Only the latest visibility is kept, so a reattached view shows or hides progress
		// according to the last call.
		SetProgressVisibleCommand setProgressVisibleCommand = new SetProgressVisibleCommand(visible);
		viewCommands.beforeApply(setProgressVisibleCommand);

		if (hasNotView())
		{
			return;
		}

		for (ActScenesView view : views)
		{
			view.setProgressVisible(visible);
		}

		viewCommands.afterApply(setProgressVisibleCommand);
	}

	public class HideSoftKeyboardCommand extends ViewCommand<ActScenesView>
	{
		HideSoftKeyboardCommand()
		{
			// The first argument is the command's tag, and the strategy class decides whether the
			// command is kept in the queue.
			super("hideSoftKeyboard", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(ActScenesView mvpView)
		{
			mvpView.hideSoftKeyboard();
		}
	}

	public class GoToActCommand extends ViewCommand<ActScenesView>
	{
		public final ActExtendedInfo act;

		GoToActCommand(ActExtendedInfo act)
		{
			super("goToAct", OneExecutionStateStrategy.class);
			this.act = act;
		}

		@Override
		public void apply(ActScenesView mvpView)
		{
			mvpView.goToAct(act);
		}
	}

	public class AlertCommand extends ViewCommand<ActScenesView>
	{
		public final CharSequence message;

		AlertCommand(CharSequence message)
		{
			super("alert", SkipStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(ActScenesView mvpView)
		{
			mvpView.showAlert(message);
		}
	}

	public class SetTitleCommand extends ViewCommand<ActScenesView>
	{
		public final String title;

		SetTitleCommand(String title)
		{
			super("setTitle", AddToEndSingleStrategy.class);
			this.title = title;
		}

		@Override
		public void apply(ActScenesView mvpView)
		{
			mvpView.setTitle(title);
		}
	}

	public class SetDataCommand extends ViewCommand<ActScenesView>
	{
		public final List<ActScene> data;

		SetDataCommand(List<ActScene> data)
		{
			super("setData", AddToEndSingleStrategy.class);
			this.data = data;
		}

		@Override
		public void apply(ActScenesView mvpView)
		{
			mvpView.setData(data);
		}
	}

	public class ToastCommand extends ViewCommand<ActScenesView>
	{
		public final int messageRes;

		ToastCommand(int messageRes)
		{
			super("toast", SkipStrategy.class);
			this.messageRes = messageRes;
		}

		@Override
		public void apply(ActScenesView mvpView)
		{
			mvpView.showToast(messageRes);
		}
	}

	public class AlertResCommand extends ViewCommand<ActScenesView>
	{
		public final int messageRes;

		AlertResCommand(int messageRes)
		{
			// Shares the "alert" tag with AlertCommand; both use the skip strategy, so neither is
			// ever queued.
			super("alert", SkipStrategy.class);
			this.messageRes = messageRes;
		}

		@Override
		public void apply(ActScenesView mvpView)
		{
			mvpView.showAlertRes(messageRes);
		}
	}

	public class SetProgressVisibleCommand extends ViewCommand<ActScenesView>
	{
		public final boolean visible;

		SetProgressVisibleCommand(boolean visible)
		{
			super("setProgressVisible", AddToEndSingleStrategy.class);
			this.visible = visible;
		}

		@Override
		public void apply(ActScenesView mvpView)
		{
			mvpView.setProgressVisible(visible);
		}
	}
}
