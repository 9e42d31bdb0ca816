/*
 * Writes the switch row's new state into the debug-enabled preference, then restarts the
 * application through the screen manager.
 */
package biz.i20.campuzcore.ui.activity.screen.debug

import app.engine.manager.DebugPreferences
import app.engine.manager.ScreenManager
import biz.i20.campuzcore.util.SwitchRow

object DebugEnabledToggle : SwitchRow.ToggleListener {
    override fun onChanged(enabled: Boolean) {
        DebugPreferences.instance.isDebugEnabled = enabled
        ScreenManager.instance.restartApplication()
    }
}
