/*
 * Moxy binder for ActScreenVm that declares its one presenter field. It gets the presenter from
 * the view's providePresenter and assigns it to the view's presenter property.
 */
package biz.i20.ellero.feature.actscreen

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ActScreenVm$$PresentersBinder` : PresenterBinder<ActScreenVm>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ActScreenVm>> {
        return arrayListOf<PresenterField<in ActScreenVm>>(PresenterFieldBinding())
    }

    inner class PresenterFieldBinding : PresenterField<ActScreenVm>("presenter",
            null,
            ActScreenPresenter::class.java) {


        override fun providePresenter(vm: ActScreenVm): MvpPresenter<*> {
            return vm.providePresenter()
        }

        override fun bind(vm: ActScreenVm, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter always returns an ActScreenPresenter.
            vm.presenter = presenter as ActScreenPresenter
        }
    }
}
