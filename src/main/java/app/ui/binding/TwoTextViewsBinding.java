package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding that exposes two TextViews for a layout. Subclasses supply the views in the order
 * first, second.
 */
public abstract class TwoTextViewsBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;

    protected TwoTextViewsBinding(Object obj, View root, int localFieldCount
            , TextView firstText
            , TextView secondText
    ) {
        super(obj, root, localFieldCount);

        this.firstText = firstText;
        this.secondText = secondText;
    }
}
