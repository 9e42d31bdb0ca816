/*
 * Abstract base binding with no fields or variables of its own; it passes only the root and field
 * count to the data binding base.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class OverlayBinding extends ViewDataBinding {
    protected OverlayBinding(Object _bindingComponent, View _root, int localFieldCount
        , ImageView actionsLever3d, ImageView statsLever3d, ImageView startStopLever3d
        , ImageView secondaryTitleLever3d, Guideline bubbleIconLever3d, ImageView soundWave3d
        , ImageView navigationLever3d) {
        super(_bindingComponent, _root, localFieldCount);
    }
}
