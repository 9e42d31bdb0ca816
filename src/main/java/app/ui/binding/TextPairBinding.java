package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Pairs primary and secondary text; the head icon and divider are passed in but not kept.
 */
public abstract class TextPairBinding extends ViewDataBinding {
    // views
    public final TextView primaryText;
    public final TextView secondaryText;

    protected TextPairBinding(Object androidxDatabindingComponent, View view, int localFieldCount, TextView primaryText
        , ImageView headIcon
        , View divider
        , TextView secondaryText) {
        super(androidxDatabindingComponent, view, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}
