/*
 * Abstract data binding base for a card with a check box, an icon and title and subtitle texts,
 * each kept as a public final field for callers to set directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckCardBinding extends ViewDataBinding {
    public final TextView titleText;
    public final CheckBox checkBox;
    public final ImageView iconView;
    public final TextView subtitleText;

    /**
     * The cardView argument is accepted but not stored, so the card is reachable only through the
     * root view.
     */
    protected CheckCardBinding(Object bindingComponent, View root, int localFieldCount,
        CardView cardView
        , TextView titleText
        , CheckBox checkBox
        , ImageView iconView
        , TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
    }

}
