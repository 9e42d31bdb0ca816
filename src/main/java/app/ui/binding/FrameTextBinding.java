/*
 * Abstract data-binding base exposing a frame, a title text view and a constraint layout container
 * as public final fields, each set once from the constructor in parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding extends ViewDataBinding {
    public final FrameLayout frame;
    public final TextView title;
    public final ConstraintLayout container;

    protected FrameTextBinding(Object obj, View root, int localFieldCount
            , FrameLayout frame
            , TextView title
            , ConstraintLayout container
    ) {
        super(obj, root, localFieldCount);

        this.frame = frame;
        this.title = title;
        this.container = container;
    }
}
