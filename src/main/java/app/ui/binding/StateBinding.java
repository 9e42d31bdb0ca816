/*
 * An abstract subclass of ComponentFireEventMarksBinding that adds four plain state values, count,
 * index, mode and enabled, each with an abstract setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StateBinding extends ComponentFireEventMarksBinding {

    /**
     * The ints hold 0 and enabled holds false until their setters are called.
     */
    protected int count;
    protected int index;
    protected int mode;
    protected boolean enabled;

    protected StateBinding(Object androidxDatabindingComponent, View view, int localFieldCount) {
        super(androidxDatabindingComponent, view, localFieldCount);
    }

    public abstract void setCount(int Count);
    public abstract void setIndex(int Index);
    public abstract void setMode(int Mode);
    public abstract void setEnabled(boolean Enabled);
}
