/*
 * Shows the text of AppConfig's getDebugInfo in a plain TextView as this debug drawer module's
 * view.
 */
package biz.i20.campuzcore.ui.activity.screen.debug

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.settings.AppConfig
import io.palaima.debugdrawer.base.DebugModuleAdapter

/**
 * The debug drawer's first section: which instance and server the app works with and its settings.
 */
class ScreenDebugInfo : DebugModuleAdapter() {

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = TextView(parent.context)
        // Read once, when the module's view is created; later changes to the settings are not
        // shown until the view is built again.
        view.text = AppConfig.getInstance().getDebugInfo()
        return view
    }
}
