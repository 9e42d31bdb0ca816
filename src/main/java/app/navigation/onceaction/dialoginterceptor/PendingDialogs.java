/*
 * Queues message dialogs separately for each screen component and shows them one at a time.
 * putDialogAction turns an action into a MessagePushAction and appends it to that screen's list.
 * executeNextDialog takes the head of the list for the activity's current component and shows it
 * on the UI thread through ShowDialogRunnable, whose OK button calls back into executeNextDialog,
 * so each confirmation reveals the next dialog. The shared static map is a plain HashMap keyed by
 * the component objects' equals and hashCode.
 */
package app.navigation.onceaction.dialoginterceptor;

import app.push.action.MessagePushAction;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.DCScreenComponentObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

/**
 * Verwaltet die ausstehenden Dialoge.
 *
 * Dadurch wird gewährleistet, dass auf allen Screens die Dialoge separat abgearbeitet werden.
 *
 * In eine Map, mit dem jeweiligen Screen als Index.
 * Da je Screen separat abgearbeitet wird.
 */
public final class PendingDialogs {

    public static final PendingDialogs INSTANCE = new PendingDialogs();

    private static final Map<DCScreenComponentObject, List<MessagePushAction>> screensToDialogs = new HashMap<>();

    private PendingDialogs() {
    }

    /**
     * Returns null when the screen has no list or an empty one; otherwise removes and returns the
     * oldest entry.
     */
    private final MessagePushAction removeFirstAction(DCScreenComponentObject screenObj) {
        List<MessagePushAction> actions = screensToDialogs.get(screenObj);
        MessagePushAction action = actions != null ? CollectionsKt.firstOrNull(actions) : null;
        if (action != null) {
            // remove drops the first equal element, which is the head just read.
            actions.remove(action);
            screensToDialogs.put(screenObj, actions);
        }
        return action;
    }

    // Gives the dialog runnable access to the private click handler
    public static final void access$onOkClick(PendingDialogs pendingDialogs, ScreenActivity screenActivity) {
        pendingDialogs.onOkClick(screenActivity);
    }

    private final void onOkClick(ScreenActivity screenActivity) {
        executeNextDialog(screenActivity);
    }

    public final void executeNextDialog(ScreenActivity screen) {
        // Only the queue of the currently shown component is drained; dialogs queued for other
        // screens wait until that screen is current.
        MessagePushAction firstMsg = removeFirstAction(screen.getCurrentComponent().getComponentObject());

        if (firstMsg != null) {
            show(screen, firstMsg);
        }
    }

    public final void show(ScreenActivity screenActivity, MessagePushAction message) {
        // Dialog creation is posted to the UI thread so this can be called from any thread.
        screenActivity.runOnUiThread(new ShowDialogRunnable(screenActivity, message));
    }

    public final void putDialogAction(DCScreenComponentObject screenObj, DCActionObject action) {
        MessagePushAction message = MessagePushAction.fromAction(action);

        List<MessagePushAction> existing = screensToDialogs.get(screenObj);
        // The first dialog for a screen creates its list; lists remain in the map after they
        // empty.
        if (existing == null) {
            existing = new ArrayList<>();
        }
        existing.add(message);
        screensToDialogs.put(screenObj, existing);
    }
}
