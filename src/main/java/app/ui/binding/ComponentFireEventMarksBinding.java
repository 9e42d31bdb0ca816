package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_fire_event_marks, the marks amount of a fire event: three included
 * description rows driven by the count, index, mode and enabled values.
 */
public abstract class ComponentFireEventMarksBinding extends ViewDataBinding {

    protected ComponentFireEventMarksBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCount(int count);

    public abstract void setIndex(int index);

    public abstract void setMode(int mode);

    public abstract void setEnabled(boolean enabled);
}
