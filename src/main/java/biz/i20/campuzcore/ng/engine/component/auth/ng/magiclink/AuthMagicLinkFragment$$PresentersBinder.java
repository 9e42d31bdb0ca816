/*
 * Lets Moxy create and attach the fragment's presenter: getPresenterFields lists one field, whose
 * providePresenter asks the fragment to build the presenter and whose bind stores it in the
 * fragment's public presenter field.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.magiclink;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Moxy binder that creates the fragment's presenter and injects it into the presenter field.
 */
public class AuthMagicLinkFragment$$PresentersBinder extends PresenterBinder<AuthMagicLinkFragment> {
    @Override
    public List<PresenterField<? super AuthMagicLinkFragment>> getPresenterFields() {
        List<PresenterField<? super AuthMagicLinkFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinding());
        return presenters;
    }

    public class PresenterBinding extends PresenterField<AuthMagicLinkFragment> {
        public PresenterBinding() {
            // The field name "presenter" and the presenter class are what Moxy uses to find and
            // type this presenter; the id argument is left null.
            super("presenter", null, AuthMagicLinkPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(AuthMagicLinkFragment delegated) {
            return delegated.providePresenter();
        }

        @Override
        public void bind(AuthMagicLinkFragment delegated, MvpPresenter presenter) {
            // The cast relies on the presenter coming from the fragment's providePresenter, which
            // always builds an AuthMagicLinkPresenter.
            delegated.presenter = (AuthMagicLinkPresenter) presenter;
        }
    }
}
