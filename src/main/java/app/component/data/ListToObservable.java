/*
 * Turns a list of synopses into an Observable that emits each element in list order, so the stream
 * list can become tabs one item at a time.
 */
package app.component.data;

import app.synopsis.request.Synopsis;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class ListToObservable implements Function<List<Synopsis>, Observable<Synopsis>> {
    public static final ListToObservable INSTANCE = new ListToObservable();

    @Override
    public final Observable<Synopsis> apply(List<Synopsis> list) {
        Intrinsics.checkParameterIsNotNull(list, "it");
        return Observable.fromIterable(list);
    }
}
