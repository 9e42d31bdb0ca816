package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Grid of five icons plus the root; the field order follows the constructor, not the numbering.
 */
public abstract class IconGridBinding extends ViewDataBinding {
    // views
    public final ImageView iconOne;
    public final ImageView iconFive;
    public final ImageView iconFour;
    public final ImageView iconThree;
    public final ImageView iconTwo;
    public final ConstraintLayout root;

    protected IconGridBinding(Object androidxDatabindingComponent, View view, int localFieldCount, ImageView iconOne
        , ImageView iconFive
        , ImageView iconFour
        , ImageView iconThree
        , ImageView iconTwo
        , ConstraintLayout root) {
        // Each argument is stored under the same name, so callers must pass the icons in the
        // parameter order.
        super(androidxDatabindingComponent, view, localFieldCount);
        this.iconOne = iconOne;
        this.iconFive = iconFive;
        this.iconFour = iconFour;
        this.iconThree = iconThree;
        this.iconTwo = iconTwo;
        this.root = root;
    }

}
