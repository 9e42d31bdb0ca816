// Stand-in for ru.terrakok.cicerone.CommandBuffer (Cicerone 2.x, which no registry serves): hands
// the router's commands to the navigator that is set, and keeps them while none is set, to apply
// them in order once one is (a command given while the screen is paused is not lost).
package ru.terrakok.cicerone;

import java.util.ArrayDeque;
import java.util.Queue;

import ru.terrakok.cicerone.commands.Command;

public class CommandBuffer implements NavigatorHolder {
    private final Queue<Command> pending = new ArrayDeque<>();
    private Navigator navigator;

    @Override
    public void setNavigator(Navigator navigator) {
        this.navigator = navigator;
        while (this.navigator != null && !pending.isEmpty()) {
            this.navigator.applyCommand(pending.poll());
        }
    }

    @Override
    public void removeNavigator() {
        this.navigator = null;
    }

    void executeCommand(Command command) {
        if (navigator != null) {
            navigator.applyCommand(command);
        } else {
            pending.add(command);
        }
    }
}
