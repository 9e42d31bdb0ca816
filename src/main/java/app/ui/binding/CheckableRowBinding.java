/*
 * Abstract base for a row binding that exposes a favorite check box, a frame layout and the row's
 * LinearLayout; it declares no variables, so callers drive the views directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CheckableRowBinding extends ViewDataBinding {

    public final android.widget.CheckBox favoriteCheckBox;

    public final android.widget.FrameLayout checkFrame;

    public final android.widget.LinearLayout rowLayout;

    protected CheckableRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox favoriteCheckBox, android.widget.FrameLayout checkFrame, android.widget.LinearLayout rowLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteCheckBox = favoriteCheckBox;
        this.checkFrame = checkFrame;
        this.rowLayout = rowLayout;
    }
}
