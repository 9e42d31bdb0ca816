/*
 * Adapts a Kotlin callback to an RxJava Consumer, so the LocalDateTime emitted by the date or
 * date-time picker reaches onDateStartChanged or onDateEndChanged.
 */
package biz.i20.campuzcore.ng.engine.component.parts;

import org.threeten.bp.LocalDateTime;

import io.reactivex.functions.Consumer;

final class DateTimeConsumer<T> implements Consumer<LocalDateTime> {
    private final kotlin.jvm.functions.Function1 callback;
    
    @java.lang.Override()
    public final void accept(@org.jetbrains.annotations.Nullable()
    LocalDateTime it) {
        callback.invoke(it);
    }
    
    DateTimeConsumer(@org.jetbrains.annotations.NotNull()
    kotlin.jvm.functions.Function1<? super T, kotlin.Unit> onDateTimeSet) {
        super();
        callback = onDateTimeSet;
    }
}
