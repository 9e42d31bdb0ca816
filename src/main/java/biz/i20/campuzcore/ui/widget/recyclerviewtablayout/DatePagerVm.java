package biz.i20.campuzcore.ui.widget.recyclerviewtablayout;

import java.util.Date;

import biz.i20.campuzcore.util.extensions.DateKt;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

/**
 * View-model for a single date cell in the DatePager RecyclerView.
 *
 * @param localDate The LocalDate represented by this cell.
 * @param isDummy True if this is a dummy/placeholder cell.
 */
public final class DatePagerVm {

    /**
     * Creates a DatePagerVm for the given date and state.
     *
     * @param localDate LocalDate for this cell's day.
     * @param isDummy True if this cell is a dummy.
     */
    public DatePagerVm(LocalDate localDate, boolean isDummy) {
        this.localDate = localDate;
        this.isDummy = isDummy;
        // Derived once at construction. date takes no part in equals or hashCode.
        date = DateKt.toDate(this.localDate);
    }

    private final java.util.Date date;

    public final java.util.Date getDate() {
        return date;
    }

    /** The LocalDate represented by this cell. */
    private final LocalDate localDate;

    public final LocalDate getLocalDate() {
        return this.localDate;
    }

    /** True if this is a dummy/placeholder cell. */
    private final boolean isDummy;

    public final boolean isDummy() {
        return this.isDummy;
    }

    /**
     * True if the other object is a DatePagerVm with the same localDate and dummy state.
     */
    public boolean equals(Object other) {
        // Compares the same two fields that hashCode uses, so equal objects hash alike.
        if (this != other) {
            if (other instanceof DatePagerVm) {
                DatePagerVm that = (DatePagerVm) other;
                if (Intrinsics.areEqual(this.localDate, that.localDate) && this.isDummy == that.isDummy) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        LocalDate date = this.localDate;
        // A null date hashes as 0. For example, a date hash of 100 gives 3100, plus 1 for a dummy
        // cell, so 3101.
        int result = (date != null ? date.hashCode() : 0) * 31;
        boolean dummy = this.isDummy;
        int dummyHash;
        if (dummy) {
            dummyHash = 1;
        } else {
            dummyHash = 0;
        }

        return result + dummyHash;
    }

    public String toString() {
        return "DatePagerVm(localDate=" + this.localDate + ", isDummy=" + this.isDummy + ")";
    }
}
