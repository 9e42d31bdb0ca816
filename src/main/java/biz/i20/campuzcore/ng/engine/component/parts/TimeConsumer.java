/*
 * Adapts a Kotlin callback to an RxJava Consumer, so the LocalTime from the time picker reaches
 * onTimeStartChanged or onTimeEndChanged, which join it with the current date.
 */
package biz.i20.campuzcore.ng.engine.component.parts;

import org.threeten.bp.LocalTime;

import io.reactivex.functions.Consumer;

final class TimeConsumer<T> implements Consumer<LocalTime> {
    private final kotlin.jvm.functions.Function1 callback;
    
    @java.lang.Override()
    public final void accept(@org.jetbrains.annotations.Nullable()
    LocalTime it) {
        callback.invoke(it);
    }
    
    TimeConsumer(@org.jetbrains.annotations.NotNull()
    kotlin.jvm.functions.Function1<? super T, kotlin.Unit> onTimeSet) {
        super();
        callback = onTimeSet;
    }
}
