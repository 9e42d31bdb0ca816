/*
 * Picks the component that builds a view for the object held from construction, based on the type
 * of the requesting parent. resolveRequest sends list parents to generateListComponent, screen
 * parents to generateEntityComponent and gallery parents through resolveFallback. Any other
 * parent, or null, goes to resolveComponent with an activity. Subclasses override the open
 * generate methods. In this base class all of them return null except generateScreenComponent.
 */
package biz.i20.campuzcore.ng.engine.component.generator

import app.zalvero.list.core.ListComponent
import app.engine.manager.ScreenManager
import app.home.cards.ListEntityComponent
import app.screen.component.GenerateScreenComponent
import app.screen.component.ScreenComponent
import app.ui.component.DCComponent
import app.ui.component.DCEntityComponent
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity
import biz.i20.data.database.entity.ComponentObject
import biz.i20.data.database.entity.DCScreenComponentObject
import biz.i20.data.database.entity.ViewComponentObject
import biz.i20.campuzcore.ng.engine.component.gallery.core.GalleryComponent

/**
 * Maps a data object to the component that shows it, depending on which component requests it.
 * [obj] the requested object
 */
abstract class ObjectViewMapper(obj: ComponentObject<*, *>) {

    /**
     * Only resolveRequest reads this field. The other methods take the object as a parameter.
     */
    private val dataObject: ComponentObject<*, *> = obj

    fun resolveComponent(
        obj: ComponentObject<*, *>,
        screen: ScreenActivity,
    ): GenerateScreenComponent? {
        // Only a DCScreenComponentObject yields a component here. Any other object type returns
        // null.
        if (obj is DCScreenComponentObject)
            return generateScreenComponent(obj, screen)
        return null
    }

    open fun generateScreenComponent(
        obj: DCScreenComponentObject,
        screen: ScreenActivity,
    ): GenerateScreenComponent {
        return GenerateScreenComponent(obj, screen)
    }

    open fun generateListComponent(
        obj: ViewComponentObject,
        parent: DCComponent?,
    ): ListEntityComponent? {
        return null
    }

    fun resolveRequest(parent: DCComponent?): DCComponent? {

        val dco = dataObject
        // The checks run in this order, so a parent matching more than one of these types takes
        // the earliest branch.
        return if (parent is ListComponent) {
            // List item request.
            val viewComponentObject = dco as ViewComponentObject
            generateListComponent(viewComponentObject, parent)

        } else if (parent is ScreenComponent) {
            // Request from a screen.
            generateEntityComponent(dataObject, parent)

        } else if (parent is GalleryComponent) {
            // Request from a gallery.
            resolveFallback(dataObject, parent)


        } else {
            // A null parent, or a parent whose currentActivity is null, falls back to the top
            // screen. The !! throws if there is none.
            val parentScreen = parent?.currentActivity ?: ScreenManager.instance.topScreen!!
            // Any other requester: resolve against its activity or the top screen.
            resolveComponent(dataObject, parentScreen)
        }


    }

    /**
     * Overriding this changes only gallery requests. By default it behaves like the screen branch.
     */
    protected open fun resolveFallback(
        obj: ComponentObject<*, *>,
        parent: DCComponent?,
    ): DCComponent? {
        return generateEntityComponent(obj, parent)
    }

    open fun generateEntityComponent(
        obj: ComponentObject<*, *>,
        parent: DCComponent?,
    ): DCEntityComponent? {

        return null
    }

}
