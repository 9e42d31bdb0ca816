/*
 * Commands the email sign-in screen accepts; by default each command keeps only its latest call,
 * replayed to a view that attaches later.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.email;

import biz.i20.ellero.base.component.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface EmailAuthView extends BaseView {
    void returnToPreviousComponent();

    void bindVmInitial(EmailAuthInitialState initialArgs);

    void adjustToPrivacyPolicyAcceptance(boolean privacyPolicyAccepted);
}
