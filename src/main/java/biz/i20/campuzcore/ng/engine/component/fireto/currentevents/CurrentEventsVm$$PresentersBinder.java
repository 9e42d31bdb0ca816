/*
 * Supplies Moxy with the one presenter binding of CurrentEventsVm. getPresenterFields returns a
 * single PresenterFieldBinding. That binding's providePresenter asks the fragment's own
 * @ProvidePresenter method for a new presenter, and its bind stores the presenter Moxy hands back
 * into the fragment's presenter field.
 */
package biz.i20.campuzcore.ng.engine.component.fireto.currentevents;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Tells Moxy which field holds the presenter and how to create and assign it.
 */
public class CurrentEventsVm$$PresentersBinder extends PresenterBinder<CurrentEventsVm>
{
	@Override
	public List<PresenterField<? super CurrentEventsVm>> getPresenterFields()
	{
		// Only the single presenter field needs binding.
		List<PresenterField<? super CurrentEventsVm>> presenters = new ArrayList<>(1);
		presenters.add(new PresenterFieldBinding());

		return presenters;
	}

	public class PresenterFieldBinding extends PresenterField<CurrentEventsVm>
	{
		public PresenterFieldBinding()
		{
			// Binds the field named "presenter" with no tag, so Moxy uses its default key for this
			// presenter type.
			super("presenter", null, CurrentEventsPresenter.class);
		}

		@Override
		public MvpPresenter<?> providePresenter(CurrentEventsVm delegated)
		{
			// Creation is delegated to the fragment so the presenter is built from the fragment's
			// playlist arguments.
			return delegated.providePresenter();
		}

		@Override
		public void bind(CurrentEventsVm delegated, MvpPresenter presenter)
		{
			// Writes straight to the public field, which is why the field is not private.
			delegated.presenter = (CurrentEventsPresenter) presenter;
		}
	}
}
