package biz.i20.campuzcore.ui.widget.observablescrollview;

/**
 * A callback interface used to notify scroll events.
 */
public interface ScrollCallbacks {

    /**
     * scrollY is the new vertical offset; dragging tells a user drag from programmatic scrolling.
     */
    void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging);

    void onUpOrCancelMotionEvent(ScrollState scrollState);

    void onDownMotionEvent();

}
