package app.network.error;

/**
 * Thrown when the user is not logged in.
 */
public final class NotLoggedInException extends RuntimeException {

  /**
   * Takes no arguments; the message is fixed.
   */
  public NotLoggedInException() {
    super("User is not logged in.");
  }
}
