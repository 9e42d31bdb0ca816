// Stand-in for ru.terrakok.cicerone.Navigator (Cicerone 2.x, which no registry serves): what
// carries out the router's commands, set on the NavigatorHolder by the screen that is on top.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

public interface Navigator {
    void applyCommand(Command command);
}
