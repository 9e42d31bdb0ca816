// Stand-in for ru.terrakok.cicerone.commands.Back (Cicerone 2.x, which no registry serves): leave
// the current screen.
package ru.terrakok.cicerone.commands;

public class Back implements Command {
}
