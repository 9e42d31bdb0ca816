/*
 * Listener that ignores drag progress; FireBar starts with this shared instance until
 * setOnProgressChanged replaces it.
 */
package biz.i20.ellero.widget.firegram;

final class NoOpProgressListener implements OnFiregramProgressChangeListener {
   public static final NoOpProgressListener INSTANCE = new NoOpProgressListener();

   @Override
   public final void onProgressChanged(float percentPass) {
   }

   NoOpProgressListener() {
   }
}
