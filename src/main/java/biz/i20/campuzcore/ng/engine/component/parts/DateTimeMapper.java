/*
 * In all-day mode the picker returns only a LocalDate, and this mapper turns it into a full
 * LocalDateTime before it reaches the DateTimeConsumer.
 */
package biz.i20.campuzcore.ng.engine.component.parts;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

final class DateTimeMapper<T> implements io.reactivex.functions.Function<LocalDate, LocalDateTime> {
    /**
     * Time taken from the value the picker opened with, so a start at 14:30 moved to another day
     * stays at 14:30.
     */
    private final LocalTime time;
    
    @java.lang.Override()
    public LocalDateTime apply(LocalDate it) {
        return combineWithTime(it);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final LocalDateTime combineWithTime(@org.jetbrains.annotations.NotNull()
    LocalDate it) {
        return LocalDateTime.of(it, time);
    }
    
    DateTimeMapper(@org.jetbrains.annotations.NotNull()
    LocalTime time) {
        super();
        this.time = time;
    }
}
