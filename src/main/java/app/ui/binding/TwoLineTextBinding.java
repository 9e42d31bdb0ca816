/*
 * Abstract base binding exposing a title and a subtitle text view as final fields, with no binding
 * variables; its constructor also takes an icon view ahead of them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoLineTextBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView subtitle;
    protected TwoLineTextBinding(Object _bindingComponent, View _root, int localFieldCount
        , ImageView icon, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
    }
}
