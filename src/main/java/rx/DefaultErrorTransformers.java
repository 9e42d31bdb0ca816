/*
 * Supplies two Rx transformers for errors. mapErrorsWithBody subscribes on the io scheduler and
 * turns a response that carries an error object into a ModelException. It also wraps HTTP,
 * unknown-host and timeout failures in a WrappedException holding a synthetic BaseResponse.
 * mapErrors turns any error into a ModelException through mapError, which asks the resolver for a
 * ModelException when no server message is given. mapError sees the wrappers built here only if
 * mapErrors is composed after mapErrorsWithBody.
 */
package rx;

import android.text.TextUtils;

import app.net.api.BaseResponse;
import error.ErrorResolver;
import exception.ModelException;
import exception.WrappedException;
import app.ui.util2.AndroidUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

/**
 * A default implementation of {@link ErrorTransformers} that turns errors
 * into more meaningful exceptions.
 */
public class DefaultErrorTransformers implements ErrorTransformers {

  /**
   * Maps error codes to ModelExceptions for mapError; it is supplied by the factory.
   */
  private ErrorResolver resolver;

  public DefaultErrorTransformers(final ErrorResolver resolver) {
    this.resolver = resolver;
  }

  /**
   * Reads the HTTP error body as text and parses it into a BaseResponse with Gson. A read or parse
   * failure is logged and gives an empty string, and so does a body with no error object.
   */
  private String extractErrorMessage(retrofit2.HttpException httpException) {
    final ResponseBody responseBody = httpException.response().errorBody();
    String bodyResponse;
    try {
      // If errorBody is null, the NullPointerException raised here is caught below and leaves an
      // empty body.
      bodyResponse = responseBody.string();
    } catch (Exception e) {
      timber.log.Timber.e(e);
      bodyResponse = "";
    }

    BaseResponse.ErrorInfo errorBody;
    try {
      // Gson returns null for an empty string, which the null check below turns into no error
      // info.
      BaseResponse parsed = AndroidUtils.GSON.fromJson(bodyResponse, BaseResponse.class);
      errorBody = parsed == null ? null : parsed.getError();
    } catch (RuntimeException e) {
      timber.log.Timber.e(e);
      errorBody = null;
    }
    // The caller treats an empty string as no server message and falls back to the HTTP status
    // message.
    return errorBody == null ? "" : errorBody.getMessage();
  }

  /**
   * Maps the given {@link Throwable} to the {@link ModelException}
   * that describes it for the user.
   */
  private ModelException mapError(Throwable e) {
    // Passes the error to Timber.e before mapping it.
    timber.log.Timber.e(e);
    // 3 is the default error code
    ModelException defaultError = this.resolver.createExceptionByErrorCode(3, e);

    // The resolver is called with code 3 for every error, even when a branch below replaces that
    // result. A wrapper with a positive code and a non-empty server message becomes a
    // ModelException built from them. Other wrappers with error info go to the resolver with their
    // code. Wrappers without a body or error info keep the code 3 result.
    if (e instanceof WrappedException) {
      WrappedException wrappedError = (WrappedException) e;
      BaseResponse bodyResponse = wrappedError.getError();
      if (bodyResponse != null) {
        BaseResponse.ErrorInfo error = bodyResponse.getError();
        if (error != null) {
          int code = error.getCode();
          // Example: an HTTP 422 whose body had a message was stored by checkErrorBody with code
          // 422, and that message is used here. A body without a message was stored as -422, which
          // skips this branch and goes to the resolver.
          if (code > 0) {
            String serverMessage = error.getMessage();

            if (!TextUtils.isEmpty(serverMessage)) {
              defaultError = new ModelException(code, serverMessage);
              defaultError.setWrapped(wrappedError.getCause());
              return defaultError;
            }
          }
          // Reached for non-positive codes, such as the -1 and -2 set for unknown host and
          // timeout, or for an empty message; the original cause is kept as the wrapped throwable.
          defaultError = this.resolver.createExceptionByErrorCode(code, e);
          defaultError.setWrapped(wrappedError.getCause());
        }
      }
    } else if (e instanceof UnknownHostException) {
      // Unwrapped unknown-host and timeout errors get the same -1 and -2 codes that checkErrorBody
      // puts into its wrappers.
      defaultError =
          this.resolver.createExceptionByErrorCode(-1, e);
    } else if (e instanceof ModelException) {
      // An existing ModelException, including one built in checkErrorBody, is passed on unchanged.
      defaultError = (ModelException) e;
    } else if (e instanceof SocketTimeoutException) {
      defaultError = this.resolver.createExceptionByErrorCode(-2, e);
    }
    return defaultError;
  }

  private <T extends BaseResponse> ObservableTransformer<T, T> subscribeOnIo() {
    // Only subscription is moved to an io thread; nothing here switches back, so results stay on
    // that thread unless the caller adds observeOn.
    return upstream -> upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io());
  }

  private <T extends BaseResponse> ObservableTransformer<T, T> checkErrorBody() {
    return upstream -> upstream.doOnNext((Consumer<BaseResponse>) response -> {
      if (response.getError() != null) {
        // Throwing inside doOnNext turns the response into a stream error, so onErrorResumeNext
        // below handles it alongside transport failures.
        throw new WrappedException(null, response);
      }
    }).onErrorResumeNext(throwable -> {
      if (throwable instanceof WrappedException) {
        // Error objects raised by the check above become a ModelException built from their code
        // and details, or their message when details are absent.
        BaseResponse.ErrorInfo errorInfo = ((WrappedException) throwable).getError().getError();
        // Details, as text from toString, take priority over the message. The constructor used
        // here does not store the code, so getCode on the result returns 0.
        throwable = new ModelException(errorInfo.getCode(), errorInfo.getDetails() != null ? errorInfo.getDetails().toString() : errorInfo.getMessage());
      } else if (throwable instanceof retrofit2.HttpException) {
        retrofit2.HttpException httpException = (retrofit2.HttpException) throwable;

        // The synthetic response carries an error built from the status code and the best message
        // available.
        BaseResponse bodyResponse = new BaseResponse();
        String extractedMessage = extractErrorMessage(httpException);

        boolean hasErrorMessage = !TextUtils.isEmpty(extractedMessage);

        // Example: a 500 whose body cannot be parsed gives code -500 and the HTTP reason phrase; a
        // 422 whose body has message m gives code 422 and m.
        final String message;
        if (hasErrorMessage) {
          message = extractedMessage;
        } else {
          message = httpException.message();
        }

        // the code is negated when the body has no error message
        bodyResponse.setError(new BaseResponse.ErrorInfo(httpException.code() * (hasErrorMessage ? 1 : -1), message));

        throwable = new WrappedException(throwable, bodyResponse);
      } else if (throwable instanceof UnknownHostException) {
        // Code -1 marks an unknown host and -2 below marks a socket timeout; both keep the
        // exception's own message.
        BaseResponse.ErrorInfo errorBody = new BaseResponse.ErrorInfo(-1, throwable.getMessage());
        BaseResponse bodyResponse = new BaseResponse();
        bodyResponse.setError(errorBody);
        throwable = new WrappedException(throwable, bodyResponse);
      } else if (throwable instanceof SocketTimeoutException) {
        BaseResponse.ErrorInfo errorBody = new BaseResponse.ErrorInfo(-2, throwable.getMessage());
        BaseResponse bodyResponse = new BaseResponse();
        bodyResponse.setError(errorBody);
        throwable = new WrappedException(throwable, bodyResponse);
      }
      // Every error is emitted again, converted or not; other exception types pass through
      // unchanged.
      return Observable.error(throwable);
    });
  }

  @Override public <T> ObservableTransformer<T, T> mapErrors() {
    // Each upstream error is replaced by mapError's ModelException, while values pass through
    // untouched.
    return upstream -> upstream.onErrorResumeNext((Throwable throwable) -> Observable.error(mapError(throwable)));
  }

  @Override public <T extends BaseResponse> ObservableTransformer<T, T> mapErrorsWithBody() {
    // Applies the io subscription first and then the error-body check.
    return upstream -> upstream.compose(subscribeOnIo())
        .compose(checkErrorBody());
  }
}
