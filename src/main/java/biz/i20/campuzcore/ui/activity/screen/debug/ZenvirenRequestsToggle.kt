/*
 * Copies the switch row's state into the Zenviren settings manager's isDebugRequests flag, without
 * a restart.
 */
package biz.i20.campuzcore.ui.activity.screen.debug

import app.engine.manager.ZenvirenSettingsManager
import biz.i20.campuzcore.util.SwitchRow

object ZenvirenRequestsToggle : SwitchRow.ToggleListener {
    override fun onChanged(enabled: Boolean) {
        ZenvirenSettingsManager.getInstance().isDebugRequests = enabled
    }
}
