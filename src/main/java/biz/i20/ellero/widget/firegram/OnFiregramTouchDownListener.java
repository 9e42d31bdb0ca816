/*
 * Receives the touch-down position as a fraction of the padded width, 0 to 1.
 */
package biz.i20.ellero.widget.firegram;

public interface OnFiregramTouchDownListener {
   void onTouchDown(float percentPass);
}
