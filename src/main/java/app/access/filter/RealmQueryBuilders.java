package app.access.filter;

import io.realm.RealmQuery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RealmQueryBuilders {
    public static final <T> RealmQuery<T> buildQuery(RealmQuery<T> $receiver, Function1<? super RealmQuery<T>, Unit> build) {
        Intrinsics.b($receiver, "$this$build");
        Intrinsics.b(build, "build");
        return applyBuilder($receiver, build);
    }

    public static final <T> Unit orQuery(RealmQuery<T> $receiver) {
        Intrinsics.b($receiver, "$this$or");
        $receiver.i();
        return Unit.INSTANCE;
    }

    /**
     * Mutates and returns the same query instance, so build must add conditions in place.
     */
    public static final <T> RealmQuery<T> applyBuilder(RealmQuery<T> $receiver, Function1<? super RealmQuery<T>, Unit> build) {
        Intrinsics.b($receiver, "query");
        Intrinsics.b(build, "build");
        build.invoke($receiver);
        return $receiver;
    }

    /**
     * Conditions added by build land between c() and e(); if build throws, e() is never called.
     */
    public static final <T> void groupQuery(RealmQuery<T> $receiver, Function1<? super RealmQuery<T>, Unit> build) {
        Intrinsics.b($receiver, "$this$group");
        Intrinsics.b(build, "build");
        $receiver.c();
        build.invoke($receiver);
        $receiver.e();
    }
}
