// Stand-in for com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout
// (SwipyRefreshLayout; the served 1.2.3 needs the old Android support library, which the JVM build
// does not have): pull-to-refresh from both edges. Its content (the first child) pulled down past
// 64dp while scrolled to its top, or up while scrolled to its bottom, asks the listener to refresh
// from that edge; a spinner shows at that edge while refreshing. Layout attributes are not read.
package com.orangegangsters.github.swipyrefreshlayout.library;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class SwipyRefreshLayout extends FrameLayout {
    private final ProgressBar spinner;
    private final int touchSlop;
    private final float triggerDistance;
    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY;
    private SwipyRefreshLayoutDirection dragging;

    public SwipyRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 64 * getResources().getDisplayMetrics().density;
        spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        spinner.setVisibility(GONE);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        addView(spinner, new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Shows or hides the spinner; it does not call the listener. */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        spinner.setVisibility(refreshing ? VISIBLE : GONE);
        if (refreshing) {
            spinner.bringToFront();
        }
    }

    public void setColorSchemeColors(int... colors) {
        // Only the first color is used in this stub, for a tint that does not change;
        // SwipyRefreshLayout's progress circle cycles through all the colors it is given.
        if (colors.length > 0) {
            spinner.setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
        }
    }

    private View getTarget() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != spinner) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View target = getTarget();
        if (!isEnabled() || refreshing || target == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = null;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dragging == null && dy > touchSlop && !target.canScrollVertically(-1)) {
                    dragging = SwipyRefreshLayoutDirection.TOP;
                } else if (dragging == null && dy < -touchSlop && !target.canScrollVertically(1)) {
                    dragging = SwipyRefreshLayoutDirection.BOTTOM;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = null;
                break;
        }
        return dragging != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragging == null) {
            return super.onTouchEvent(ev);
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            float distance = Math.abs(ev.getY() - downY);
            SwipyRefreshLayoutDirection direction = dragging;
            dragging = null;
            if (action == MotionEvent.ACTION_UP && distance > triggerDistance) {
                LayoutParams params = (LayoutParams) spinner.getLayoutParams();
                params.gravity = (direction == SwipyRefreshLayoutDirection.TOP ? Gravity.TOP : Gravity.BOTTOM)
                        | Gravity.CENTER_HORIZONTAL;
                spinner.setLayoutParams(params);
                setRefreshing(true);
                if (listener != null) {
                    listener.onRefresh(direction);
                }
            }
        }
        return true;
    }

    public interface OnRefreshListener {
        void onRefresh(SwipyRefreshLayoutDirection direction);
    }
}
