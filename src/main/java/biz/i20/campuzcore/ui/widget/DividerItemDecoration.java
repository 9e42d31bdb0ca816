/*
 * Without a flow, every call goes straight to the AndroidX divider. With a flow, getItemOffsets
 * reserves no space for rows whose holder is not a ListEntityViewHolder. onDraw then draws the
 * divider itself, only under ListEntityViewHolder rows and across the list's padded width. Both
 * overrides test the same holder type, so the reserved gaps and the drawn lines stay in step.
 */
package biz.i20.campuzcore.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.items.EventFlow;

/**
 * List divider of the given orientation (0 horizontal, 1 vertical). With a list flow (vertical
 * lists), only the flow's own entity rows get a divider under them: header and footer rows none.
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {
    /**
     * Only whether it is null matters here; its contents are never read.
     */
    private final EventFlow flow;

    public DividerItemDecoration(Context context, int orientation) {
        this(context, orientation, null);
    }

    public DividerItemDecoration(Context context, int orientation, EventFlow flow) {
        super(context, orientation);
        this.flow = flow;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (flow != null && !(parent.getChildViewHolder(view) instanceof app.list.holder.ListEntityViewHolder)) {
            // Header and footer rows get a zero inset, so they sit directly against their
            // neighbours.
            outRect.setEmpty();
            return;
        }
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        Drawable divider = getDrawable();
        // The parent's drawing is kept when no flow is set or no divider drawable is available.
        if (flow == null || divider == null) {
            super.onDraw(canvas, parent, state);
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildViewHolder(child) instanceof app.list.holder.ListEntityViewHolder) {
                // Translation is added so the line follows its row during item animations, for
                // example a bottom of 200 and a translationY of -12.4 give a top of 188.
                int top = child.getBottom() + Math.round(child.getTranslationY());
                divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
                divider.draw(canvas);
            }
        }
    }
}
