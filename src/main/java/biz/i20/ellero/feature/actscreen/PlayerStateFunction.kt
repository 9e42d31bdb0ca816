/*
 * Callable wrapper that forwards each VideoPlayer.PlayerState it receives to the presenter's
 * playerStateChanged handler.
 */
package biz.i20.ellero.feature.actscreen

import biz.i20.ellero.feature.actscreen.player.VideoPlayer

internal class PlayerStateFunction(private val presenter: ActPresenter) : (VideoPlayer.PlayerState) -> Unit {
    override fun invoke(p1: VideoPlayer.PlayerState) {
        presenter.playerStateChanged(p1)
    }
}
