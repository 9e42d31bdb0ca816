/*
 * Moxy view state that sits between a presenter and its attached BaseView instances. Each call
 * wraps its arguments in a command, hands that command to the queue before applying it, then
 * forwards the call to every attached view; with no view attached it stops after queuing. The
 * command's strategy decides what is kept: progress and keyboard commands are kept for replay to
 * views that attach later, while toasts and alerts are dropped.
 */
package biz.i20.ellero.base.component;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class PresenterViewState extends MvpViewState<BaseView> implements BaseView {
   @Override
   public void hideSoftKeyboard() {
      HideSoftKeyboardCommand command = new HideSoftKeyboardCommand();
      // Queuing comes first so the command is kept even when the early return below skips the
      // views, and a view that attaches later still receives it.
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      for (BaseView view : this.views) {
         view.hideSoftKeyboard();
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void showAlert(CharSequence text) {
      ShowAlertTextCommand command = new ShowAlertTextCommand(text);
      // Under SkipStrategy nothing is kept, so an alert raised while no view is attached is lost.
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      for (BaseView view : this.views) {
         view.showAlert(text);
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void showToast(int resId) {
      ShowToastCommand command = new ShowToastCommand(resId);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      for (BaseView view : this.views) {
         view.showToast(resId);
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void showAlertRes(int resId) {
      ShowAlertResCommand command = new ShowAlertResCommand(resId);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      for (BaseView view : this.views) {
         view.showAlertRes(resId);
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void setProgressVisible(boolean visible) {
      // AddToEndSingleStrategy keeps only the newest command with this tag, so after
      // setProgressVisible(true) and then setProgressVisible(false), a reattached view is replayed
      // only false.
      SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      for (BaseView view : this.views) {
         view.setProgressVisible(visible);
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * Each command class holds the call's arguments so the queue can replay the call on a view
    * through apply.
    */
   public class SetProgressVisibleCommand extends ViewCommand<BaseView> {
      public final boolean visible;

      SetProgressVisibleCommand(boolean visible) {
         super("setProgressVisible", AddToEndSingleStrategy.class);
         this.visible = visible;
      }

      @Override
      public void apply(BaseView view) {
         view.setProgressVisible(this.visible);
      }
   }

   public class ShowToastCommand extends ViewCommand<BaseView> {
      public final int resId;

      ShowToastCommand(int resId) {
         super("toast", SkipStrategy.class);
         this.resId = resId;
      }

      @Override
      public void apply(BaseView view) {
         view.showToast(this.resId);
      }
   }

   public class ShowAlertResCommand extends ViewCommand<BaseView> {
      public final int resId;

      ShowAlertResCommand(int resId) {
         // Shares the tag "alert" with ShowAlertTextCommand; under SkipStrategy neither command is
         // kept.
         super("alert", SkipStrategy.class);
         this.resId = resId;
      }

      @Override
      public void apply(BaseView view) {
         view.showAlertRes(this.resId);
      }
   }

   public class ShowAlertTextCommand extends ViewCommand<BaseView> {
      public final CharSequence text;

      ShowAlertTextCommand(CharSequence text) {
         super("alert", SkipStrategy.class);
         this.text = text;
      }

      @Override
      public void apply(BaseView view) {
         view.showAlert(this.text);
      }
   }

   public class HideSoftKeyboardCommand extends ViewCommand<BaseView> {
      HideSoftKeyboardCommand() {
         super("hideSoftKeyboard", AddToEndSingleStrategy.class);
      }

      @Override
      public void apply(BaseView view) {
         view.hideSoftKeyboard();
      }
   }
}
