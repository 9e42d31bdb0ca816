/*
 * Abstract data-binding base that exposes one text view of its layout as the public final label
 * field, set from the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleLabelBinding extends ViewDataBinding {
    public final TextView label;

    protected SingleLabelBinding(Object obj, View root, int localFieldCount
            , TextView label
    ) {
        super(obj, root, localFieldCount);

        this.label = label;
    }
}
