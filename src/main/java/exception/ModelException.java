package exception;

/**
 * An exception carrying an error code, a message and an optional wrapped {@link Throwable}.
 */
public class ModelException extends RuntimeException {

  /**
   * Kept apart from the constructor cause, so hasCause reports only what setWrapped stored.
   */
  private Throwable wrapped;
  private int code;
  private String message;

  /**
   * Creates a new {@link ModelException}.
   * @param errorCode the error code (not stored)
   * @param code the code returned by {@link #getCode()}
   * @param cause the {@link Throwable} to wrap if applicable
   */
  public ModelException(int errorCode, int code, Throwable cause) {
    // The code is kept but the message stays null, so getMessage returns null here.
    super(cause);
    this.code = code;
  }

  /**
   * Creates a new {@link ModelException}
   * @param code the error code defined by the API (not stored)
   * @param message the message returned by {@link #getMessage()}
   */
  public ModelException(int code, String message) {
    // Here the code field stays 0 and only the message is kept.
    this.message = message;
  }

  public int getCode() {
    return this.code;
  }

  /**
   * Sets a wrapped instance of {@link Throwable}
   *
   * @param throwable another throwable that this is wrapping
   */
  public void setWrapped(Throwable throwable) {
    this.wrapped = throwable;
  }

  /**
   * Returns the wrapped exception or null
   */
  public Throwable getWrapped() {
    return wrapped;
  }

  /**
   * Tests the wrapped throwable only, not the cause passed to the constructor.
   */
  public boolean hasCause() {
    return getWrapped() != null;
  }

  @Override public String getMessage() {
    return message;
  }
}
