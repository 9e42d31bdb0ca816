/*
 * Listener that ignores touch-down; FireBar holds this shared instance until
 * setOnTouchDownListener installs another.
 */
package biz.i20.ellero.widget.firegram;

final class NoOpTouchDownListener implements OnFiregramTouchDownListener {
   public static final NoOpTouchDownListener INSTANCE = new NoOpTouchDownListener();

   @Override
   public final void onTouchDown(float percentPass) {
   }

   NoOpTouchDownListener() {
   }
}
