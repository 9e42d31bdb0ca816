/*
 * Moxy presenter binder for AuthLoginPasswordFragment; getPresenterFields reports a single field
 * binding. That binding registers the tag "presenter" for the AuthLoginPasswordPresenter class and
 * asks the fragment's providePresenter to create the instance. bind then assigns the result
 * straight to the fragment's presenter field, which is why that field has to stay public.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.email;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Moxy binder that creates the fragment's presenter and injects it into the presenter field.
 */
public class AuthLoginPasswordFragment$$PresentersBinder extends PresenterBinder<AuthLoginPasswordFragment> {
    @Override
    public List<PresenterField<? super AuthLoginPasswordFragment>> getPresenterFields() {
        // The list is sized 1 because the fragment has exactly one injected presenter.
        List<PresenterField<? super AuthLoginPasswordFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinding());
        return presenters;
    }

    public class PresenterBinding extends PresenterField<AuthLoginPasswordFragment> {
        public PresenterBinding() {
            super("presenter", null, AuthLoginPasswordPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(AuthLoginPasswordFragment delegated) {
            return delegated.providePresenter();
        }

        @Override
        public void bind(AuthLoginPasswordFragment delegated, MvpPresenter presenter) {
            // The cast holds because providePresenter always builds an AuthLoginPasswordPresenter.
            delegated.presenter = (AuthLoginPasswordPresenter) presenter;
        }
    }
}
