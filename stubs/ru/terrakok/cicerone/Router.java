// Stand-in for ru.terrakok.cicerone.Router (Cicerone 2.x, which no registry serves): turns the
// presenters' navigation calls into commands for the navigator of the screen on top.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;

public class Router {
    private final CommandBuffer commandBuffer = new CommandBuffer();

    public Router() {
    }

    CommandBuffer getCommandBuffer() {
        return commandBuffer;
    }

    protected void executeCommand(Command command) {
        commandBuffer.executeCommand(command);
    }

    /** Opens the screen named by the key; data goes to the screen that is built for it. */
    public void navigateTo(String screenKey, Object data) {
        executeCommand(new Forward(screenKey, data));
    }

    public void navigateTo(String screenKey) {
        navigateTo(screenKey, null);
    }

    /** Leaves the current screen. */
    public void exit() {
        executeCommand(new Back());
    }
}
