/*
 * Gives Moxy the view state for the report dialog presenter; each call to getViewState builds a
 * new ReportViewState.
 */
package biz.i20.ellero.feature.actscreen.reportdialog;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ReportPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new  ReportViewState();
  }
}
