/*
 * Drives paging of a RecyclerView with a LinearLayoutManager: on each scroll it reads item counts
 * from the manager and calls the subclass's onLoadMore with the next page number when the end of
 * the list comes near. The loading flag blocks further requests until the item count grows past
 * the count recorded last time.
 */
package biz.i20.campuzcore.util.extensions;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    private int previousTotal;
    private final LinearLayoutManager layoutManager;
    private int firstVisibleItem;
    /**
     * Starts true with previousTotal at 0, so the first non-empty count only gets recorded and
     * clears the flag.
     */
    private boolean loading = true;
    private int totalItemCount;
    private int visibleItemCount;
    private final int visibleThreshold = 5;

    /**
     * Pre-incremented before each request, so the first call to onLoadMore passes 2.
     */
    private int currentPage = 1;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager) {
        super();
        Intrinsics.checkParameterIsNotNull(linearLayoutManager, "linearLayoutManager");
        this.layoutManager = linearLayoutManager;
        Intrinsics.checkExpressionValueIsNotNull(EndlessRecyclerOnScrollListener.class.getSimpleName(), "EndlessRecyclerOnScrollL…er::class.java.simpleName");
    }

    public abstract void onLoadMore(int currentPage);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);

        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = layoutManager.getItemCount();
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

        // A grown item count means the previous page has arrived
        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }
        // Request the next page once the end is within the threshold
        if (!loading && (totalItemCount - visibleItemCount)
                <= (firstVisibleItem + visibleThreshold)) {
            // With 20 items, 8 attached views and first visible position 7: 20 - 8 = 12 <= 7 + 5,
            // so the next page is requested. If a page adds no items, loading stays true and no
            // further page is requested.
            onLoadMore(++currentPage);

            loading = true;
        }
    }
}
