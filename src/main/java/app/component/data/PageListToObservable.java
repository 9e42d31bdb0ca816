/*
 * Emits each synopsis of one fetched page in list order, so the fragment loader can wrap each one
 * as a list item before collecting them back into a list.
 */
package app.component.data;

import app.synopsis.request.Synopsis;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class PageListToObservable implements Function<List<Synopsis>, Observable<Synopsis>> {
    public static final PageListToObservable INSTANCE = new PageListToObservable();

    @Override
    public final Observable<Synopsis> apply(List<Synopsis> synopses) {
        Intrinsics.checkParameterIsNotNull(synopses, "it");
        return Observable.fromIterable(synopses);
    }
}
