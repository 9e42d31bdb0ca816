package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding exposing an icon with a title and a subtitle text view, used as an included row
 * elsewhere.
 */
public abstract class IconTitleBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView title;

    public final TextView subtitle;

    protected IconTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
