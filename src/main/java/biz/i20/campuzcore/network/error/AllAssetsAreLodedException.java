/*
 * Unchecked exception with a fixed message, so callers are not forced to catch it.
 */
package biz.i20.campuzcore.network.error;

/** No asset is left to load: every asset of the queue is loaded or loading. */
public final class AllAssetsAreLodedException extends RuntimeException {

    public AllAssetsAreLodedException() {
        super("All assets are loaded");
    }
}
