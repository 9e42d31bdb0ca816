/*
 * Declares the commands the act-scenes presenter sends to its screen; by default only the latest
 * call of each command is kept for replay to a reattached view.
 */
package biz.i20.campuzcore.ng.engine.component.actscenes;

import biz.i20.ellero.base.component.BaseView;
import biz.i20.ellero.feature.main.section.general.item.actinfo.ActExtendedInfo;
import biz.i20.ellero.feature.main.section.general.item.actinfo.ActScene;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface ActScenesView extends BaseView {
    /**
     * Navigation runs once and is then dropped, so it is not repeated when a view reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void goToAct(ActExtendedInfo act);

    void setTitle(String title);

    void setData(List<ActScene> scenes);
}
