/*
 * Assembles a screen object in code, a screen holding a region holding a view, and hands it to the
 * action handler as a show-screen action.
 */
package biz.i20.campuzcore.ui.activity.screen.debug

import app.entity.factory.ActionBuilder
import app.action.ActionHandler
import biz.i20.data.database.entity.DCScreenComponentObject
import biz.i20.data.database.entity.RegionObject
import biz.i20.data.database.entity.ViewComponentObject
import io.palaima.debugdrawer.actions.ButtonAction

// Opens a screen whose content region holds a single web component
object WebComponentAction : ButtonAction.Listener {
    override fun onClick() {
        val screon = DCScreenComponentObject().apply {
            name = "screen"

            val region = RegionObject().apply {
                name = "content"

                val view = ViewComponentObject().apply {
                    name = "web"
                    // Stores the address under the key link on the view component named web.
                    setValue("link", "https://google.com/")
                }
                // The view joins the region inside the region's apply block, before that region is
                // added to the screen.
                addComponent(view)
            }
            addRegion(region)
        }
        ActionHandler.handleAction(ActionBuilder.showScreen(screon))
    }
}
