package rx;

import app.net.api.BaseResponse;

import io.reactivex.ObservableTransformer;

/**
 * Transformers that turn the errors of a stream into more meaningful exceptions.
 */
public interface ErrorTransformers {
  <T> ObservableTransformer<T, T> mapErrors();
  <T extends BaseResponse> ObservableTransformer<T, T> mapErrorsWithBody();
}
