/*
 * Called when a touch on FireBar ends or is cancelled; carries no position.
 */
package biz.i20.ellero.widget.firegram;

public interface OnFiregramTouchUpListener {
   void onTouchUp();
}
