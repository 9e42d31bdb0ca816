package rx;

import app.net.api.BaseResponse;

import i.e.v;

/**
 * Transformers that turn the errors of a stream into more meaningful exceptions.
 */
public interface ErrorTransformers {
  <T> v<T, T> mapErrors();
  <T extends BaseResponse> v<T, T> mapErrorsWithBody();
}
