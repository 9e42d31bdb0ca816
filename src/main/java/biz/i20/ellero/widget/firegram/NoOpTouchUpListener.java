/*
 * Ignores touch-up and cancel; FireBar keeps it until setOnTouchUpListener installs another
 * listener.
 */
package biz.i20.ellero.widget.firegram;

final class NoOpTouchUpListener implements OnFiregramTouchUpListener {
   public static final NoOpTouchUpListener INSTANCE = new NoOpTouchUpListener();

   @Override
   public final void onTouchUp() {
   }

   NoOpTouchUpListener() {
   }
}
