package rx;

import android.text.TextUtils;

import app.net.api.BaseResponse;
import error.ErrorResolver;
import exception.ModelException;
import exception.WrappedException;
import app.ui.util2.AndroidUtils;

import i.e.h0.f_2;
import i.e.r_2;
import i.e.v;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import o.d0;

/**
 * A default implementation of {@link ErrorTransformers} that turns errors
 * into more meaningful exceptions.
 */
public class DefaultErrorTransformers implements ErrorTransformers {

  private ErrorResolver resolver;

  public DefaultErrorTransformers(final ErrorResolver resolver) {
    this.resolver = resolver;
  }

  /**
   * A body that cannot be read counts as empty; an error field missing from the JSON yields an
   * empty message.
   */
  private String extractErrorMessage(r.i_2 httpException) {
    final d0 responseBody = httpException.c().c();
    String bodyResponse;
    try {
      bodyResponse = responseBody.j();
    } catch (Exception e) {
      t.a.a.a(e);
      bodyResponse = "";
    }

    BaseResponse.ErrorInfo errorBody =
        AndroidUtils.GSON.a(bodyResponse, BaseResponse.class).getError();
    return errorBody == null ? "" : errorBody.getMessage();
  }

  /**
   * Maps the given {@link Throwable} to the {@link ModelException}
   * that describes it for the user.
   */
  private ModelException mapError(Throwable e) {
    // Passes the error to a before mapping it.
    a.a(e);
    // 3 is the default error code
    ModelException defaultError = this.resolver.createExceptionByErrorCode(3, e);

    // A positive code with a server message keeps that message; otherwise the resolver builds the
    // exception for the code.
    if (e instanceof WrappedException) {
      WrappedException wrappedError = (WrappedException) e;
      BaseResponse bodyResponse = wrappedError.getError();
      if (bodyResponse != null) {
        BaseResponse.ErrorInfo error = bodyResponse.getError();
        if (error != null) {
          int code = error.getCode();
          if (code > 0) {
            String serverMessage = error.getMessage();

            if (!TextUtils.isEmpty(serverMessage)) {
              defaultError = new ModelException(code, serverMessage);
              defaultError.setWrapped(wrappedError.getCause());
              return defaultError;
            }
          }
          defaultError = this.resolver.createExceptionByErrorCode(code, e);
          defaultError.setWrapped(wrappedError.getCause());
        }
      }
    } else if (e instanceof UnknownHostException) {
      defaultError =
          this.resolver.createExceptionByErrorCode(-1, e);
    } else if (e instanceof ModelException) {
      // An existing ModelException passes through unchanged.
      defaultError = (ModelException) e;
    } else if (e instanceof SocketTimeoutException) {
      defaultError = this.resolver.createExceptionByErrorCode(-2, e);
    }
    // Any other error keeps the default code 3 built above.
    return defaultError;
  }

  private <T extends BaseResponse> v<T, T> subscribeOnIo() {
    return upstream -> upstream.b(i.e.n0.a.b());
  }

  /**
   * A response carrying an error object becomes a failure, and transport errors are wrapped with a
   * synthetic body.
   */
  private <T extends BaseResponse> v<T, T> checkErrorBody() {
    return upstream -> upstream.b((f_2<BaseResponse>) response -> {
      if (response.getError() != null) {
        throw new WrappedException(null, response);
      }
    }).h(throwable -> {
      if (throwable instanceof WrappedException) {
        // Error objects raised by the check above become a ModelException built from their code
        // and details.
        throwable = new ModelException(((WrappedException) throwable).getError().getError().getCode(), ((WrappedException) throwable).getError().getError().getDetails().toString());
      } else if (throwable instanceof r.i_2) {
        r.i_2 httpException = (r.i_2) throwable;

        BaseResponse bodyResponse = new BaseResponse();
        String extractedMessage = extractErrorMessage(httpException);

        boolean hasErrorMessage = !TextUtils.isEmpty(extractedMessage);

        final String message;
        if (hasErrorMessage) {
          message = extractedMessage;
        } else {
          message = httpException.b();
        }

        // the code is negated when the body has no error message
        bodyResponse.setError(new BaseResponse.ErrorInfo(httpException.a() * (hasErrorMessage ? 1 : -1), message));

        throwable = new WrappedException(throwable, bodyResponse);
      } else if (throwable instanceof UnknownHostException) {
        // Code -1 marks an unknown host, the same code mapError uses.
        BaseResponse.ErrorInfo errorBody = new BaseResponse.ErrorInfo(-1, throwable.getMessage());
        BaseResponse bodyResponse = new BaseResponse();
        bodyResponse.setError(errorBody);
        throwable = new WrappedException(throwable, bodyResponse);
      } else if (throwable instanceof SocketTimeoutException) {
        // Code -2 marks a timeout, as in mapError.
        BaseResponse.ErrorInfo errorBody = new BaseResponse.ErrorInfo(-2, throwable.getMessage());
        BaseResponse bodyResponse = new BaseResponse();
        bodyResponse.setError(errorBody);
        throwable = new WrappedException(throwable, bodyResponse);
      }
      // Errors of any other type are passed on unchanged.
      return r_2.b(throwable);
    });
  }

  @Override public <T> v<T, T> mapErrors() {
    return upstream -> upstream.h(throwable -> r_2.b(mapError(throwable)));
  }

  @Override public <T extends BaseResponse> v<T, T> mapErrorsWithBody() {
    // Subscribes on the IO scheduler before the body check runs.
    return upstream -> upstream.a(subscribeOnIo())
        .a(checkErrorBody());
  }
}
