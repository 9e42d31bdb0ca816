/*
 * Callers choose between a modal and a pushed screen; each implementation decides how either one
 * is actually opened.
 */
package app.platform.common.ui.screen.navigation;

import biz.i20.data.database.entity.DCScreenComponentObject;

/**
 * How the app opens a screen for the menu type it has: a new line of the screen stack opens as a
 * modal, a screen pushed onto a line with a back button.
 */
public interface NavigationTracker {

    void presentModal(DCScreenComponentObject screen);

    void pushScreen(DCScreenComponentObject screen);
}
