/*
 * Abstract data-binding base exposing five frame layouts as public final fields, plus a loading
 * flag that subclasses receive through setLoading.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FiveFrameBinding extends ViewDataBinding {
    public final FrameLayout frameOne;
    public final FrameLayout frameTwo;
    public final FrameLayout frameThree;
    public final FrameLayout frameFour;
    public final FrameLayout frameFive;
    protected boolean loading;

    protected FiveFrameBinding(Object obj, View root, int localFieldCount
            , FrameLayout frameOne
            , FrameLayout frameTwo
            , FrameLayout frameThree
            , FrameLayout frameFour
            , FrameLayout frameFive
    ) {
        super(obj, root, localFieldCount);

        // Each argument goes to the field in the same position, so swapping two arguments at the
        // call site would silently swap the frames.
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.frameFour = frameFour;
        this.frameFive = frameFive;
    }
    public abstract void setLoading(boolean loading);
}
