/*
 * Compares entities by a date field chosen by name, delegating "date" and "dateStart" to the
 * start-date comparator and "dateEnd" to the end-date comparator.
 */
package biz.i20.data.database.sort;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.sort.date.EndDateComparator;
import biz.i20.data.database.sort.date.StartDateComparator;

import java.util.Comparator;

public final class DateSorter implements Comparator<EntityObject> {
    private final StartDateComparator dateComparator;
    private final EndDateComparator endDateComparator;
    /**
     * Must not be null, since compare switches on it and a switch on a null String throws
     * NullPointerException.
     */
    private final String sortParam;

    public DateSorter(String sortParam) {
        this.sortParam = sortParam;
        this.dateComparator = new StartDateComparator();
        this.endDateComparator = new EndDateComparator();
    }

    @Override
    public int compare(EntityObject lhs, EntityObject rhs) {
        switch (this.sortParam) {
            case "dateStart":
            case "date":
                return this.dateComparator.compare(lhs, rhs);
            case "dateEnd":
                return this.endDateComparator.compare(lhs, rhs);
        }

        // any other field leaves the order unchanged
        return 0;
    }

    @Override
    public String toString() {
        return "Сортировать по дате (" + this.sortParam + ')';
    }
}
