package biz.i20.campuzcore.ui.activity;

import i.e.h0.Function;
import k.i0.d.Intrinsics;

/**
 * A failed app link lookup becomes an empty string, so launching continues.
 */
final class EmptyStringMapper<T, R> implements Function<Throwable, String> {
    public static final EmptyStringMapper INSTANCE = new EmptyStringMapper();

    EmptyStringMapper() {
    }

    public final String a(Throwable th) {
        Intrinsics.b(th, "it");
        return "";
    }
}
