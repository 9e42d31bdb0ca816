/*
 * Abstract data-binding base exposing an image and a title text; subclasses receive an
 * ImageResultVm through setItemModel and can keep it in the protected itemModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import zalvero.component.vote.v2.ImageResultVm;

public abstract class ImageCardViewBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView titleText;
    protected ImageResultVm itemModel;

    /**
     * Arguments follow the layout order image, card, title.
     */
    protected ImageCardViewBinding(Object obj, View root, int localFieldCount
            , ImageView imageView
            , CardView cardView
            , TextView titleText
    ) {
        super(obj, root, localFieldCount);

        this.imageView = imageView;
        this.titleText = titleText;
    }
    public abstract void setItemModel(ImageResultVm imageResultVm);
}
