/*
 * Builds a debug drawer for one ScreenActivity, but only while the debug preference is on.
 * initDebugTools sets up the button and switch rows, groups them into ActionsModule instances with
 * the library's device, build, settings and Timber modules, and builds the drawer from that list.
 * The onStart, onResume, onPause and onStop methods forward the activity lifecycle to the drawer.
 * initDebugTools must run before those calls take effect, since they reach the drawer through a
 * nullable field.
 */
package biz.i20.campuzcore.ui.activity.screen.debug

import app.debug.EditZalveroSettingsDialogFragment
import app.entity.factory.ActionBuilder
import app.engine.manager.DebugPreferences
import app.engine.manager.ZenvirenSettingsManager
import app.action.ActionHandler
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity
import biz.i20.campuzcore.util.SwitchRow
import biz.i20.campuzcore.util.dialog.DialogBuilder
import io.palaima.debugdrawer.DebugDrawer
import io.palaima.debugdrawer.actions.ActionsModule
import io.palaima.debugdrawer.actions.ButtonAction
import io.palaima.debugdrawer.base.DebugModule

class ScreenActivityDebugTools(private val screen: ScreenActivity) {

    /**
     * Stays null until initDebugTools runs with debugging enabled, so the lifecycle forwarders,
     * which use ?., do nothing before then.
     */
    private var debugDrawer: DebugDrawer? = null

    fun initDebugTools() {
        // When the preference is off, nothing is built and debugDrawer keeps its null value.
        if (DebugPreferences.instance.isDebugEnabled) {
            val resetApp = ButtonAction("Reset app", ResetAppAction)
            // The constructor is given false, then apply passes the manager's current
            // isDebugRequests to setPendingValue, so the row is seeded from the stored setting.
            val zenvirenRequestsSwitch = SwitchRow(
                    "shouldDebugZenvirenRequests",
                    ZenvirenRequestsToggle,
                    false
            ).apply {
                setPendingValue(ZenvirenSettingsManager.getInstance().isDebugRequests)
            }

            // The dialog lists these names in this order, so the index it reports maps back into
            // this list; for example, which = 2 launches "settings" through
            // ActionBuilder.showNamed.
            val screens = listOf(
                    "qrScanner", "CHANNEL_CREATE", "settings", "INPUT_CODE", "auth", "MEETING_CREATE",
                    "MEETING_LIST"
            )
            val groupOneItems = ActionsModule(
                    ButtonAction(
                            "Launch component directly",
                            object : ButtonAction.Listener {
                                override fun onClick() {
                                    // Closes the drawer before the picker dialog appears over the
                                    // activity.
                                    debugDrawer?.closeDrawer()
                                    // -1 means no item starts out checked; on a tap the dialog is
                                    // dismissed before the chosen screen is launched.
                                    val screenSelector = DialogBuilder.build(screen)
                                            .setSingleChoiceItems(
                                                    screens.toTypedArray(),
                                                    -1
                                            ) { dialog, which ->
                                                dialog.dismiss()
                                                ActionHandler.handleAction(
                                                        ActionBuilder.showNamed(screens[which])
                                                )
                                            }
                                    screenSelector.show()
                                }
                            }
                    ),
                    ButtonAction(
                            "Edit settings",
                            object : ButtonAction.Listener {
                                override fun onClick() {
                                    EditZalveroSettingsDialogFragment().show(
                                            screen.supportFragmentManager,
                                            "settings"
                                    )
                                }
                            }
                    ),
                    ButtonAction(
                            "Inspect network requests",
                            object : ButtonAction.Listener {
                                override fun onClick() {
                                    // Opens Chuck's own activity for inspecting network requests,
                                    // using the screen as the Context.
                                    screen.startActivity(com.readystatesoftware.chuck.Chuck.getLaunchIntent(screen))
                                }
                            }
                    )
            )

            val groupTwoItems =
                    ActionsModule(
                            ButtonAction("WebComponent", WebComponentAction)
                    )

            // Modules go to the builder in this list's order: screen info, reset, web component,
            // the launcher group, the request switch, then the library modules.
            val modules: MutableList<DebugModule> = ArrayList()
            modules.add(ScreenDebugInfo())
            modules.add(ActionsModule(resetApp))
            modules.add(groupTwoItems)
            modules.add(groupOneItems)
            modules.add(ActionsModule(zenvirenRequestsSwitch))
            modules.add(io.palaima.debugdrawer.commons.DeviceModule(screen))
            modules.add(io.palaima.debugdrawer.commons.BuildModule(screen))
            modules.add(io.palaima.debugdrawer.commons.SettingsModule(screen))
            modules.add(io.palaima.debugdrawer.timber.TimberModule())

            if (DebugPreferences.instance.isDebugEnabled) {
                // Index 0 places the Debug enabled switch ahead of ScreenDebugInfo and every other
                // module.
                modules.add(
                        0,
                        ActionsModule(
                                SwitchRow(
                                        "Debug enabled",
                                        DebugEnabledToggle
                                ).apply {
                                    // The switch starts from the saved preference, so turning it
                                    // off goes through DebugEnabledToggle, which stores false and
                                    // restarts the app.
                                    setPendingValue(
                                            DebugPreferences.instance.isDebugEnabled
                                    )
                                }
                        )
                )
            }

            // The spread operator turns the list into the vararg that modules expects.
            debugDrawer = DebugDrawer.Builder(screen)
                    .modules(*modules.toTypedArray())
                    .build()
        }
    }

    fun onPause() {
        // Each forwarder checks the preference first, then relies on ?. in case the drawer was
        // never built.
        if (!DebugPreferences.instance.isDebugEnabled) return
        debugDrawer?.onPause()
    }

    fun onResume() {
        if (!DebugPreferences.instance.isDebugEnabled) return
        debugDrawer?.onResume()
    }

    fun onStart() {
        if (!DebugPreferences.instance.isDebugEnabled) return
        debugDrawer?.onStart()
    }

    fun onStop() {
        if (!DebugPreferences.instance.isDebugEnabled) return
        debugDrawer?.onStop()
    }
}
