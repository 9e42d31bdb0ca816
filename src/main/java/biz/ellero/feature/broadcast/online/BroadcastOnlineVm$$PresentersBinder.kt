/*
 * Tells Moxy how to fill the presenter field of a BroadcastOnlineVm. getPresenterFields returns a
 * single binding. That binding asks the view to create its presenter and, once Moxy holds it,
 * stores it in the view's presenter field under the field name "presenter".
 */
package biz.ellero.feature.broadcast.online

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy finds this binder by the view's class name (also for ZalveroBroadcastOnlineVm, through its
 * superclass) and with it creates the presenter and assigns it to the presenter field.
 */
class `BroadcastOnlineVm$$PresentersBinder` : PresenterBinder<BroadcastOnlineVm>() {
    inner class PresenterFieldBinding : PresenterField<BroadcastOnlineVm>(
            "presenter",
            null,
            BroadcastOnlinePresenter::class.java
    ) {
        override fun bind(delegated: BroadcastOnlineVm, presenter: MvpPresenter<*>) {
            // The cast holds as long as the view's providePresenter returns a
            // BroadcastOnlinePresenter.
            delegated.presenter = presenter as BroadcastOnlinePresenter
        }

        /** Presenter creation is delegated so the act id from the arguments reaches the presenter. */
        override fun providePresenter(delegated: BroadcastOnlineVm): MvpPresenter<*> =
                delegated.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in BroadcastOnlineVm>> =
            mutableListOf<PresenterField<in BroadcastOnlineVm>>().apply {
                add(PresenterFieldBinding())
            }
}
