/*
 * Clears cached network ETags, the current user's stored info and the local synopsis storage, then
 * restarts the application, all on one drawer button press.
 */
package biz.i20.campuzcore.ui.activity.screen.debug

import app.engine.manager.ScreenManager
import app.engine.manager.DCUserManager
import app.network.ApiManager
import biz.i20.campuzcore.ng.engine.manager.zenviren.LocalSynopsisStorage
import io.palaima.debugdrawer.actions.ButtonAction

object ResetAppAction : ButtonAction.Listener {
    override fun onClick() {
        ApiManager.getInstance().clearEtags()
        // run lets userId be read from the same manager instance that clears it.
        DCUserManager.getInstance().run { clearUserInfo(userId) }
        LocalSynopsisStorage().clear()
        ScreenManager.instance.restartApplication()
    }
}
