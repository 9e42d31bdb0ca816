/*
 * Abstract base binding for an item row with an icon and title, subtitle, price, date, location
 * and status texts; its user profile component item is set through the abstract setItem and kept
 * in a protected field for subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.component.UserProfileComponent;

import biz.i20.campuzcore.ui.widget.TopCropImageView;

public abstract class TopCropItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final TextView price;
    public final TextView date;
    public final TextView location;
    public final TextView status;
    protected UserProfileComponent item;
    protected TopCropItemBinding(Object _bindingComponent, View _root, int localFieldCount
        , ImageView icon, TopCropImageView thumbnail, TextView title
        , TextView subtitle, TextView price, TextView date
        , TextView location, Space expire, TextView status
        ) {
        super(_bindingComponent, _root, localFieldCount);
        // Each field is final and set once here, so subclasses can read but never replace these
        // views.
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.date = date;
        this.location = location;
        this.status = status;
    }
    public abstract void setItem(UserProfileComponent item);

}
