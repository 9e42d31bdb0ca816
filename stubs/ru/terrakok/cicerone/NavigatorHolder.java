// Stand-in for ru.terrakok.cicerone.NavigatorHolder (Cicerone 2.x, which no registry serves): the
// screen on top sets its navigator here while it is resumed and removes it when it pauses.
package ru.terrakok.cicerone;

public interface NavigatorHolder {
    void setNavigator(Navigator navigator);

    void removeNavigator();
}
