/*
 * FireBar calls this on each move with the touched fraction, from 0 to 1.
 */
package biz.i20.ellero.widget.firegram;

public interface OnFiregramProgressChangeListener {
   void onProgressChanged(float percentPass);
}
