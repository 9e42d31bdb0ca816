/*
 * Wraps a response's optional "error" object; a missing or null error counts as success.
 */
package app.network.model;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {

  @SerializedName("error")
  private ErrorBody error;


  public final ErrorBody getError() {
    return this.error;
  }

  public final boolean isSuccess() {
    return this.error == null;
  }
}
