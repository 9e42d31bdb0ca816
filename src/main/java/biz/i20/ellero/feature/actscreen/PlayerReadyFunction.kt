/*
 * Callable wrapper that hands a PlayerData value to the presenter's onPlayerReady.
 */
package biz.i20.ellero.feature.actscreen

internal class PlayerReadyFunction(private val presenter: ActPresenter) : (PlayerData) -> Unit {
    override fun invoke(p1: PlayerData) {
        presenter.onPlayerReady(p1)
    }
}
