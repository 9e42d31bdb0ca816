package app.network.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ApiException extends RuntimeException {

  /**
   * The error argument is accepted but not stored; only the message is kept.
   */
  public ApiException(String message, ErrorResponse error) {
    super(message);
  }

  // Default-arguments constructor: bit 1 of the mask drops the error
  public ApiException(String message, ErrorResponse error, int mask, DefaultConstructorMarker marker) {
    // Bit 2 replaces the error with null.
    this(message, (mask & 2) != 0 ? null : error);
  }
}
