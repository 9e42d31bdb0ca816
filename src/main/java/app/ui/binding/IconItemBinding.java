/*
 * Abstract base binding for a row with an icon image and a title text, which is fed a NewsHeader
 * item through setItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.parts.headers.NewsHeader;

public abstract class IconItemBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView titleText;

    protected IconItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView IconImage
            , TextView TitleText
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = IconImage;
        this.titleText = TitleText;
    }

    /**
     * This base has no field for the item, so keeping and applying it is left to the subclass.
     */
    public abstract void setItem(NewsHeader item);
}
