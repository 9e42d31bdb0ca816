/*
 * Abstract data-binding base that keeps direct references to five views of a filter row, handed in
 * through the constructor.
 */
package app.common.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of item_filter: a filter row with a text label or an image, and a touch overlay.
 */
public abstract class RowItemFilterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final View touchOverlay;
    @NonNull
    public final TextView category;
    @NonNull
    public final TextView centerText;

    protected RowItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageOne, ImageView imageTwo, View touchOverlay, TextView category, TextView centerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.touchOverlay = touchOverlay;
        this.category = category;
        this.centerText = centerText;
    }
}
