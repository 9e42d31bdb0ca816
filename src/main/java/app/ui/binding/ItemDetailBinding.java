package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.parts.users.UserPartItem;

/**
 * Base of the binding of layout/component_event_workshop_select_option, one picked user or group row:
 * its title, value, arrow and cancel button; the row item is its variable.
 */
public abstract class ItemDetailBinding extends ViewDataBinding {
    public final ImageView arrow;
    public final ImageView cancel;
    public final TextView title;
    public final TextView value;
    protected UserPartItem item;

    protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView arrow
            , ImageView cancel
            , TextView title
            , TextView value
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.cancel = cancel;
        this.title = title;
        this.value = value;
    }
    public abstract void setItem(UserPartItem item);
}
