package exception;

import app.net.api.BaseResponse;

/**
 * An exception wrapping another exception and the response object
 * that came with it from the API.
 */
public class WrappedException extends RuntimeException {
  /**
   * Kept here because the no-argument super call leaves the base cause unset.
   */
  private final Throwable cause;
  private final BaseResponse error;
  public WrappedException(Throwable cause, BaseResponse error) {
    super();
    this.cause = cause;
    this.error = error;
  }

  public BaseResponse getError() {
    return error;
  }

  @Override public Throwable getCause() {
    return cause;
  }
}
