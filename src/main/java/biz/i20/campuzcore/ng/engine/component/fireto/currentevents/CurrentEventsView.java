/*
 * Screen contract for the current-events list. Both methods use AddToEndSingleStrategy, so the
 * latest data and empty-view flag are kept and replayed to a view that attaches later.
 */
package biz.i20.campuzcore.ng.engine.component.fireto.currentevents;

import biz.i20.campuzcore.ng.engine.component.fireto.currentevents.model.CurrentEventData;
import biz.i20.ellero.base.component.BaseView;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface CurrentEventsView extends BaseView {
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setData(List<CurrentEventData> data);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setEmptyViewVisible(boolean visible);
}
