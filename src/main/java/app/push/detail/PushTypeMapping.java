/*
 * Lookup table indexed by Push.Status ordinal: PLANNED holds 1, POSTPONED 2 and SENT 3, while
 * every other status keeps the array default of 0.
 */
package app.push.detail;

import biz.i20.data.database.object.wrap.Push;

public final class PushTypeMapping {
    /**
     * Sized from Status.values(), so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$biz$i20$data$database$object$wrap$Push$Status = new int[Push.Status.values().length];

    static {
        $SwitchMap$biz$i20$data$database$object$wrap$Push$Status[Push.Status.PLANNED.ordinal()] = 1;
        $SwitchMap$biz$i20$data$database$object$wrap$Push$Status[Push.Status.POSTPONED.ordinal()] = 2;
        $SwitchMap$biz$i20$data$database$object$wrap$Push$Status[Push.Status.SENT.ordinal()] = 3;
    }
}
