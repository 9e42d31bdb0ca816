/*
 * Dispatches one action by its type string. Navigation actions go through navigate, which may mark
 * the target component and, for once actions, checks OnceActionStorage against the top screen's
 * current component before calling the matching ScreenStack method. All other actions need a top
 * screen from ScreenManager and act on it. They close its last component, pass a phone number,
 * e-mail address or uri to ZalveroUtil, or send it an event. Message actions are instead handed to
 * ScreenManager.show.
 */
package app.action;

import app.engine.manager.ScreenManager;
import app.events.EventFactory;
import app.push.action.MessagePushAction;
import app.screen.actions.ScreenStack;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.DCScreenComponentObject;
import timber.log.Timber;

/**
 * Runs an action: a navigation action opens its screen through the screen stack (a "once" action
 * only the first time from the same place), the others act from the screen on top.
 */
public final class ActionExecutor {

    public static final ActionExecutor INSTANCE = new ActionExecutor();

    private ActionExecutor() {
    }

    public static void execute(DCActionObject action) {
        // isNavigateAction is tested first, so navigation types never reach the switch below and
        // need no top screen here.
        if (action.isNavigateAction()) {
            navigate(action);
            return;
        }
        ScreenActivity top = ScreenManager.instance.getTopScreen();
        // Without a screen, the action is only logged and dropped; nothing retries it.
        if (top == null) {
            Timber.w("No screen to run %s from", action);
            return;
        }
        String type = action.getType();
        switch (type) {
            case "back":
                ScreenStack.INSTANCE.closeLastComponent(top);
                break;
            case "dial":
                ZalveroUtil.INSTANCE.dial(top, action.getString("phone"));
                break;
            case "sendEmail":
                ZalveroUtil.INSTANCE.sendEmail(top, action.getString("email"), "");
                break;
            case "view":
                ZalveroUtil.INSTANCE.viewUri(top, action.getString("uri"));
                break;
            case "sendQuestion":
                // The question forms on the top screen (DCQuestionEntityComponent, GeneralQuestionsComponent)
                // send on this event.
                top.onEvent(EventFactory.INSTANCE.questionSent());
                break;
            case "save":
                // the top bar's "ready" item of an editor (NoteScreen): the editor on the top screen saves
                top.onEvent(new app.event.Event("save", null));
                break;
            case "ACTION_TYPE_MESSAGE":
                // Converted into a MessagePushAction and handed to ScreenManager, not to the top
                // screen.
                ScreenManager.instance.show(MessagePushAction.fromAction(action));
                break;
            default:
                // Unknown types are logged and ignored; nothing is thrown.
                Timber.w("Unknown action %s", type);
        }
    }

    private static void navigate(DCActionObject action) {
        // A list menu marks its action "from_list_menu"; the screen stack and ScreenActivity read the
        // mark on the opened screen as "openedFromListMenu" (ScreenActivity drops it once read).
        if (action.getBoolean("from_list_menu", false) && action.getComponent() != null) {
            // The mark is set before the once check, so it stays on the component even when a once
            // action is then skipped.
            action.getComponent().put("openedFromListMenu", true);
        }
        if (action.isOnce()) {
            OnceActionStorage storage = OnceActionStorage.Companion.getCurrent();
            ScreenActivity top = ScreenManager.instance.getTopScreen();
            // With no top screen, the storage is asked and told with a null parent.
            DCScreenComponentObject parent = top != null ? top.getCurrentComponent().getComponentObject() : null;
            if (storage.isExecuted(parent, action)) {
                return;
            }
            // Remembered before the stack call, so a later run from the same parent returns at the
            // check above, even if this run opens nothing.
            storage.remember(parent, action);
        }
        // The _once types route like their plain forms; the once check itself uses isOnce, not the
        // type name.
        switch (action.getType()) {
            case "next":
            case "next_once":
                ScreenStack.INSTANCE.newLine(action);
                break;
            case "modal":
            case "modal_once":
                ScreenStack.INSTANCE.newLineModal(action);
                break;
            case "replace":
            case "REPLACE_ACTION":
                ScreenStack.INSTANCE.replaceWith(action);
                break;
            case "REPLACE_LINE":
                ScreenStack.INSTANCE.replaceLastComponent(action);
                break;
            case "replaceAll":
                ScreenStack.INSTANCE.replaceAllLinesWith(action);
                break;
            default:
                // Other types open nothing, though a once action of such a type has still been
                // remembered above.
                break;
        }
    }
}
