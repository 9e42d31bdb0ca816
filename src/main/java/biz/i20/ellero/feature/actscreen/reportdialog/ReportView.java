/*
 * The report dialog's view contract adds no methods of its own, so every command it carries comes
 * from BaseView.
 */
package biz.i20.ellero.feature.actscreen.reportdialog;

import biz.i20.ellero.base.component.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface ReportView extends BaseView  {
}
