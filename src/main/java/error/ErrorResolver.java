package error;

import exception.ModelException;

/**
 * Creates the {@link ModelException} for an error code.
 */
public interface ErrorResolver {

  /**
   * Called with the error code and the throwable that caused it.
   */
  ModelException createExceptionByErrorCode(int errorCode, Throwable throwable);

  public static final Companion Companion = new Companion();

  public final static class Companion {
    private Companion() {
    }

  }
}
