package app.presenter;

import fire.api.FireApi;
import fire.api.LabelApi;
import fire.application.FireApplication;
import app.net.api.BaseResponse;
import rx.ErrorTransformers;

import i.e.y;

import k.i0.c.l_2;
import k.i0.d.j_2;

/**
 * Base for presenters that call the network APIs. Its three public fields are set by the
 * application component in the constructor, and every call helper first checks that the field it
 * needs is set.
 */
public class BasePresenter {

    public FireApi fireApi;
    public LabelApi fireIgnoreAsyncApi;
    public ErrorTransformers networkErrorHandlerDelegate;

    /**
     * Injection happens on construction. The application component must already exist, or no
     * presenter can be built.
     */
    public BasePresenter() {
        FireApplication.Companion.getComponent().inject(this);
    }

    /**
     * Same as callFireApi but returns a single. The API field is checked here, and the conversion
     * and error handling happen in callApiSingle.
     */
    public final <T extends BaseResponse> y<T> callFireApiSingle(
            l_2<? super FireApi, ? extends y<T>> consumer) {
        j_2.b(consumer, "consumer");
        FireApi api = this.fireApi;
        if (api != null) {
            return this.callApiSingle(api, consumer);
        } else {
            // Reached only when injection never set fireApi; the call is built with the field name
            // and the method then throws.
            j_2.c("fireApi");
            throw null;
        }
    }

    /**
     * Generic form used by both API fields. The consumer's result is converted with f() before
     * error handling, and the error steps are the same as in callApi. Turning the result back into
     * a single with j() is the last step, after both error steps.
     */
    public final <T extends BaseResponse, Api> y<T> callApiSingle(
           Api api,
           l_2<? super Api, ? extends y<T>> consumer) {
        j_2.b(consumer, "consumer");
        // The error transformers work on the converted stream, so the conversion has to come
        // first.
        i.e.r_2 source = consumer.c(api).f();
        ErrorTransformers delegate = this.networkErrorHandlerDelegate;
        if (delegate != null) {
            // Error mapping comes before prepareObservable, so the preparation step sees errors
            // that are already mapped. Swapping the two changes which errors reach it.
            i.e.r_2 mapped = source.a(delegate.mapErrors());
            // The field is read again before the second step, so a delegate set between the two
            // reads is the one used for prepareObservable.
            delegate = this.networkErrorHandlerDelegate;
            if (delegate != null) {
                y result = mapped.a(delegate.prepareObservable()).j();
                j_2.a(result, "consumer(api)\n        .t\u2026\n        .singleOrError()");
                return result;
            } else {
                j_2.c("networkErrorHandlerDelegate");
                throw null;
            }
        } else {
            j_2.c("networkErrorHandlerDelegate");
            throw null;
        }
    }

    /**
     * Stream version of callFireApiSingle; fails in the same way when fireApi was never injected.
     */
    public final <T extends BaseResponse> i.e.r_2<T> callFireApi(
            l_2<? super FireApi, ? extends i.e.r_2<T>> consumer) {
        j_2.b(consumer, "consumer");
        FireApi api = this.fireApi;
        if (api != null) {
            return this.callApi(api, consumer);
        } else {
            j_2.c("fireApi");
            throw null;
        }
    }

    /**
     * Runs the consumer against the given API and applies mapErrors, then prepareObservable, to
     * the result. Both steps need networkErrorHandlerDelegate; if it is unset, no stream is
     * returned.
     */
    public final <T extends BaseResponse, Api> i.e.r_2<T> callApi(
         Api api,
         l_2<? super Api, ? extends i.e.r_2<T>> consumer) {
        j_2.b(consumer, "consumer");
        i.e.r_2 source = consumer.c(api);
        ErrorTransformers delegate = this.networkErrorHandlerDelegate;
        if (delegate != null) {
            i.e.r_2 result = source.a(delegate.mapErrors());
            delegate = this.networkErrorHandlerDelegate;
            if (delegate != null) {
                result = result.a(delegate.prepareObservable());
                j_2.a(result, "consumer(api)\n        .c\u2026gate.prepareObservable())");
                return result;
            } else {
                j_2.c("networkErrorHandlerDelegate");
                throw null;
            }
        } else {
            j_2.c("networkErrorHandlerDelegate");
            throw null;
        }
    }

    /**
     * Uses the second API field but the same single pipeline and error handling as
     * callFireApiSingle.
     */
    public final <T extends BaseResponse> y<T> callIgnoreAsync(
           l_2<? super LabelApi, ? extends y<T>> consumer) {
        j_2.b(consumer, "consumer");
        LabelApi api = this.fireIgnoreAsyncApi;
        if (api != null) {
            return this.callApiSingle(api, consumer);
        } else {
            j_2.c("fireIgnoreAsyncApi");
            throw null;
        }
    }
}
