/*
 * Abstract base binding that places two included InfoItemBinding2 panels in a ConstraintLayout
 * container with a spacer view.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SplitPanelBinding extends ViewDataBinding {
    public final InfoItemBinding2 leftPanel;
    public final InfoItemBinding2 rightPanel;
    public final ConstraintLayout container;
    public final View spacer;

    protected SplitPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , InfoItemBinding2 LeftPanel
            , InfoItemBinding2 RightPanel
            , ConstraintLayout Container
            , View Spacer
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftPanel = LeftPanel;
        // Each panel is registered as a contained binding right after it is assigned, so both have
        // this binding as their container.
        setContainedBinding(this.leftPanel);
        this.rightPanel = RightPanel;
        setContainedBinding(this.rightPanel);
        this.container = Container;
        this.spacer = Spacer;
    }
}
