package app.command;

import guide.ui.GuideType;
import app.action.ActionHandler;
import app.entity.factory.ActionBuilder;
import app.entity.factory.ActionResolver;

import k.i0.d.j_2;

import s.a.a.h.c_2;
import s.a.a.h.d_2;

public final class CommandGuideHandler {
    public final boolean handleCommand(c_2 command) {
        j_2.b(command, "command");
        // Only d_2 commands carry a name; other commands are reported as unhandled.
        if (!(command instanceof d_2)) {
            return false;
        }
        d_2 namedCommand = (d_2) command;
        String commandName = namedCommand.a();
        if (commandName != null) {
            // Switches on the hash first, and equals() then rules out collisions; both constants
            // must change together with their names.
            int hashCode = commandName.hashCode();
            if (hashCode != 1730672729) {
                if (hashCode == 1737727116 && commandName.equals("ZALVERO_FIRE_GUIDE")) {
                    ActionHandler.handleAction(ActionBuilder.INSTANCE.buildActionModel(GuideType.FIRE));
                    return true;
                }
            } else if (commandName.equals("AUTHORIZATION")) {
                ActionHandler.handleAction(ActionResolver.getAuthenticationAction());
                return true;
            }
        }
        // A null or unknown name returns false so other handlers can try it.
        return false;
    }
}
