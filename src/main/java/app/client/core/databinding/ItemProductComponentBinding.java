/*
 * Gives the product item layout its own binding type. All of its views come from
 * CheckCardDetailBinding: the card, the favourite check box, the image, the title and the price.
 */
package app.client.core.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.CheckCardDetailBinding;

/**
 * Base binding of item_product_component under the name the product holder uses; the views are
 * the product card ones.
 */
public abstract class ItemProductComponentBinding extends CheckCardDetailBinding {

    protected ItemProductComponentBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, CheckBox favoriteBtn, ImageView image, TextView title, TextView price) {
        // The views are passed by position, so the order must match CheckCardDetailBinding's
        // constructor.
        super(_bindingComponent, _root, _localFieldCount, cardView, favoriteBtn, image, title, price);
    }
}
