/*
 * Links the activity's presenter field to Moxy. It registers one binding, under the name presenter
 * and with no tag. Moxy uses it to get the presenter from the activity's providePresenter and then
 * set it on the field.
 */
package biz.i20.ellero.feature.broadcast.screen

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `BroadcastScreenVm$$PresentersBinder` : PresenterBinder<BroadcastScreenVm>() {
    inner class PresenterFieldBinding : PresenterField<BroadcastScreenVm>(
            "presenter",
            null,
            BroadcastScreenPresenter::class.java
    ) {
        override fun bind(delegated: BroadcastScreenVm, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns this type.
            delegated.presenter = presenter as BroadcastScreenPresenter
        }

        override fun providePresenter(delegated: BroadcastScreenVm): MvpPresenter<*> =
                delegated.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in BroadcastScreenVm>> =
            mutableListOf<PresenterField<in BroadcastScreenVm>>().apply {
                add(PresenterFieldBinding())
            }
}
