package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding with a text, an icon, then a second text, in that order.
 */
public abstract class IconTextBinding5 extends ViewDataBinding {
    public final TextView firstText;
    public final ImageView iconView;
    public final TextView secondText;

    protected IconTextBinding5(Object obj, View root, int localFieldCount
            , TextView firstText
            , ImageView iconView
            , TextView secondText
    ) {
        super(obj, root, localFieldCount);

        this.firstText = firstText;
        this.iconView = iconView;
        this.secondText = secondText;
    }
}
