/*
 * Tells Moxy which view state to create for ActScenesPresenter, returning a fresh
 * ActScenesViewState on every call.
 */
package biz.i20.campuzcore.ng.engine.component.actscenes;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ActScenesPresenter$$ViewStateProvider extends ViewStateProvider
{
	@Override
	public MvpViewState<? extends MvpView> getViewState()
	{
		return new ActScenesViewState();
	}
}
