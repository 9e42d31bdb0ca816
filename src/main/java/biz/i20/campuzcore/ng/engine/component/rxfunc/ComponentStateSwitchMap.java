/*
 * Translates each CreateSynopsisComponent.ButtonState constant into a fixed case number from 1 to
 * 4, so code can switch on a state through an int lookup indexed by ordinal(). Both arrays are
 * filled once in the static initializer with the same mapping (DISABLED 1, ACTIVE 2, PUSHED 3,
 * IN_COOLDOWN 4) and are only read afterwards.
 */
package biz.i20.campuzcore.ng.engine.component.rxfunc;

import biz.i20.campuzcore.ng.engine.component.createsynopsiscomponent.CreateSynopsisComponent;

public final class ComponentStateSwitchMap {
    /**
     * Sized from values().length so every ordinal is a valid index; any constant not assigned
     * below keeps the int default 0, which no case number uses.
     */
    public static final int[] $SwitchMap$biz$i20$campuzcore$ng$engine$component$createsynopsiscomponent$CreateSynopsisComponent$ButtonState = new int[CreateSynopsisComponent.ButtonState.values().length];
    public static final int[] $SwitchMap$biz$i20$campuzcore$ng$engine$component$createsynopsiscomponent$CreateSynopsisComponent$ButtonState$;

    static {
        $SwitchMap$biz$i20$campuzcore$ng$engine$component$createsynopsiscomponent$CreateSynopsisComponent$ButtonState[CreateSynopsisComponent.ButtonState.DISABLED.ordinal()] = 1;
        $SwitchMap$biz$i20$campuzcore$ng$engine$component$createsynopsiscomponent$CreateSynopsisComponent$ButtonState[CreateSynopsisComponent.ButtonState.ACTIVE.ordinal()] = 2;
        $SwitchMap$biz$i20$campuzcore$ng$engine$component$createsynopsiscomponent$CreateSynopsisComponent$ButtonState[CreateSynopsisComponent.ButtonState.PUSHED.ordinal()] = 3;
        $SwitchMap$biz$i20$campuzcore$ng$engine$component$createsynopsiscomponent$CreateSynopsisComponent$ButtonState[CreateSynopsisComponent.ButtonState.IN_COOLDOWN.ordinal()] = 4;
        // The second array is created only here, after the first is filled, and gets the identical
        // mapping, so either lookup yields the same case number.
        $SwitchMap$biz$i20$campuzcore$ng$engine$component$createsynopsiscomponent$CreateSynopsisComponent$ButtonState$ = new int[CreateSynopsisComponent.ButtonState.values().length];
        $SwitchMap$biz$i20$campuzcore$ng$engine$component$createsynopsiscomponent$CreateSynopsisComponent$ButtonState$[CreateSynopsisComponent.ButtonState.DISABLED.ordinal()] = 1;
        $SwitchMap$biz$i20$campuzcore$ng$engine$component$createsynopsiscomponent$CreateSynopsisComponent$ButtonState$[CreateSynopsisComponent.ButtonState.ACTIVE.ordinal()] = 2;
        $SwitchMap$biz$i20$campuzcore$ng$engine$component$createsynopsiscomponent$CreateSynopsisComponent$ButtonState$[CreateSynopsisComponent.ButtonState.PUSHED.ordinal()] = 3;
        $SwitchMap$biz$i20$campuzcore$ng$engine$component$createsynopsiscomponent$CreateSynopsisComponent$ButtonState$[CreateSynopsisComponent.ButtonState.IN_COOLDOWN.ordinal()] = 4;
    }
}
