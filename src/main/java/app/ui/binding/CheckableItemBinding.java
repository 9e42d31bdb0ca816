package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.mobile.ui.presentation.screen.feature.home.cards.item.CardItem;

/**
 * Checkable card row; both ConstraintLayout arguments are received but neither is kept as a field.
 */
public abstract class CheckableItemBinding extends ViewDataBinding {
    // views
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final ImageView badge;
    public final CheckBox checkBox;
    public final TextView price;
    public final TextView date;

    protected CheckableItemBinding(Object androidxDatabindingComponent, View view, int localFieldCount, ImageView icon
        , ConstraintLayout rootLayout
        , TextView title
        , TextView subtitle
        , ImageView badge
        , CheckBox checkBox
        , TextView price
        , TextView date
            , ConstraintLayout root) {
        // Only the seven child views below are kept; the layouts are reachable through the root
        // view.
        super(androidxDatabindingComponent, view, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.badge = badge;
        this.checkBox = checkBox;
        this.price = price;
        this.date = date;
    }

    /**
     * The subclass decides how a card item fills these views.
     */
    public abstract void setItem(CardItem Item);
}
