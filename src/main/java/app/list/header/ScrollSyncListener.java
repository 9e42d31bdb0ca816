/*
 * Turns scroll movement of either a RecyclerView or an ObservableNestedScrollView into scroll
 * events tagged with a fixed position and posts them through the given EventSender. Each
 * constructor stores only one of the two views, so an instance works for the kind of view it was
 * built with. RecyclerView movement arrives through onScrolled and nested scroll view movement
 * through onScrollChanged; both build an offset and hand it to EventFactory.scrollEvent.
 */
package app.list.header;

import androidx.recyclerview.widget.RecyclerView;
import app.events.EventFactory;
import biz.i20.campuzcore.interfaces.EventSender;
import app.zalvero.list.core.ScrollChangedEvent;
import biz.i20.campuzcore.ui.widget.observablescrollview.ObservableNestedScrollView;
import biz.i20.campuzcore.ui.widget.observablescrollview.ScrollCallbacks;
import biz.i20.campuzcore.ui.widget.observablescrollview.ScrollState;

public class ScrollSyncListener extends RecyclerView.OnScrollListener implements ScrollCallbacks {
    private final int position;
    private final EventSender dispatcher;

    private ObservableNestedScrollView scrollView;
    private RecyclerView recyclerView;


    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // Needs the instance built with the ObservableNestedScrollView constructor, because the
        // horizontal offset is read from the stored scrollView while the vertical one comes from
        // the callback argument.
        ScrollChangedEvent.Offset offset = new ScrollChangedEvent.Offset(scrollView.getScrollX(), scrollY);
        // This callback gives no per-step change, so both deltas are sent as 0.
        dispatcher.postEvent(EventFactory.scrollEvent(position, offset, 0, 0));
    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }


    public ScrollSyncListener(EventSender dispatcher, int position, RecyclerView recyclerView) {
        super();
        this.dispatcher = dispatcher;
        this.position = position;
        this.recyclerView = recyclerView;

    }

    public ScrollSyncListener(EventSender dispatcher, int position, ObservableNestedScrollView observableScrollView) {
        super();
        this.dispatcher = dispatcher;
        this.position = position;
        this.scrollView = observableScrollView;
    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Reads the offsets from the stored recyclerView, not the parameter, so this needs the
        // RecyclerView constructor. The offsets are absolute positions, while dx and dy are passed
        // on as the change since the last call.
        ScrollChangedEvent.Offset offset = new ScrollChangedEvent.Offset(this.recyclerView.computeHorizontalScrollOffset(), this.recyclerView.computeVerticalScrollOffset());
        dispatcher.postEvent(EventFactory.scrollEvent(position, offset, dx, dy));
    }
}
