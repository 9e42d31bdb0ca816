/*
 * Holds either the model of a successful call, or a throwable with optional error details.
 * isSuccessful only checks that the throwable is null, so a failure built with a null throwable
 * counts as successful.
 */
package app.platform.core.util.result;

import app.network.model.ErrorResponse;

public class ApiResult<Model> {
  private Model               model;
  private Throwable           throwable;
  private ErrorResponse errorInfo;

  public ApiResult(Model model) {
    this.model = model;
  }

  public ApiResult(Throwable throwable, ErrorResponse errorInfo) {
    this.throwable = throwable;
    this.errorInfo = errorInfo;
  }

  public Model getModel() {
    return model;
  }

  public Throwable getThrowable() {
    return throwable;
  }

  public ErrorResponse getErrorInfo() {
    return errorInfo;
  }

  public boolean isSuccessful() {
    return throwable == null;
  }
}
