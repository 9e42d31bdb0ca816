/*
 * Two panel states, declared so that EXPANDED has ordinal 0 and COLLAPSED has ordinal 1.
 */
package app.component.modes;

public enum PanelState {
    EXPANDED,
    COLLAPSED
}
