/*
 * Holds lookup tables that turn an enum constant's ordinal into a fixed case number, 1 or 2. Two
 * identical tables cover ControlsMode and two cover PanelState, and all of them are filled once,
 * when the class is first initialized.
 */
package app.component.modes;

public final class ModeSwitchMaps {
    /**
     * Sized from values().length, so there is one slot per constant, and a constant with no
     * assignment would read 0.
     */
    public static final int[] $SwitchMap$app$component$modes$ControlsMode = new int[ControlsMode.values().length];
    public static final int[] $SwitchMap$app$component$modes$ControlsMode$;
    public static final int[] $SwitchMap$app$component$modes$PanelState;
    public static final int[] $SwitchMap$app$component$modes$PanelState$;

    static {
        $SwitchMap$app$component$modes$ControlsMode[ControlsMode.WITH_CONTROLS.ordinal()] = 1;
        $SwitchMap$app$component$modes$ControlsMode[ControlsMode.ONLY_ASSET.ordinal()] = 2;
        $SwitchMap$app$component$modes$ControlsMode$ = new int[ControlsMode.values().length];
        $SwitchMap$app$component$modes$ControlsMode$[ControlsMode.WITH_CONTROLS.ordinal()] = 1;
        $SwitchMap$app$component$modes$ControlsMode$[ControlsMode.ONLY_ASSET.ordinal()] = 2;
        $SwitchMap$app$component$modes$PanelState = new int[PanelState.values().length];
        // Case numbers do not follow ordinals here: EXPANDED has ordinal 0 but maps to 2, so
        // table[0] is 2 and table[1] is 1.
        $SwitchMap$app$component$modes$PanelState[PanelState.COLLAPSED.ordinal()] = 1;
        $SwitchMap$app$component$modes$PanelState[PanelState.EXPANDED.ordinal()] = 2;
        $SwitchMap$app$component$modes$PanelState$ = new int[PanelState.values().length];
        $SwitchMap$app$component$modes$PanelState$[PanelState.COLLAPSED.ordinal()] = 1;
        $SwitchMap$app$component$modes$PanelState$[PanelState.EXPANDED.ordinal()] = 2;
    }
}
