package app.network.error;

/**
 * Thrown when all assets are already loaded.
 */
public final class AssetsLoadedException extends RuntimeException {

  /**
   * Takes no arguments; the message is fixed.
   */
  public AssetsLoadedException() {
    super("All assets are loaded.");
  }
}
