/*
 * Records every view call as a Moxy command so that views attaching later can be brought up to
 * date. Each method builds its command and hands it to viewCommands.beforeApply so the command's
 * strategy can update the replay queue. It returns early when no view is attached; otherwise it
 * calls the same method on every attached view and then calls afterApply. The inner command
 * classes carry the arguments and replay them through apply.
 */
package biz.i20.ellero.feature.broadcast.screen;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Besides the two methods declared in BroadcastScreenView, this class overrides five inherited
 * through BaseView and forwards them the same way.
 */
public class BroadcastScreenViewState extends MvpViewState<BroadcastScreenView> implements BroadcastScreenView {
   @Override
   public void hideSoftKeyboard() {
      HideSoftKeyboardCommand command = new HideSoftKeyboardCommand();
      viewCommands.beforeApply(command);
      // With no view attached the method returns before afterApply, leaving the command as
      // beforeApply queued it, ready for replay when a view attaches.
      if (hasNotView()) {
         return;
      }
      // Every attached view receives the call, not only the most recent one.
      for (BroadcastScreenView view : views) {
         view.hideSoftKeyboard();
      }
      viewCommands.afterApply(command);
   }

   @Override
   public void showAlert(CharSequence message) {
      ShowAlertMessageCommand command = new ShowAlertMessageCommand(message);
      viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }
      for (BroadcastScreenView view : views) {
         view.showAlert(message);
      }
      viewCommands.afterApply(command);
   }

   @Override
   public void showToast(int resId) {
      ShowToastCommand command = new ShowToastCommand(resId);
      viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }
      for (BroadcastScreenView view : views) {
         view.showToast(resId);
      }
      viewCommands.afterApply(command);
   }

   @Override
   public void setOrientation(int orientation) {
      // The tag is setOrientation under AddToEndSingleStrategy: calling with 1 and then 2 while
      // detached leaves only the command carrying 2, so an attaching view gets the latest
      // orientation alone.
      SetOrientationCommand command = new SetOrientationCommand(orientation);
      viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }
      for (BroadcastScreenView view : views) {
         view.setOrientation(orientation);
      }
      viewCommands.afterApply(command);
   }

   @Override
   public void showAlertRes(int resId) {
      ShowAlertResCommand command = new ShowAlertResCommand(resId);
      viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }
      for (BroadcastScreenView view : views) {
         view.showAlertRes(resId);
      }
      viewCommands.afterApply(command);
   }

   @Override
   public void setProgressVisible(boolean visible) {
      SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
      viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }
      for (BroadcastScreenView view : views) {
         view.setProgressVisible(visible);
      }
      viewCommands.afterApply(command);
   }

   @Override
   public void showOpenActErrorMessage() {
      ShowOpenActErrorCommand command = new ShowOpenActErrorCommand();
      viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }
      for (BroadcastScreenView view : views) {
         view.showOpenActErrorMessage();
      }
      viewCommands.afterApply(command);
   }

   public class HideSoftKeyboardCommand extends ViewCommand<biz.i20.ellero.feature.broadcast.screen.BroadcastScreenView> {
      HideSoftKeyboardCommand() {
         // Hiding the keyboard is kept under AddToEndSingleStrategy, so a view attaching later
         // still gets one hide call.
         super("hideSoftKeyboard", AddToEndSingleStrategy.class);
      }

      public void apply(BroadcastScreenView mvpView) {
         mvpView.hideSoftKeyboard();
      }
   }

   public class SetOrientationCommand extends ViewCommand<biz.i20.ellero.feature.broadcast.screen.BroadcastScreenView> {
      public final int orientation;

      SetOrientationCommand(int orientation) {
         super("setOrientation", AddToEndSingleStrategy.class);
         this.orientation = orientation;
      }

      public void apply(BroadcastScreenView mvpView) {
         mvpView.setOrientation(this.orientation);
      }
   }

   public class SetProgressVisibleCommand extends ViewCommand<biz.i20.ellero.feature.broadcast.screen.BroadcastScreenView> {
      public final boolean visible;

      SetProgressVisibleCommand(boolean visible) {
         // Progress visibility keeps only the latest value under its tag: true then false leaves
         // false for a reattaching view.
         super("setProgressVisible", AddToEndSingleStrategy.class);
         this.visible = visible;
      }

      public void apply(BroadcastScreenView mvpView) {
         mvpView.setProgressVisible(this.visible);
      }
   }

   public class ShowAlertMessageCommand extends ViewCommand<biz.i20.ellero.feature.broadcast.screen.BroadcastScreenView> {
      public final CharSequence message;

      ShowAlertMessageCommand(CharSequence message) {
         // ShowAlertMessageCommand and ShowAlertResCommand share the tag alert; under SkipStrategy
         // neither is kept for replay, so an alert shown while no view is attached is lost.
         super("alert", SkipStrategy.class);
         this.message = message;
      }

      public void apply(BroadcastScreenView mvpView) {
         mvpView.showAlert(this.message);
      }
   }

   public class ShowAlertResCommand extends ViewCommand<biz.i20.ellero.feature.broadcast.screen.BroadcastScreenView> {
      public final int resId;

      ShowAlertResCommand(int resId) {
         super("alert", SkipStrategy.class);
         this.resId = resId;
      }

      public void apply(BroadcastScreenView mvpView) {
         mvpView.showAlertRes(this.resId);
      }
   }

   public class ShowOpenActErrorCommand extends ViewCommand<biz.i20.ellero.feature.broadcast.screen.BroadcastScreenView> {
      ShowOpenActErrorCommand() {
         // The open error message is kept under its own tag, so a view attaching after the error
         // still receives it once.
         super("showOpenActErrorMessage", AddToEndSingleStrategy.class);
      }

      public void apply(BroadcastScreenView mvpView) {
         mvpView.showOpenActErrorMessage();
      }
   }

   public class ShowToastCommand extends ViewCommand<biz.i20.ellero.feature.broadcast.screen.BroadcastScreenView> {
      public final int resId;

      ShowToastCommand(int resId) {
         // Toasts also use SkipStrategy, so they reach only the views attached at the moment of
         // the call.
         super("toast", SkipStrategy.class);
         this.resId = resId;
      }

      public void apply(BroadcastScreenView mvpView) {
         mvpView.showToast(this.resId);
      }
   }
}
