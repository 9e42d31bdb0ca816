/*
 * Turns a navigation Forward command into an app action based on its screen key. One key starts
 * the fire guide action and another starts the authorization action. The boolean result tells the
 * caller whether the command was consumed.
 */
package app.command;

import guide.ui.GuideType;
import app.action.ActionHandler;
import app.entity.factory.ActionBuilder;
import app.entity.factory.ActionResolver;

import kotlin.jvm.internal.Intrinsics;

import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;

public final class CommandGuideHandler {
    public final boolean handleCommand(Command command) {
        Intrinsics.checkParameterIsNotNull(command, "command");
        // Only Forward commands carry a name; other commands are reported as unhandled.
        if (!(command instanceof Forward)) {
            return false;
        }
        Forward namedCommand = (Forward) command;
        String commandName = namedCommand.getScreenKey();
        if (commandName != null) {
            // The hash comparison narrows the candidates cheaply, and equals then confirms the
            // exact key, so a different string with the same hash still ends in false.
            int hashCode = commandName.hashCode();
            if (hashCode != 1730672729) {
                if (hashCode == 1737727116 && commandName.equals("ZALVERO_FIRE_GUIDE")) {
                    ActionHandler.handleAction(ActionResolver.INSTANCE.forGuide(GuideType.FIRE));
                    return true;
                }
            } else if (commandName.equals("AUTHORIZATION")) {
                ActionHandler.handleAction(ActionBuilder.authAction());
                return true;
            }
        }
        // Null screen keys and unmatched screen keys also end here.
        return false;
    }
}
