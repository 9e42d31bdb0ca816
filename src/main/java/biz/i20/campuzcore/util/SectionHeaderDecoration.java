/*
 * Draws section header texts in a RecyclerView's left margin and indents items inside one adapter
 * range, which comes from EventFlow's start and length. Text and a grouping code come from
 * IdMapper, looked up by position relative to the range start. A text is drawn beside each visible
 * in-range item whose code differs from the item drawn above it. The first visible item's text
 * holds at a cached height while the next item shares its code. That height is measured on the
 * first draw and never recomputed.
 */
package biz.i20.campuzcore.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import biz.i20.campuzcore.R;
import app.network.api.IdMapper;
import app.ui.list.items.EventFlow;

/**
 * Оформление элементов списка.
 */

public class SectionHeaderDecoration extends RecyclerView.ItemDecoration {

    private int leftMargin;
    private int letterX;
    private final Paint textPaint = new Paint();

    private IdMapper headerProvider;
    private EventFlow sectionProvider;
    private Integer headerY;

    public SectionHeaderDecoration(Context ctx, IdMapper mapper, EventFlow flow) {
        headerProvider = mapper;
        Resources res = ctx.getResources();
        textPaint.setColor(ContextCompat.getColor(ctx, R.color.hint_text_color));
        textPaint.setTextSize(res.getDimensionPixelSize(R.dimen.user_decorator_letter_size));
        leftMargin = res.getDimensionPixelOffset(R.dimen.user_decorator_left_margin);
        letterX = res.getDimensionPixelOffset(R.dimen.user_decorator_letter_x);
        sectionProvider = flow;
    }

    private int getViewCenterY(View v) {
        return v.getTop() + (v.getHeight() / 2);
    }

    /**
     * The end bound is exclusive, so a start of 10 and length of 5 matches positions 10 to 14, five
     * items.
     */
    private boolean isInCurrentSection(int position) {
        int start = sectionProvider.getStart();
        int end = start + sectionProvider.getLength();

        return position >= start && position < end;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
       final int childCount = parent.getChildCount();
       if (childCount == 0) {
           return;
       }
       final View firstChild = parent.getChildAt(0);
       final int firstAdapterPos = parent.getChildAdapterPosition(firstChild);
       int lastLetter = -1;
       int sectionStart = sectionProvider.getStart();
       // Walks children until the first in-range one, summing the heights of those before it; two
       // 100px rows above an in-range row with top 200 and height 100 give 250 - 200 = 50.
       if (headerY == null) {
           View lastView = parent.getChildAt(0);
           int childY = 0;
           for (int i = 0; i < childCount; i++) {
               lastView = parent.getChildAt(i);
               final int p = parent.getChildAdapterPosition(lastView);
               if (isInCurrentSection(p)) {
                   break;
               }
               childY += lastView.getHeight();
           }
           headerY = getViewCenterY(lastView) - childY;
       }

       if (isInCurrentSection(firstAdapterPos)) {
           int pos = firstAdapterPos - sectionStart;
           String name = headerProvider.resolveName(pos);
           if (name == null) {
               name = "";
           }
           // If the next position shares the group code, the text stays pinned at headerY;
           // otherwise it follows the first row's centre and scrolls away with it.
           if (childCount > 1) {
               lastLetter = headerProvider.resolveCode(pos);
               if (lastLetter == headerProvider.resolveCode(pos + 1)) {
                   c.drawText(name, letterX, headerY, textPaint); } else {
                   c.drawText(name, letterX, getViewCenterY(firstChild), textPaint);
               }
           } else {
               c.drawText(name, letterX, getViewCenterY(firstChild), textPaint);
           }
       }
       // Starts at the second child. lastLetter is still -1 when the first child was outside the
       // range or alone; otherwise it stops a group's text from being drawn twice.
       for (int i = 1; i < childCount; i++) {
           View childAt = parent.getChildAt(i);
           int adapterPos = parent.getChildAdapterPosition(childAt) - sectionStart;
           if (!isInCurrentSection(adapterPos + sectionStart)) {
               continue;
           }
           if (lastLetter != headerProvider.resolveCode(adapterPos)) {
               lastLetter = headerProvider.resolveCode(adapterPos);
               String text = headerProvider.resolveName(adapterPos);
               if (text == null) {
                   text = "";
               }
               c.drawText(text, letterX, getViewCenterY(childAt), textPaint);
           }
       }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only in-range items are shifted right by leftMargin, leaving room for the header text.
        int position = parent.getChildAdapterPosition(view);
        if (!isInCurrentSection(position)) {
            return;
        }
        outRect.set(leftMargin, 0, 0, 0);
    }
}
