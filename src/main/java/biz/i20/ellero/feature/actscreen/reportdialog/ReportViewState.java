/*
 * Records and forwards each call made on the report dialog's view to whatever Moxy views are
 * attached. Each method wraps its arguments in a ViewCommand and passes it to
 * viewCommands.beforeApply so the command's strategy can update the queue. It then stops if no
 * view is attached, otherwise calls the same method on each view, and ends with afterApply.
 * Commands the strategy keeps are replayed to a view that attaches later. Here progress and
 * keyboard commands use AddToEndSingleStrategy and are kept, while alert and toast commands use
 * SkipStrategy and are not.
 */
package biz.i20.ellero.feature.actscreen.reportdialog;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class ReportViewState extends MvpViewState<ReportView> implements ReportView {
  @Override
  public void hideSoftKeyboard() {
    HideSoftKeyboardCommand hideSoftKeyboardCommand = new HideSoftKeyboardCommand();
    // beforeApply runs before the view check so the strategy records the command even when no view
    // is attached; under AddToEndSingleStrategy any earlier HideSoftKeyboardCommand is dropped and
    // this one is added at the end.
    viewCommands.beforeApply(hideSoftKeyboardCommand);

    // With no view attached the method stops here and afterApply is skipped, so what beforeApply
    // queued simply waits for the next view.
    if (hasNotView()) return;

    for(ReportView view : views) {
      view.hideSoftKeyboard();
    }

    // afterApply runs only after the attached views have received the call; AddToEndSingleStrategy
    // keeps the entry, so later views get it too.
    viewCommands.afterApply(hideSoftKeyboardCommand);
  }

  @Override
  public void showAlert(CharSequence message) {
    AlertMessageCommand alertMessageCommand = new AlertMessageCommand(message);
    viewCommands.beforeApply(alertMessageCommand);

    // SkipStrategy stores nothing in beforeApply, so an alert sent while no view is attached is
    // lost rather than shown later.
    if (hasNotView()) return;

    for(ReportView view : views) {
      view.showAlert(message);
    }

    viewCommands.afterApply(alertMessageCommand);
  }

  @Override
  public void showToast(int message) {
    ToastCommand toastCommand = new ToastCommand(message);
    viewCommands.beforeApply(toastCommand);

    // A toast is dropped the same way when no view is attached.
    if (hasNotView()) return;

    for(ReportView view : views) {
      view.showToast(message);
    }

    viewCommands.afterApply(toastCommand);
  }

  @Override
  public void showAlertRes(int message) {
    AlertResCommand alertResCommand = new AlertResCommand(message);
    viewCommands.beforeApply(alertResCommand);

    if (hasNotView()) return;

    for(ReportView view : views) {
      view.showAlertRes(message);
    }

    viewCommands.afterApply(alertResCommand);
  }

  @Override
  public void setProgressVisible(boolean visible) {
    ShowProgressCommand showProgressCommand = new ShowProgressCommand(visible);
    // Only the latest visibility is kept for replay: setProgressVisible(true) followed by
    // setProgressVisible(false) leaves a single command with visible false.
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) return;

    for(ReportView view : views) {
      view.setProgressVisible(visible);
    }

    viewCommands.afterApply(showProgressCommand);
  }

  public class ShowProgressCommand extends ViewCommand<ReportView> {
    public final boolean visible;

    ShowProgressCommand(boolean visible) {
      // The first argument is the tag, the view method's name; the strategy class decides whether
      // the command is queued and for how long.
      super("setProgressVisible", AddToEndSingleStrategy.class );
      this.visible = visible;
    }

    @Override
    public void apply(ReportView mvpView) {
      mvpView.setProgressVisible(visible);
    }
  }

  public class AlertMessageCommand extends ViewCommand<ReportView> {
    public final CharSequence message;

    AlertMessageCommand(CharSequence message) {
      // AlertMessageCommand and AlertResCommand share the tag "alert", but under SkipStrategy
      // neither is ever stored, so they never displace each other in the queue.
      super("alert", SkipStrategy.class );
      this.message = message;
    }

    @Override
    public void apply(ReportView mvpView) {
      mvpView.showAlert(message);
    }
  }

  public class ToastCommand extends ViewCommand<ReportView> {
    public final int resId;

    ToastCommand(int resId) {
      super("toast", SkipStrategy.class );
      this.resId = resId;
    }

    @Override
    public void apply(ReportView mvpView) {
      mvpView.showToast(resId);
    }
  }

  public class AlertResCommand extends ViewCommand<ReportView> {
    public final int resId;

    AlertResCommand(int resId) {
      super("alert", SkipStrategy.class );
      this.resId = resId;
    }

    @Override
    public void apply(ReportView mvpView) {
      mvpView.showAlertRes(resId);
    }
  }

  public class HideSoftKeyboardCommand extends ViewCommand<ReportView> {
    HideSoftKeyboardCommand() {
      // Carries no arguments, so every replay of this command to a view is identical.
      super("hideSoftKeyboard", AddToEndSingleStrategy.class );
    }

    @Override
    public void apply(ReportView mvpView) {
      mvpView.hideSoftKeyboard();
    }
  }

}
