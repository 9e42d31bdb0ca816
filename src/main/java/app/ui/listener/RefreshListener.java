/*
 * Swipe-to-refresh listener bound to a position given at construction; each refresh calls the
 * callback with it, e.g. 3 gives onRefreshAt(3).
 */
package app.ui.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final RefreshCallback callback;

    final int position;

    public RefreshListener(RefreshCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onRefresh() {
        callback.onRefreshAt(position);
    }

    public interface RefreshCallback {
        void onRefreshAt(int position);
    }
}
