/*
 * Holds a current action plus a queue of actions waiting to replace it, and tells whether a given
 * action targets the same model component as one already held. getAllActions joins the current
 * action and the queue, current first, and both matching methods work on that combined list. The
 * screen activity is attached later through setScreenActivity. clearAndFinish empties the queue
 * and finishes that activity only if one has been attached. The constructor stores the given queue
 * list itself, so the caller and this object share it.
 */
package app.screen.actions;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.ModelObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActionReplacer {

    /**
     * Current action.
     */
    private DCActionObject currentAction;

    /**
     * Actions to replace.
     */
    private final List<DCActionObject> replaceQueue;

    /**
     * Null until setScreenActivity is called.
     */
    private ScreenActivity screenActivity;

    public ActionReplacer(DCActionObject initialAction, List<DCActionObject> replaceQueue) {
        Intrinsics.checkParameterIsNotNull(initialAction, "initialAction");
        Intrinsics.checkParameterIsNotNull(replaceQueue, "replaceQueue");

        this.currentAction = initialAction;
        this.replaceQueue = replaceQueue;
    }

    public ActionReplacer(DCActionObject initialAction) {
        // Starts with a new, empty, mutable queue.
        this(initialAction, new ArrayList<DCActionObject>());
    }

    public final DCActionObject findMatchingAction(DCActionObject action) {
        Intrinsics.checkParameterIsNotNull(action, "action");

        // only positive model ids are compared
        Integer targetId;
        // targetId becomes null when the action has no component or its model id is zero or
        // negative; a null target matches nothing, so the method then returns null.
        ModelObject component = action.getComponent();
        if (component != null) {
            targetId = component.getModelId();
            if (!(targetId > 0)) {
                targetId = null;
            }
        } else {
            targetId = null;
        }

        // Scans the current action first, then the queue in order, and returns the first entry
        // with the same positive id. For example, with queue ids 7 and 3, a target id of 3 returns
        // the queued action with id 3, and a target id of 0 returns null.
        Iterator<DCActionObject> it = getAllActions().iterator();
        while (it.hasNext()) {
            DCActionObject next = it.next();
            DCActionObject dCActionObject = next;
            Integer itId;
            ModelObject component3 = dCActionObject.getComponent();
            if (component3 != null) {
                itId = component3.getModelId();
                if (!(itId > 0)) {
                    itId = null;
                }
            } else {
                itId = null;
            }

            if (itId != null && targetId != null ? Intrinsics.areEqual(itId, targetId) : false) {
                return next;
            }
        }
        return null;
    }

    public final void clearAndFinish() {
        replaceQueue.clear();

        ScreenActivity activity;
        activity = this.screenActivity;
        if (activity != null)
            activity.finish();
    }

    public final void setScreenActivity(ScreenActivity screenActivity) {
        Intrinsics.checkParameterIsNotNull(screenActivity, "screenActivity");
        this.screenActivity = screenActivity;
    }

    public final List<DCActionObject> getAllActions() {
        // Builds a new list on each call, so adding to or removing from the result leaves the
        // queue unchanged.
        return CollectionsKt.plus(CollectionsKt.listOf(currentAction), replaceQueue);
    }

    public final boolean hasMatchingAction(DCActionObject action) {
        Intrinsics.checkParameterIsNotNull(action, "action");

        // Only the last entry is compared: the newest queued action, or the current action when
        // the queue is empty. Unlike findMatchingAction, ids are compared as they are, so zero ids
        // match and two actions that both lack a component also match.
        DCActionObject last = CollectionsKt.lastOrNull(getAllActions());
        if (last != null) {
            ModelObject component = last.getComponent();
            Integer num = component != null ? component.getModelId() : null;
            ModelObject component2 = action.getComponent();
            if (!Intrinsics.areEqual(num, component2 != null ? component2.getModelId() : null)) {
                last = null;
            }
        }
        return last != null;
    }

    public final DCActionObject getCurrentAction() {
        return currentAction;
    }

    public final void setCurrentAction(DCActionObject action) {
        Intrinsics.checkParameterIsNotNull(action, "<set-?>");
        this.currentAction = action;
    }

    public final List<DCActionObject> getReplaceQueue() {
        return replaceQueue;
    }

    public final ScreenActivity getScreenActivity() {
        return screenActivity;
    }

    /**
     * True while any action is queued; the current action is not counted.
     */
    public final boolean hasPendingReplacements() {
        return !replaceQueue.isEmpty();
    }
}
