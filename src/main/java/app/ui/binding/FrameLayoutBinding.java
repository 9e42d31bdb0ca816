/*
 * Abstract data binding that exposes two frame layouts of its layout as non-null public fields,
 * set once in the constructor from views a subclass supplies.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * An abstract class that extends {@link ViewDataBinding}.
 */

public abstract class FrameLayoutBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout firstFrame;

    @NonNull
    public final FrameLayout secondFrame;

    protected FrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,FrameLayout frame
            , FrameLayout firstFrame, FrameLayout secondFrame) {
        super(_bindingComponent, _root, _localFieldCount);


        this.firstFrame = firstFrame;

        this.secondFrame = secondFrame;
    }
}
