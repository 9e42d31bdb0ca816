/*
 * Keeps a process-wide stack of navigation lines, each an ActionReplacer holding a base action, a
 * queue of actions swapped in over it, and the ScreenActivity showing it once one attaches.
 * newLine and newLineModal push a line and ask the ScreenManager strategy to present its
 * component; the new activity then calls registerActivity to bind itself to a matching line. Later
 * actions replace the top entry within a line and are shown on its activity, while
 * closeLastComponent and unregisterActivity pop entries or whole lines.
 */
package app.screen.actions

import app.engine.manager.ScreenManager
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity
import biz.i20.data.database.entity.DCActionObject
import biz.i20.data.database.entity.DCScreenComponentObject
import biz.i20.data.database.entity.getBoolean

object ScreenStack {

    private val mutableStack = mutableListOf<ActionReplacer>()
    /**
     * Returns the backing list itself, so changes made through it alter the stack.
     */
    val stack: MutableList<ActionReplacer> get() = mutableStack

    // Index of the action shown before the given one, or null when the line's own action is on top
    private fun computePrevActionIndex(
        currAction: DCActionObject,
        line: ActionReplacer
    ): Int? {
        if (currAction == line.currentAction) return null
        // With three queued actions (lastIndex 2) this gives 1, the entry below the top; with one
        // queued action it gives -1, which callers resolve to currentAction.
        return line.replaceQueue.lastIndex - 1
    }

    private fun showComponentOn(activity: ScreenActivity, action: DCActionObject) {
        // Display the latest action component
        val clickedComponent = action.component
            ?: throw RuntimeException("Navigation action has no screen")
        activity.displayComponent(clickedComponent)
        activity.bottomNavigation?.setMenuItemActive(clickedComponent)
    }

    private fun newLineWithoutMenuCheck(action: DCActionObject) {
        mutableStack.add(ActionReplacer(action))
        ScreenManager.instance.getScreenStrategy().presentModal(action.component!!)
    }


    fun lastLine(): ActionReplacer? {
        return mutableStack.lastOrNull()
    }

    fun closeLastComponent(screen: ScreenActivity) {
        val lastLine = mutableStack.lastOrNull { it.screenActivity == screen }
        if (lastLine != null) {
            // An empty queue means the base action is on top, so the whole line is finished and
            // dropped; otherwise the top queued entry is removed and the one below it, or
            // currentAction, is shown again.
            val lastAction = lastLine.replaceQueue.lastOrNull() ?: lastLine.currentAction
            val index = computePrevActionIndex(lastAction, lastLine)
            if (index == null) {
                lastLine.clearAndFinish()
                mutableStack.remove(lastLine)
            } else {
                val nextAction = lastLine.replaceQueue.getOrNull(index) ?: lastLine.currentAction
                lastLine.replaceQueue.removeAt(index + 1)
                showComponentOn(screen, nextAction)
            }
        }
        logStackState("close last component")
    }

    fun registerActivity(
        screen: ScreenActivity,
        screenObj: DCScreenComponentObject
    ) {

        // Searches from the top down for the newest line whose base component has this screen's
        // modelId and has no activity yet; an activity with no such line is finished at once.
        var line = mutableStack.listIterator(mutableStack.size).run {
            var line: ActionReplacer? = null
            while (hasPrevious()) {
                line = previous()
                val component = line?.currentAction?.component
                if (component != null && component.modelId == screenObj.modelId && line?.screenActivity == null) {
                    return@run line
                }
            }
            return@run null
        }


        if (line == null) {
            screen.finish()
        } else {
            line?.screenActivity = screen
        }
        logStackState("register")
    }

    fun addToLastLine(action: DCActionObject) {
        val lastLine = mutableStack.lastOrNull()
        if (lastLine == null) {
            newLineWithoutMenuCheck(action)
            return
        }
        addToLine(lastLine, action)
    }

    fun addToLine(line: ActionReplacer, action: DCActionObject) {
        // A line already holding a matching action only gets its drawer menu disabled; otherwise,
        // on a bound line, the found action is removed and the new one appended and shown, while
        // unbound lines stay unchanged.
        if (line.hasMatchingAction(action)) {
            line.screenActivity?.screenDrawer?.setMenuEnabled(false)
        } else if (line.screenActivity != null) {
            val lastLine = line.screenActivity!!
            val prevAction = line.findMatchingAction(action)
            line.replaceQueue.remove(prevAction)
            line.replaceQueue.add(action)
            showComponentOn(lastLine, action)
        }
    }

    fun logStackState(action: String) {
    }

    fun getLineBy(screen: ScreenActivity): ActionReplacer? {
        return mutableStack.firstOrNull { it.screenActivity == screen }
    }

    fun newLineModal(action: DCActionObject) {

        val isSessionMain =
            (action.component?.getBoolean("openedFromListMenu") ?: false)

        val isFromMenu = action.getBoolean("IS_FROM_MENU")

        // Only actions that are neither from the menu nor on a component opened from a list menu
        // open a new modal line; the rest join the top line, or start one if the stack is empty.
        if (!isFromMenu && !isSessionMain) newLineWithoutMenuCheck(action)
        else addToLastLine(action)
    }

    fun replaceWith(line: ActionReplacer, action: DCActionObject) {
        val screen = line.screenActivity
        // A line without an activity cannot display anything, so it is replaced by a fresh line
        // instead.
        line.replaceQueue.clear()
        if (screen == null) {
            mutableStack.remove(line)
            newLineModal(action)
        } else {
            line.setCurrentAction(action)
            showComponentOn(screen, action)
        }
    }

    fun stackSize(): Int {
        return mutableStack.size
    }

    fun newLine(action: DCActionObject) {
        mutableStack.add(ActionReplacer(action))
        ScreenManager.instance.getScreenStrategy().pushScreen(action.component!!)
    }

    fun hasPrevLine(screen: ScreenActivity): Boolean {
        val line = mutableStack.lastOrNull { it.screenActivity == screen }
        if (line == null) {
            // A screen bound to no line counts as having a previous line whenever two or more
            // lines exist.
            return mutableStack.size > 1
        }
        val index = mutableStack.indexOf(line)
        val prevLine = index - 1
        return prevLine >= 0
    }

    fun topExistingScreen(): ScreenActivity? {
        return mutableStack.lastOrNull { it.screenActivity != null }?.screenActivity
    }

    fun prevScreenFor(screen: ScreenActivity): ScreenActivity? {
        val line = mutableStack.firstOrNull { it.screenActivity == screen } ?: return null
        val index = mutableStack.indexOf(line)
        val prevLine = index - 1
        // Null when the line below has no activity yet, as well as for the bottom line.
        return mutableStack.getOrNull(prevLine)?.screenActivity
    }

    fun replaceAllLinesWith(action: DCActionObject) {
        // Every line is finished before clearing, so newLineModal then always starts from an empty
        // stack.
        mutableStack.forEach {
            it.clearAndFinish()
        }
        mutableStack.clear()
        newLineModal(action)
    }

    fun topScreen(): ScreenActivity? {
        // Unlike topExistingScreen, this is null while the top line still waits for its activity.
        return mutableStack.lastOrNull()?.screenActivity
    }

    fun unregisterActivity(screen: ScreenActivity) {
        mutableStack.removeAll {
            it.screenActivity == screen
        }
        logStackState("unregister")
    }

    fun replaceLastComponent(action: DCActionObject) {
        // The topmost bound line has its top queued action replaced, or its base action when the
        // queue is empty.
        val line = mutableStack.lastOrNull { it.screenActivity != null }
        if (line != null) {
            val scr = line.screenActivity!!
            val replaceAt = line.replaceQueue.lastOrNull()
            if (replaceAt == null) {
                line.setCurrentAction(action)
            } else {
                line.replaceQueue.remove(replaceAt)
                line.replaceQueue.add(action)
            }
            showComponentOn(scr, action)
        }
        logStackState("close last component")
    }

    fun replaceWith(action: DCActionObject) {
        val line = mutableStack.lastOrNull()
        if (line == null) {
            newLineModal(action)
        } else {
            replaceWith(line, action)
        }
    }


}
