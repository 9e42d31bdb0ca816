/*
 * Static setters that let the component fill BasePresenter's three public fields; each assigns the
 * given value as it is, null included, without any check.
 */
package app.presenter;

import fire.api.FireApi;
import fire.api.LabelApi;
import rx.ErrorTransformers;

public final class PresenterSetters {
    public static void setNetworkErrorHandlerDelegate(
            BasePresenter presenter, ErrorTransformers delegate) {
        presenter.networkErrorHandlerDelegate = delegate;
    }

    public static void setFireApi(BasePresenter presenter, FireApi api) {
        presenter.fireApi = api;
    }

    public static void setFireIgnoreAsyncApi(BasePresenter presenter, LabelApi api) {
        presenter.fireIgnoreAsyncApi = api;
    }
}
