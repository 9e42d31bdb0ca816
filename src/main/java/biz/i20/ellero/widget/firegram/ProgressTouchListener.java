/*
 * Registers callbacks for progress changes and for touch-down and touch-up events.
 */
package biz.i20.ellero.widget.firegram;

public interface ProgressTouchListener {
    void setOnProgressChanged(OnFiregramProgressChangeListener onProgressChange);

    void setOnTouchUpListener(OnFiregramTouchUpListener onTouchUp);

    void setOnTouchDownListener(OnFiregramTouchDownListener onTouchDown);
}
