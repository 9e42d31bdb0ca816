package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout holding an icon and a text.
 */
public abstract class IconTextBinding6 extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView textView;

    protected IconTextBinding6(Object bindingComponent, View root, int localFieldCount,
        ImageView iconView
        , TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.textView = textView;
    }

}
