/*
 * Abstract data-binding base that keeps five views of a card layout as public final fields: an
 * icon, the card itself, an info layout and two labels, so callers can reach them directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardInfoBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final MaterialCardView cardView;
    public final LinearLayout infoLayout;
    public final TextView firstLabel;
    public final TextView secondLabel;

    protected CardInfoBinding(Object obj, View root, int localFieldCount
            , ImageView iconView
            , MaterialCardView cardView
            , LinearLayout infoLayout
            , TextView firstLabel
            , TextView secondLabel
    ) {
        // The parent constructor runs before these fields are assigned, so nothing it does can
        // read the five views.
        super(obj, root, localFieldCount);

        this.iconView = iconView;
        this.cardView = cardView;
        this.infoLayout = infoLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }
}
