/*
 * Abstract data binding base for a detail card whose card view, favorite check box, image, title
 * and price views are all stored as public final fields. It declares no binding variables, so
 * these views are filled from outside this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckCardDetailBinding extends ViewDataBinding {
    public final CardView cardView;
    public final CheckBox favoriteBtn;
    public final ImageView image;
    public final TextView title;
    public final TextView price;

    protected CheckCardDetailBinding(Object bindingComponent, View root, int localFieldCount,
        CardView cardView
        , CheckBox favoriteBtn
        , ImageView image
        , TextView title
        , TextView price) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.favoriteBtn = favoriteBtn;
        this.image = image;
        this.title = title;
        this.price = price;
    }

}
