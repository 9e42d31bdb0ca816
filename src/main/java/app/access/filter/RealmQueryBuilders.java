package app.access.filter;

import io.realm.RealmQuery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RealmQueryBuilders {
    public static final <T> RealmQuery<T> buildQuery(RealmQuery<T> $receiver, Function1<? super RealmQuery<T>, Unit> build) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$build");
        Intrinsics.checkParameterIsNotNull(build, "build");
        return applyBuilder($receiver, build);
    }

    public static final <T> Unit orQuery(RealmQuery<T> $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$or");
        $receiver.or();
        return Unit.INSTANCE;
    }

    /**
     * Mutates and returns the same query instance, so build must add conditions in place.
     */
    public static final <T> RealmQuery<T> applyBuilder(RealmQuery<T> $receiver, Function1<? super RealmQuery<T>, Unit> build) {
        Intrinsics.checkParameterIsNotNull($receiver, "query");
        Intrinsics.checkParameterIsNotNull(build, "build");
        build.invoke($receiver);
        return $receiver;
    }

    /**
     * Conditions added by build land between beginGroup() and endGroup(); if build throws, endGroup() is never called.
     */
    public static final <T> void groupQuery(RealmQuery<T> $receiver, Function1<? super RealmQuery<T>, Unit> build) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$group");
        Intrinsics.checkParameterIsNotNull(build, "build");
        $receiver.beginGroup();
        build.invoke($receiver);
        $receiver.endGroup();
    }
}
