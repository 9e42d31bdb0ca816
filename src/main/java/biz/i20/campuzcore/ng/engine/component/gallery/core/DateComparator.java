/*
 * Orders LocalDate values ascending by delegating to LocalDate.compareTo, and exposes one shared
 * INSTANCE for callers that need this comparator.
 */
package biz.i20.campuzcore.ng.engine.component.gallery.core;

import org.threeten.bp.LocalDate;

import java.util.Comparator;

final class DateComparator<T> implements Comparator<LocalDate> {
    public static final DateComparator INSTANCE = new DateComparator<>();

    @Override
    public final int compare(LocalDate localDate, LocalDate localDate2) {
        return localDate.compareTo(localDate2);
    }
}
