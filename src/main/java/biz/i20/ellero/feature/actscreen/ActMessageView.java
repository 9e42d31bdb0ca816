/*
 * Declares the message commands of the act screen, all replayed by the AddToEndSingle strategy.
 */
package biz.i20.ellero.feature.actscreen;

import biz.i20.ellero.base.component.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface ActMessageView extends BaseView {
}
