/*
 * Tells Moxy how to fill the fragment's presenter. getPresenterFields returns one
 * PresenterBinding. Its providePresenter asks the fragment for a new
 * ComponentAuthNgSpbilfPresenter, and its bind stores the instance Moxy hands back in the
 * fragment's public presenter field.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.spbilf;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AuthSpbilfFragment$$PresentersBinder extends PresenterBinder<AuthSpbilfFragment> {
      @Override
    public List<PresenterField<? super AuthSpbilfFragment>> getPresenterFields() {
    List<PresenterField<? super AuthSpbilfFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinding());
    return presenters;
  }

        
    public class PresenterBinding extends PresenterField<AuthSpbilfFragment> {
        public PresenterBinding() {
            super("presenter", null, ComponentAuthNgSpbilfPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(AuthSpbilfFragment delegated) {
            return delegated.providePresenter();
        }

        @Override
        public void bind(AuthSpbilfFragment delegated, MvpPresenter presenter) {
            // The cast expects an instance of the type passed to the super constructor above,
            // which is what providePresenter creates.
            delegated.presenter = (ComponentAuthNgSpbilfPresenter) presenter;
        }
    }
    }
