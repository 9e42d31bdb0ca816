/*
 * Turns any application-code lookup error into an empty string, which PreInitDataMapper then
 * treats as blank and maps to null.
 */
package biz.i20.campuzcore.ui.activity;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class EmptyStringMapper<T, R> implements Function<Throwable, String> {
    public static final EmptyStringMapper INSTANCE = new EmptyStringMapper();

    EmptyStringMapper() {
    }

    public final String apply(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "it");
        return "";
    }
}
