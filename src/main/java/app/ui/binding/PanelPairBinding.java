/*
 * Abstract base binding made of two included layouts, a ProgressListBinding3 and a
 * SearchBarBinding, both exposed as public fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PanelPairBinding extends ViewDataBinding {
    public final ProgressListBinding3 firstPanel;
    public final SearchBarBinding secondPanel;

    protected PanelPairBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressListBinding3 FirstPanel
            , SearchBarBinding SecondPanel
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstPanel = FirstPanel;
        // Each included binding is registered as contained right after it is assigned, with this
        // binding as its container.
        setContainedBinding(this.firstPanel);
        this.secondPanel = SecondPanel;
        setContainedBinding(this.secondPanel);
    }
}
