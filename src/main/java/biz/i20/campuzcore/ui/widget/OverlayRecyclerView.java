/*
 * A RecyclerView subclass adding no behaviour; its two constructors let it be created in code or
 * inflated from layout attributes.
 */
package biz.i20.campuzcore.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The list drawn over the screen content (layout view_overlay_list).
 */
public class OverlayRecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public OverlayRecyclerView(Context context) {
        super(context);
    }

    public OverlayRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
