/*
 * Tells the Moxy framework how to create and attach the one presenter of BroadcastLiveVm.
 * getPresenterFields returns a single field binding. Its providePresenter asks the view to build
 * the presenter, and its bind writes the result into the view's public presenter field.
 */
package biz.i20.ellero.feature.broadcast.live;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class BroadcastLiveVm$$PresentersBinder extends PresenterBinder<BroadcastLiveVm> {
    @Override
    public List<PresenterField<? super BroadcastLiveVm>> getPresenterFields() {
        // The list is sized for exactly one entry because the view declares a single injected
        // presenter.
        List<PresenterField<? super BroadcastLiveVm>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterFieldBinding());
        return presenters;
    }

    /**
     * Presenter field binder for {@link BroadcastLiveVm}.
     */
    public class PresenterFieldBinding extends PresenterField<BroadcastLiveVm> {
        public PresenterFieldBinding() {
            super("presenter", null, BroadcastLivePresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(BroadcastLiveVm delegateView) {
            return delegateView.providePresenter();
        }

        @Override
        public void bind(BroadcastLiveVm delegateView, MvpPresenter presenter) {
            // The cast holds because the view's providePresenter is declared to return a
            // BroadcastLivePresenter.
            delegateView.presenter = (BroadcastLivePresenter) presenter;
        }
    }

}
