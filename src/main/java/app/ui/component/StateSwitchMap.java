/*
 * Maps each LoadState.Status ordinal to a small case number for switch statements: PROGRESS 1,
 * PROGRESS_PAGE 2, ERROR 3, ERROR_PAGE 4, EMPTY 5.
 */
package app.ui.component;

import biz.i20.campuzcore.ng.engine.manager.zenviren.LoadState;

public final class StateSwitchMap {
    /**
     * Sized by the count of statuses, so any status not set below keeps 0 and matches no case.
     */
    public static final int[] $SwitchMap$biz$i20$campuzcore$ng$engine$manager$zenviren$LoadState$Status = new int[LoadState.Status.values().length];

    static {
        $SwitchMap$biz$i20$campuzcore$ng$engine$manager$zenviren$LoadState$Status[LoadState.Status.PROGRESS.ordinal()] = 1;
        $SwitchMap$biz$i20$campuzcore$ng$engine$manager$zenviren$LoadState$Status[LoadState.Status.PROGRESS_PAGE.ordinal()] = 2;
        $SwitchMap$biz$i20$campuzcore$ng$engine$manager$zenviren$LoadState$Status[LoadState.Status.ERROR.ordinal()] = 3;
        $SwitchMap$biz$i20$campuzcore$ng$engine$manager$zenviren$LoadState$Status[LoadState.Status.ERROR_PAGE.ordinal()] = 4;
        $SwitchMap$biz$i20$campuzcore$ng$engine$manager$zenviren$LoadState$Status[LoadState.Status.EMPTY.ordinal()] = 5;
    }
}
