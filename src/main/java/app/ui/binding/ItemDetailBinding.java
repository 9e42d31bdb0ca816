package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.parts.usergroup.UserGroupRow;

/**
 * Holds the icon and text views of a user group row; subclasses bind the item.
 */
public abstract class ItemDetailBinding extends ViewDataBinding {
    public final ImageView primaryIcon;
    public final ImageView secondaryIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    // variable item: biz.i20.campuzcore.ng.engine.component.parts.usergroup.UserGroupRow
    protected UserGroupRow item;

    /**
     * Views are passed in by the subclass in the order declared here.
     */
    protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView PrimaryIcon
            , ImageView SecondaryIcon
            , TextView TitleText
            , TextView SubtitleText
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryIcon = PrimaryIcon;
        this.secondaryIcon = SecondaryIcon;
        this.titleText = TitleText;
        this.subtitleText = SubtitleText;
    }

    public abstract void setItem(UserGroupRow item);
}
