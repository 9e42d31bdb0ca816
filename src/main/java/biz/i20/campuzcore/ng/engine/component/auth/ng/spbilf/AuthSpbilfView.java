/*
 * Screen contract that adds one command, returning to the previous component, with Moxy's
 * AddToEndSingleStrategy as the default state strategy.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.spbilf;

import biz.i20.ellero.base.component.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface AuthSpbilfView extends BaseView {
    void returnToPreviousComponent();
}
