/*
 * Adapts a Kotlin no-argument function to a swipe-to-refresh listener, running that function on
 * every refresh gesture.
 */
package app.menu.saas.image;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function0;

final class SwipeRefreshCallback implements SwipeRefreshLayout.OnRefreshListener {
    private final Function0 callback;

    SwipeRefreshCallback(Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final void onRefresh() {
        // Any value the function returns is ignored here.
        this.callback.invoke();
    }
}
