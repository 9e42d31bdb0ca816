/*
 * Abstract data-binding base exposing three image views and a title text as public final fields,
 * assigned from the constructor in parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.menu.saas.image.SaasInstanceItem;

public abstract class ImageCardBinding2 extends ViewDataBinding {
    public final ImageView image;
    public final ImageView imageTwo;
    public final TextView titleText;
    public final ImageView imageThree;
    /**
     * Protected slot for subclasses to hold the bound SaasInstanceItem; this base class declares
     * no setter for it.
     */
    protected SaasInstanceItem itemModel;

    protected ImageCardBinding2(Object obj, View root, int localFieldCount
            , ImageView image
            , ImageView imageTwo
            , TextView titleText
            , ImageView imageThree
    ) {
        super(obj, root, localFieldCount);

        this.image = image;
        this.imageTwo = imageTwo;
        this.titleText = titleText;
        this.imageThree = imageThree;
    }
}
