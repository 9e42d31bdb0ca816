/*
 * Success consumer for API results that ignores each result, used where only the request itself
 * matters.
 */
package biz.i20.campuzcore.util.fragmentliker;

import app.user.ApiResult;

import io.reactivex.functions.Consumer;

final class NoOpConsumer<T> implements Consumer<ApiResult> {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    NoOpConsumer() {
    }

    @Override
    public final void accept(ApiResult apiResult) {
    }
}
