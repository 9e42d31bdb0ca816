/*
 * Moxy view for the phone sign-in screen; by default a reattached view receives the latest call of
 * each method again.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.phone;

import biz.i20.ellero.base.component.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface PhoneAuthView extends BaseView {
    /**
     * Executed once and then dropped, so navigating back is not replayed on reattach.
     */
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void returnToPreviousComponent();

    void setTimeRemaining(long seconds);

    void setMode(ScreenMode mode);

    void showError(Throwable error);

    void setCurrentPhone(String phone);

    void sendEmailToAdminWithPhone(String phone);
}
