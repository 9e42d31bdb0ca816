/*
 * A static helper that adds a Disposable to a CompositeDisposable, so that disposing the composite
 * also disposes it. Both arguments are first checked for null with Intrinsics.
 */
package app.rx.subscription;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

/**
 *  Расширение для аддинга сабскрайбера в компот
 */

public final class RxExtensionsKt {
    public static final void addTo(Disposable disposable,
                                   io.reactivex.disposables.CompositeDisposable compositeSubscription) {
        Intrinsics.checkParameterIsNotNull(disposable, "$this$addTo");
        Intrinsics.checkParameterIsNotNull(compositeSubscription, "compositeSubscription");
        compositeSubscription.add(disposable);
    }
}
