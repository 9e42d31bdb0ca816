/*
 * Stateless helpers for the top bar. Two checks decide whether a screen shows a menu button or a
 * back button, and one method inflates the overflow icon. The create methods return EntityObject
 * parameter maps for right-aligned icons, each with an image name or URL, and most also carry a
 * tag and an action.
 */
package biz.i20.campuzcore.ng.engine.component.topbar

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import app.databinding.DrawableIds
import app.databinding.LayoutIds
import app.engine.manager.ScreenManager
import app.entity.factory.ActionBuilder
import app.entity.factory.ActionResolver
import app.paging.getAppContext
import app.paging.toInflater
import app.screen.actions.ScreenStack
import app.screen.navigation.ScreenNavigatorFull
import app.theme.ThemeManager
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity
import biz.i20.campuzcore.ui.activity.screen.controller.hamburger.DrawerNavigationController
import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.entity.getBoolean
import biz.i20.data.database.`object`.wrap.user.User as UserWrapper
import guide.ui.GuideType

object MenuIconFactory {

    /**
     * All four conditions must hold. The strategy must be ScreenNavigatorFull, the screen must
     * have no previous line, and the navigation controller must be a DrawerNavigationController or
     * subclass. The component's addMenuButton flag must also be set, and it defaults to true.
     */
    fun shouldShowMenuButton(screen: ScreenActivity): Boolean {
        val anchoredScreen = ScreenManager.instance.screenStrategy is ScreenNavigatorFull
        val noPrevLine = !ScreenStack.hasPrevLine(screen)
        val drawerNav =
            DrawerNavigationController::class.java.isInstance(screen.navigationController)
        val addMenuButton = screen.currentComponent.componentObject.getBoolean("addMenuButton", true)
        val addMenuButton2 = drawerNav && noPrevLine && anchoredScreen && addMenuButton
        return addMenuButton2

    }

    fun shouldShowBackButton(screen: ScreenActivity): Boolean {
        // A previous line always shows the back button. Otherwise the component's addBackButton
        // flag decides.
        val gotoBackScreen = ScreenStack.hasPrevLine(screen)
        return gotoBackScreen || screen.currentComponent.componentObject.getBoolean("addBackButton")
    }

    fun inflateMoreIcon(ctx: Context, parent: ViewGroup): ImageView {
        // Passing parent with attachToRoot false gives the view parent-type layout params without
        // attaching it. The cast throws if the layout root is not an ImageView.
        val view = ctx.toInflater()
            .inflate(LayoutIds.action_button, parent, false) as ImageView
        view.setImageResource(DrawableIds.ic_more_vert)
        view.setColorFilter(ThemeManager.instance.getColor(ThemeManager.ColorKey.TINT_COLOR))
        // The tag lets this view be looked up later with findViewWithTag.
        view.tag = "moreIcon"
        return view
    }

    fun createSettingsParams(): EntityObject {
        val paramMenu = EntityObject()
        paramMenu.put("imageName", TopBarComponent.settingsIconName())
        paramMenu.put("alignment", "right")
        paramMenu.put("PARAM_ICON_TAG", "settingsIcon")
        paramMenu.setAction(ActionResolver.INSTANCE.settingsAction())
        return paramMenu
    }

    @JvmStatic
    fun createNoteIconParams(): EntityObject {
        val paramMenu = EntityObject()
        paramMenu.put("imageName", TopBarComponent.noteIconName())
        paramMenu.put("alignment", "right")
        paramMenu.put("PARAM_ICON_TAG", "noteIcon")
        // Unlike the settings map, no action is attached.
        return paramMenu
    }

    fun createQuestionParams(): EntityObject {
        val paramMenu = EntityObject()
        paramMenu.put("imageName", TopBarComponent.questionIconName())
        paramMenu.put("alignment", "right")
        // No PARAM_ICON_TAG is set for this icon.
        paramMenu.setAction(ActionResolver.INSTANCE.forGuide(GuideType.QUESTION))
        return paramMenu
    }

    fun createHashtagParams(): EntityObject {
        val paramMenu = EntityObject()
        paramMenu.put(
            "imageName",
            getAppContext().resources.getResourceEntryName(DrawableIds.search_menu)
        )
        paramMenu.put("alignment", "right")
        paramMenu.put("PARAM_ICON_TAG", "BM_HASHTAG_ICON")
        paramMenu.setAction(ActionBuilder.showCurrent())
        return paramMenu
    }

    fun createProfileParams(user: UserWrapper): EntityObject {
        val paramMenu = EntityObject()
        // This map uses imageUrl instead of imageName and sets ICON_DONT_TINT. Its action is built
        // from the user's name.
        paramMenu.put("imageUrl", user.imageUrl)
        paramMenu.put("alignment", "right")
        paramMenu.put("PARAM_ICON_TAG", "profileIcon")
        paramMenu.put("ICON_DONT_TINT", true)
        paramMenu.setAction(ActionResolver.INSTANCE.profileAction(user.name))
        return paramMenu
    }
}
