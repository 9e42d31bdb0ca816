/*
 * Contract a presenter uses to drive its screen: progress and keyboard calls are kept and
 * replayed, while toasts and alerts, marked SkipStrategy, reach only the views attached at that
 * moment.
 */
package biz.i20.ellero.base.component;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface BaseView extends MvpView {
   void setProgressVisible(boolean visible);

   void hideSoftKeyboard();

   @StateStrategyType(SkipStrategy.class)
   void showToast(int resId);

   @StateStrategyType(SkipStrategy.class)
   void showAlert(CharSequence text);

   @StateStrategyType(SkipStrategy.class)
   void showAlertRes(int stringRes);
}
