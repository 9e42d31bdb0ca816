/*
 * Error fallback for both reload pipelines in ContestInteractor: each failed load is passed to
 * AlertManager and replaced by an empty Maybe.
 */
package app.contest.list;

import app.alert.AlertManager;
import biz.i20.data.database.wrap.Contest;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ErrorToEmptyMaybe<T, R> implements Function<Throwable, MaybeSource<? extends Contest>> {
    public static final ErrorToEmptyMaybe instance = new ErrorToEmptyMaybe<>();

    ErrorToEmptyMaybe() {
    }

    // Reports the error and completes without a value.
    @Override
    public final Maybe<Contest> apply(Throwable err) {
        Intrinsics.checkParameterIsNotNull(err, "err");
        AlertManager.reportError$default(AlertManager.INSTANCE, err, null, 2, null);
        // Returning empty instead of the error keeps the outer flatMapMaybe stream alive, so later
        // reload signals are still handled.
        return Maybe.empty();
    }
}
