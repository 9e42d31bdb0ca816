/*
 * Base class for presenters that call network APIs through a shared error-handling pipeline. The
 * constructor asks the component from FireApplication.Companion.getComponent() to inject it, which
 * is meant to fill the three public fields. callFireApi, callFireApiSingle and callIgnoreAsync
 * read their API field and pass it to callApi or callApiSingle. These invoke the caller's function
 * and pass the stream through mapErrors and then mapErrorsWithBody of networkErrorHandlerDelegate.
 * Any needed field that is still null at call time makes the method throw through
 * Intrinsics.throwUninitializedPropertyAccessException.
 */
package app.presenter;

import fire.api.FireApi;
import fire.api.LabelApi;
import fire.application.FireApplication;
import app.net.api.BaseResponse;
import rx.ErrorTransformers;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class BasePresenter {

    public FireApi fireApi;
    public LabelApi fireIgnoreAsyncApi;
    public ErrorTransformers networkErrorHandlerDelegate;

    /**
     * Injection runs here, before any subclass constructor body, so subclasses can use the fields
     * from their own constructors.
     */
    public BasePresenter() {
        FireApplication.Companion.getComponent().inject(this);
    }

    /**
     * Single form for fireApi. It throws if injection has not set that field.
     */
    public final <T extends BaseResponse> Single<T> callFireApiSingle(
            Function1<? super FireApi, ? extends Single<T>> consumer) {
        Intrinsics.checkParameterIsNotNull(consumer, "consumer");
        FireApi api = this.fireApi;
        if (api != null) {
            return this.callApiSingle(api, consumer);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fireApi");
            throw null;
        }
    }

    /**
     * Generic form used by both API fields. The consumer's result is converted with toObservable() before
     * error handling, and the error steps are the same as in callApi. Turning the result back into
     * a single with singleOrError() is the last step, after both error steps.
     */
    public final <T extends BaseResponse, Api> Single<T> callApiSingle(
           Api api,
           Function1<? super Api, ? extends Single<T>> consumer) {
        Intrinsics.checkParameterIsNotNull(consumer, "consumer");
        // Converting to Observable lets the same Observable transformers be applied as in callApi.
        Observable source = consumer.invoke(api).toObservable();
        ErrorTransformers delegate = this.networkErrorHandlerDelegate;
        if (delegate != null) {
            Observable mapped = source.compose(delegate.mapErrors());
            // The field is read again before the second step, and this branch throws if it is null
            // at that point.
            delegate = this.networkErrorHandlerDelegate;
            if (delegate != null) {
                // singleOrError signals an error if the transformed stream ends with no item or
                // with more than one, so the returned Single yields one value or an error.
                Single result = mapped.compose(delegate.mapErrorsWithBody()).singleOrError();
                Intrinsics.checkExpressionValueIsNotNull(result, "consumer(api)\n        .t\u2026\n        .singleOrError()");
                return result;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("networkErrorHandlerDelegate");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("networkErrorHandlerDelegate");
            throw null;
        }
    }

    /**
     * Observable counterpart of callFireApiSingle; the stream is returned without conversion.
     */
    public final <T extends BaseResponse> Observable<T> callFireApi(
            Function1<? super FireApi, ? extends Observable<T>> consumer) {
        Intrinsics.checkParameterIsNotNull(consumer, "consumer");
        FireApi api = this.fireApi;
        if (api != null) {
            return this.callApi(api, consumer);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fireApi");
            throw null;
        }
    }

    public final <T extends BaseResponse, Api> Observable<T> callApi(
         Api api,
         Function1<? super Api, ? extends Observable<T>> consumer) {
        Intrinsics.checkParameterIsNotNull(consumer, "consumer");
        Observable source = consumer.invoke(api);
        ErrorTransformers delegate = this.networkErrorHandlerDelegate;
        if (delegate != null) {
            // mapErrors is composed first, so mapErrorsWithBody receives the stream after it has
            // passed through mapErrors.
            Observable result = source.compose(delegate.mapErrors());
            delegate = this.networkErrorHandlerDelegate;
            if (delegate != null) {
                result = result.compose(delegate.mapErrorsWithBody());
                Intrinsics.checkExpressionValueIsNotNull(result, "consumer(api)\n        .c\u2026gate.prepareObservable())");
                return result;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("networkErrorHandlerDelegate");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("networkErrorHandlerDelegate");
            throw null;
        }
    }

    /**
     * Same pipeline as callFireApiSingle, but on the LabelApi held in fireIgnoreAsyncApi.
     */
    public final <T extends BaseResponse> Single<T> callIgnoreAsync(
           Function1<? super LabelApi, ? extends Single<T>> consumer) {
        Intrinsics.checkParameterIsNotNull(consumer, "consumer");
        LabelApi api = this.fireIgnoreAsyncApi;
        if (api != null) {
            return this.callApiSingle(api, consumer);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fireIgnoreAsyncApi");
            throw null;
        }
    }
}
