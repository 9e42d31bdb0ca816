/*
 * An abstract binding base exposing five image views and the ConstraintLayout square that holds
 * them, with no bound variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconGridBinding extends ViewDataBinding {
    // views
    public final ImageView image1;
    public final ImageView image5;
    public final ImageView image4;
    public final ImageView image3;
    public final ImageView image2;
    public final ConstraintLayout square;

    /**
     * The parameters come in the order image1, image5, image4, image3, image2, then square, and
     * each is stored in the same-named field; callers must follow this order rather than numeric
     * order, since all five share a type.
     */
    protected IconGridBinding(Object androidxDatabindingComponent, View view, int localFieldCount, ImageView image1
        , ImageView image5
        , ImageView image4
        , ImageView image3
        , ImageView image2
        , ConstraintLayout square) {
        super(androidxDatabindingComponent, view, localFieldCount);
        this.image1 = image1;
        this.image5 = image5;
        this.image4 = image4;
        this.image3 = image3;
        this.image2 = image2;
        this.square = square;
    }

}
