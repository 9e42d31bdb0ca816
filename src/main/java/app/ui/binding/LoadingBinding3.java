/*
 * Abstract base binding for a loading state: a progress spinner and a frame container, both
 * exposed as final fields set once in the constructor, with no binding variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding3 extends ViewDataBinding {
    public final ProgressBar spinner;
    public final FrameLayout container;
    protected LoadingBinding3(Object _bindingComponent, View _root, int localFieldCount
        , ProgressBar spinner, FrameLayout container) {
        super(_bindingComponent, _root, localFieldCount);
        this.spinner = spinner;
        this.container = container;
    }
}
