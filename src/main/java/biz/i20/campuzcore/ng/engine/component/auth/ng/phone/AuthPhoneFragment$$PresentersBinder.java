/*
 * Tells Moxy about the fragment's one presenter field. The single field descriptor creates the
 * presenter through the fragment's own providePresenter and writes the result into the fragment's
 * public presenter field.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.phone;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AuthPhoneFragment$$PresentersBinder extends PresenterBinder<AuthPhoneFragment> {

    @Override
    public List<PresenterField<? super AuthPhoneFragment>> getPresenterFields() {
        List<PresenterField<? super AuthPhoneFragment>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterFieldBinder());
        return presenters;
    }


    public class PresenterFieldBinder extends PresenterField<AuthPhoneFragment> {	public PresenterFieldBinder()
    {
            super("presenter", null, AuthPhonePresenter.class);
        }

        @Override
        public void bind(AuthPhoneFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter only ever returns AuthPhonePresenter
            // instances.
            target.presenter = (AuthPhonePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AuthPhoneFragment target) {
            return target.providePresenter(	);
        }
    }

}
