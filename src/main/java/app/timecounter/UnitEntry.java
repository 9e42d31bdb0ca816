/*
 * Immutable pair of an int amount and a non-null unit string; the amount is stored unchecked, so
 * zero or negative values pass through.
 */
package app.timecounter;

import kotlin.jvm.internal.Intrinsics;

public final class UnitEntry {
    private final int amount;
    private final String unit;

    public final int getAmount() {
        return this.amount;
    }

    public final String getUnit() {
        return this.unit;
    }

    public UnitEntry(int amount, String chronoUnit) {
        Intrinsics.checkParameterIsNotNull(chronoUnit, "chronoUnit");
        this.amount = amount;
        this.unit = chronoUnit;
    }
}
