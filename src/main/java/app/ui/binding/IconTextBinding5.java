/*
 * Abstract data-binding base exposing a title text, an icon image and a date text as public final
 * fields, assigned once from the constructor in parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding5 extends ViewDataBinding {
    public final TextView title;
    public final ImageView iconView;
    public final TextView date;

    protected IconTextBinding5(Object obj, View root, int localFieldCount
            , TextView title
            , ImageView iconView
            , TextView date
    ) {
        super(obj, root, localFieldCount);

        this.title = title;
        this.iconView = iconView;
        this.date = date;
    }
}
