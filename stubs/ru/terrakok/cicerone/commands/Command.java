// Stand-in for ru.terrakok.cicerone.commands.Command (Cicerone 2.x, which no registry serves): one
// navigation step for a navigator.
package ru.terrakok.cicerone.commands;

public interface Command {
}
