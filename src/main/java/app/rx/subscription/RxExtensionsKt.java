package app.rx.subscription;

import i.e.f0.b;

import k.i0.d.j_2;

/**
 *  Расширение для аддинга сабскрайбера в компот
 */

public final class RxExtensionsKt {
    /**
     * Adds the disposable to the given composite so that both are handled together; both arguments
     * are checked before the call.
     */
    public static final void addTo(b disposable,
                                   i.e.f0.a compositeSubscription) {
        j_2.b(disposable, "$this$addTo");
        j_2.b(compositeSubscription, "compositeSubscription");
        compositeSubscription.b(disposable);
    }
}
