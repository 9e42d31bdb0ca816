/*
 * An abstract binding base exposing a card, an image, a divider and title and body text views,
 * with no bound variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class MaterialCardBinding extends ViewDataBinding {
    // views
    public final MaterialCardView card;
    public final ImageView image;
    public final View divider;
    public final TextView titleText;
    public final TextView bodyText;

    /**
     * The container LinearLayout is accepted but not stored; the other five are stored in
     * parameter order. titleText and bodyText are both TextView, so the call site must keep them
     * in this order.
     */
    protected MaterialCardBinding(Object androidxDatabindingComponent, View view, int localFieldCount, MaterialCardView card
        , LinearLayout container
        , ImageView image
        , View divider
        , TextView titleText
        , TextView bodyText) {
        super(androidxDatabindingComponent, view, localFieldCount);
        this.card = card;
        this.image = image;
        this.divider = divider;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

}
