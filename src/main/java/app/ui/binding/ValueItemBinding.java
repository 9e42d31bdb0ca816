/*
 * Abstract base binding for a row with title, subtitle and value texts, an icon and a CheckBox,
 * which is fed a GroupHeader through setItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.parts.headers.GroupHeader;

public abstract class ValueItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final CheckBox checkBox;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView valueText;

    /**
     * TextLayout is accepted but not stored; the other five views become public fields.
     */
    protected ValueItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView TitleText
            , CheckBox CheckBox
            , ImageView IconImage
            , TextView SubtitleText
            , TextView ValueText
            , LinearLayout TextLayout
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = TitleText;
        this.checkBox = CheckBox;
        this.iconImage = IconImage;
        this.subtitleText = SubtitleText;
        this.valueText = ValueText;
    }

    /**
     * This base has no field for the GroupHeader, so keeping and applying it is left to the
     * subclass.
     */
    public abstract void setItem(GroupHeader item);
}
