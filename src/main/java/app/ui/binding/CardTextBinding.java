/*
 * Holds the five views handed in by a concrete subclass constructor, after the data binding base
 * has been set up with the root view and local field count; it declares no variables or binding
 * logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a card showing an arrow, an badge, a text and a places.
 */
public abstract class CardTextBinding extends ViewDataBinding {
    public final ImageView arrow;
    public final ImageView badge;
    public final CardView card;
    public final TextView text;
    public final TextView places;
    protected CardTextBinding(Object _bindingComponent, View _root, int localFieldCount
        , ImageView arrow, ImageView badge, CardView card
        , TextView text, TextView places) {
        super(_bindingComponent, _root, localFieldCount);
        this.arrow = arrow;
        this.badge = badge;
        this.card = card;
        this.text = text;
        this.places = places;
    }
}
