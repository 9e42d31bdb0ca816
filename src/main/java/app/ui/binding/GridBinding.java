/*
 * Abstract base binding whose only view, a GridLayout, is exposed as gridLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

public abstract class GridBinding extends ViewDataBinding {
    public final GridLayout gridLayout;

    protected GridBinding(Object _bindingComponent, View _root, int _localFieldCount
            , GridLayout GridLayout
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridLayout = GridLayout;
    }
}
