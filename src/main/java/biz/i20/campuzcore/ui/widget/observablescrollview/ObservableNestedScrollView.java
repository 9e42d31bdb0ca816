/*
 * Tracking happens only while callbacks are set. A touch down seen in onInterceptTouchEvent marks
 * the start of a gesture and reports it. Each later scroll change reports the offset, whether it
 * is the first change since that down, and whether a finger is still down, and records the
 * direction. Up or cancel in onTouchEvent clears dragging, reports the last direction and resets
 * it to STOP.
 */
package biz.i20.campuzcore.ui.widget.observablescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that reports its scrolling to ScrollCallbacks: each new offset (and whether
 * the user drags), the start of a touch, and its end with the direction of the last move.
 */
public class ObservableNestedScrollView extends NestedScrollView {

    private ScrollCallbacks callbacks;
    /**
     * True from a touch down until the first scroll change after it.
     */
    private boolean firstScroll;
    /**
     * False after up or cancel, so scroll changes from a fling after the finger lifts are reported
     * as not dragging.
     */
    private boolean dragging;
    /**
     * Starts at 0 and is updated only while callbacks are set.
     */
    private int prevScrollY;
    private ScrollState scrollState = ScrollState.STOP;

    public ObservableNestedScrollView(Context context) {
        super(context);
    }

    public ObservableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewCallbacks(ScrollCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (callbacks != null) {
            callbacks.onScrollChanged(t, firstScroll, dragging);
            if (firstScroll) {
                firstScroll = false;
            }
            // A growing offset counts as UP and a shrinking one as DOWN, for example 100 to 140 is
            // UP. An unchanged offset keeps the previous state.
            if (prevScrollY < t) {
                scrollState = ScrollState.UP;
            } else if (t < prevScrollY) {
                scrollState = ScrollState.DOWN;
            }
            prevScrollY = t;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The down is taken here because this view sees every down before its children, even when
        // a child later consumes the touch.
        if (callbacks != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            firstScroll = true;
            dragging = true;
            callbacks.onDownMotionEvent();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (callbacks != null) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                dragging = false;
                // A touch that scrolled nothing reports STOP. The state is reset after reporting,
                // so each gesture starts from STOP.
                callbacks.onUpOrCancelMotionEvent(scrollState);
                scrollState = ScrollState.STOP;
            }
        }
        return super.onTouchEvent(ev);
    }
}
