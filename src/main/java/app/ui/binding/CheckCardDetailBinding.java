package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a check card that, unlike CheckCardBinding, also keeps the card view as a field.
 */
public abstract class CheckCardDetailBinding extends ViewDataBinding {
    public final CardView cardView;
    public final CheckBox checkBox;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;

    protected CheckCardDetailBinding(Object bindingComponent, View root, int localFieldCount,
        CardView cardView
        , CheckBox checkBox
        , ImageView iconView
        , TextView titleText
        , TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
