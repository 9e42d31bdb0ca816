/*
 * A DrawerLayout subclass adding no behaviour; its two constructors let it be created in code or
 * inflated from layout attributes.
 */
package biz.i20.campuzcore.ui.widget.observablescrollview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The drawer of the drawer menu screen (layout drawer_layout).
 */
public class DrawerLayoutHorizontalSupport extends androidx.drawerlayout.widget.DrawerLayout {
    public DrawerLayoutHorizontalSupport(Context context) {
        super(context);
    }

    public DrawerLayoutHorizontalSupport(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
