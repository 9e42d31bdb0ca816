/*
 * Base for view-backed components: gives typed access to the component object as a
 * ViewComponentObject and to the current screen.
 */
package app.ui.component

import app.screen.component.ScreenComponent
import biz.i20.data.database.entity.ComponentObject
import biz.i20.data.database.entity.ViewComponentObject

open class ViewComponent(obj: ComponentObject<*, *>, parent: DCComponent?) : DCComponent(obj, parent) {

    override fun toString(): String {
        return "ViewComponent type=" + viewComponentObject.type
    }

    /**
     * Casts on each access and throws ClassCastException if the component object is not a
     * ViewComponentObject.
     */
    val viewComponentObject: ViewComponentObject
        get() = componentObject as ViewComponentObject

    /** The screen this component is on. */
    val screen: ScreenComponent
        get() = fetchCurrentScreen()

    /**
     * Returns the same value as screen.
     */
    val screenComponent: ScreenComponent
        get() = fetchCurrentScreen()
}
