/*
 * getItemOffsets reserves height pixels under every row except the adapter's last, and onDraw
 * fills that space with a rectangle in the given colour across the list's padded width. Both use
 * isLast, so the space and the drawing stay in step. A row with no adapter position, or any row of
 * a list without an adapter, counts as last and gets neither.
 */
package biz.i20.campuzcore.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A line of the given height and colour under each row of a list but the last. */
public final class ColorDivider extends RecyclerView.ItemDecoration {
    private final int height;
    private final Paint paint = new Paint();

    public ColorDivider(int height, int color) {
        this.height = height;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        // With 10 items, position 9 is last. A row whose position is NO_POSITION, such as one
        // being removed, is treated as last too.
        return adapter == null || position == RecyclerView.NO_POSITION || position == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, isLast(view, parent) ? 0 : height);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!isLast(child, parent)) {
                // Uses the laid-out bottom without translationY, so during item animations the
                // line stays where the row was laid out.
                int top = child.getBottom();
                canvas.drawRect(left, top, right, top + height, paint);
            }
        }
    }
}
