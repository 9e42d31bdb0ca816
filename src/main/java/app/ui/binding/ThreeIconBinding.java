/*
 * Abstract base binding that exposes three icon images and a message text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeIconBinding extends ViewDataBinding {
    public final ImageView actionArrow;
    public final ImageView centerIcon;
    public final ImageView endIcon;
    public final TextView message;

    /**
     * Two parameters are stored under other names: StartIcon becomes actionArrow and TitleText
     * becomes message.
     */
    protected ThreeIconBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView StartIcon
            , ImageView CenterIcon
            , ImageView EndIcon
            , TextView TitleText
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionArrow = StartIcon;
        this.centerIcon = CenterIcon;
        this.endIcon = EndIcon;
        this.message = TitleText;
    }
}
