/*
 * Screen view contract; the class-level AddToEndSingleStrategy means a reattached view replays
 * only the latest call of each method.
 */
package biz.i20.ellero.feature.broadcast.screen;

import biz.i20.ellero.base.component.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface BroadcastScreenView extends BaseView {
   void setOrientation(int orientation);

   void showOpenActErrorMessage();
}
