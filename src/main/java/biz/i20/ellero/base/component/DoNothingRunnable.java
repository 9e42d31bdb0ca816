package biz.i20.ellero.base.component;

// Default completion callback for handleError()
final class DoNothingRunnable
  implements Runnable {
    /**
     * Shared stateless instance; handleError() passes it when a caller has no completion step.
     */
    public static final DoNothingRunnable INSTANCE = new DoNothingRunnable();

    @Override
    public final void run() {
    }
}
