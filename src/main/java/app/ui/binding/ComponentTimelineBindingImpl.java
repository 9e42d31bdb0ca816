/*
 * Supplies the concrete timeline binding by handing the inflated root to RangeBarBinding, which
 * does all view lookup and binding work.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding that the mapper makes for layout/component_timeline, the time range filter: the views
 * and the bindings are those of RangeBarBinding.
 */
public class ComponentTimelineBindingImpl extends RangeBarBinding {

    /**
     * Both arguments go to RangeBarBinding as they are; the binding component may be null.
     */
    public ComponentTimelineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
