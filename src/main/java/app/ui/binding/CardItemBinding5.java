/*
 * Abstract data binding base for a card item that keeps its card, image and two text views as
 * public final fields. It declares no variables and only forwards the remaining constructor
 * arguments to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding5 extends ViewDataBinding {
    public final CardView cardView;
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;

    protected CardItemBinding5(Object bindingComponent, View root, int localFieldCount,
        CardView cardView
        , ImageView imageView
        , TextView titleText
        , TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
