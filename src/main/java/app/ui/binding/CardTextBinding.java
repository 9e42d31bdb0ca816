package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a card showing an icon, an avatar, a title and a subtitle.
 */
public abstract class CardTextBinding extends ViewDataBinding {
    public final ImageView icon;
    public final ImageView avatar;
    public final CardView card;
    public final TextView title;
    public final TextView subtitle;
    /**
     * The card comes third in this list, between the two images and the two texts.
     */
    protected CardTextBinding(Object _bindingComponent, View _root, int localFieldCount
        , ImageView icon, ImageView avatar, CardView card
        , TextView title, TextView subtitle) {
        super(_bindingComponent, _root, localFieldCount);
        this.icon = icon;
        this.avatar = avatar;
        this.card = card;
        this.title = title;
        this.subtitle = subtitle;
    }
}
