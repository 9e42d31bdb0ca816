/*
 * Abstract data-binding base for an info row exposing two images, a title, a subtitle and a
 * divider as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageInfoBinding extends ViewDataBinding {
    public final ImageView imageOne;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView imageTwo;
    public final View divider;

    /**
     * Eight views arrive in layout order; the public fields hold the first image, title, subtitle,
     * second image and divider.
     */
    protected ImageInfoBinding(Object obj, View root, int localFieldCount
            , ImageView imageOne
            , TextView titleText
            , TextView subtitleText
            , RelativeLayout infoLayout
            , ImageView imageTwo
            , ImageView refreshImage
            , ImageView checkImage
            , View divider
    ) {
        super(obj, root, localFieldCount);

        this.imageOne = imageOne;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageTwo = imageTwo;
        this.divider = divider;
    }
}
