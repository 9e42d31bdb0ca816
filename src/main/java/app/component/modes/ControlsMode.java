/*
 * Two modes, WITH_CONTROLS and ONLY_ASSET, that ModeSwitchMaps reaches through their ordinals.
 */
package app.component.modes;

public enum ControlsMode {
     WITH_CONTROLS,
    ONLY_ASSET
}
