/*
 * Abstract data-binding base exposing a single SwitchCompat from its layout as the public final
 * switchView field, set once in the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchBinding5 extends ViewDataBinding {
    public final SwitchCompat switchView;

    protected SwitchBinding5(Object obj, View root, int localFieldCount
            , SwitchCompat switchView
    ) {
        super(obj, root, localFieldCount);

        this.switchView = switchView;
    }
}
