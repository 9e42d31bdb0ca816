/*
 * Sets a TextView's four compound drawables, first giving each non-null one an SRC_IN color filter
 * so it is drawn in the tint color over its own shape.
 */
package biz.i20.campuzcore.util;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class CompoundDrawableTints {

    private CompoundDrawableTints() {
    }

    public static final void setCompoundDrawablesTinted(TextView textView, Drawable left, Drawable top, Drawable right, Drawable bottom, int tint) {
        // A tint of 0 skips filtering, and the drawables are set with their own colors.
        if (tint != 0) {
            // mutate() keeps the filter off other users of the same drawable state and returns the
            // same object, so the filtered drawables are the ones set below; null sides are left
            // out of the list.
            Iterator it = CollectionsKt.listOfNotNull(left != null ? left.mutate() : null, top != null ? top.mutate() : null, right != null ? right.mutate() : null, bottom != null ? bottom.mutate() : null).iterator();
            PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_IN);
            while (it.hasNext()) {
                Drawable drawable = (Drawable) it.next();
                drawable.setColorFilter(porterDuffColorFilter);
            }
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }
}
