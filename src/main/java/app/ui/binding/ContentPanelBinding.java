/*
 * Abstract base binding for a panel layout that exposes its root and content ConstraintLayouts and
 * an included ChannelPostBaseBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentPanelBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final ChannelPostBaseBinding panel;

    /**
     * ExpandPin is accepted but not kept, and ContentPanel is stored as contentLayout.
     */
    protected ContentPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout RootLayout
            , ImageView ExpandPin
            , ConstraintLayout ContentPanel
            , ChannelPostBaseBinding Panel
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = RootLayout;
        this.contentLayout = ContentPanel;
        this.panel = Panel;
        // Marks this binding as the container of the included panel, so the panel's rebind
        // requests go through this binding.
        setContainedBinding(this.panel);
    }
}
