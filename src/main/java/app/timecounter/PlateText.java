/*
 * An immutable pair of an amount and a unit, compared by value, with a null unit allowed.
 */
package app.timecounter;

/**
 * What one plate of the time counter shows: an amount and its unit word (e.g. 3 "days").
 */
public final class PlateText {
    private final int amount;
    private final String unit;

    public PlateText(int amount, String unit) {
        this.amount = amount;
        this.unit = unit;
    }

    public final int getAmount() {
        return amount;
    }

    public final String getUnit() {
        return unit;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlateText)) {
            return false;
        }
        PlateText text = (PlateText) other;
        // A null unit equals only another null unit; other units compare case-sensitively through
        // String.equals.
        return amount == text.amount && (unit == null ? text.unit == null : unit.equals(text.unit));
    }

    @Override
    public int hashCode() {
        // Gives amount times 31 plus the unit's hash, or 0 for a null unit, so amount 3 with a
        // null unit hashes to 93.
        return amount * 31 + (unit != null ? unit.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PlateText(amount=" + amount + ", unit=" + unit + ")";
    }
}
