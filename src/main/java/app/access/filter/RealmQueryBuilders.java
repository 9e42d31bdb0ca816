/*
 * Helpers for composing Realm queries through lambdas. Each one runs a builder function against
 * the same RealmQuery, which is changed in place, and groupQuery wraps the builder's conditions in
 * a bracketed group.
 */
package app.access.filter;

import io.realm.RealmQuery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RealmQueryBuilders {
    /**
     * Delegates to applyBuilder and returns the same query instance, so calls can be chained.
     */
    public static final <T> RealmQuery<T> buildQuery(RealmQuery<T> query, Function1<? super RealmQuery<T>, Unit> build) {
        Intrinsics.checkParameterIsNotNull(query, "$this$build");
        Intrinsics.checkParameterIsNotNull(build, "build");
        return applyBuilder(query, build);
    }

    public static final <T> Unit orQuery(RealmQuery<T> query) {
        Intrinsics.checkParameterIsNotNull(query, "$this$or");
        // Puts an OR between the condition added before and the one added after it, and returns
        // Unit so it fits inside builder lambdas.
        query.or();
        return Unit.INSTANCE;
    }

    public static final <T> RealmQuery<T> applyBuilder(RealmQuery<T> query, Function1<? super RealmQuery<T>, Unit> build) {
        Intrinsics.checkParameterIsNotNull(query, "query");
        Intrinsics.checkParameterIsNotNull(build, "build");
        build.invoke(query);
        return query;
    }

    /**
     * Conditions added by build land between beginGroup() and endGroup(); if build throws, endGroup() is never called.
     */
    public static final <T> void groupQuery(RealmQuery<T> query, Function1<? super RealmQuery<T>, Unit> build) {
        Intrinsics.checkParameterIsNotNull(query, "$this$group");
        Intrinsics.checkParameterIsNotNull(build, "build");
        query.beginGroup();
        build.invoke(query);
        query.endGroup();
    }
}
