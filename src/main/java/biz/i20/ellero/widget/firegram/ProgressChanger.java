package biz.i20.ellero.widget.firegram;

/**
 * A firegram view the user can seek with: it reports touch down, drag progress (0..1 of its width)
 * and touch up.
 */
public interface ProgressChanger extends ProgressTouchListener {
}
