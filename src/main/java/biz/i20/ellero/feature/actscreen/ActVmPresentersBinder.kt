/*
 * Registers ActVm's single presenter field with Moxy: the library reads this list, asks the view
 * to create its ActPresenter, then binds it back.
 */
package biz.i20.ellero.feature.actscreen

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ActVm$$PresentersBinder` : PresenterBinder<ActVm>() {

    override fun getPresenterFields(): List<PresenterField<in ActVm>> {
        val list = ArrayList<PresenterField<in ActVm>>(1)
        list.add(PresenterFieldBinding())
        return list
    }

    inner class PresenterFieldBinding :
            PresenterField<ActVm>("presenter", null, ActPresenter::class.java) {
        override fun providePresenter(delegateView: ActVm): MvpPresenter<*> {
            return delegateView.providePresenter()
        }

        override fun bind(delegateView: ActVm, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the presenter passed in is not an
            // ActPresenter.
            delegateView.presenter = presenter as ActPresenter
        }
    }
}
