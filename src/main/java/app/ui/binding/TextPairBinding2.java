/*
 * Abstract data-binding base that exposes two text views of its layout as public final fields, set
 * once from the constructor in parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding2 extends ViewDataBinding {
    public final TextView labelOne;
    public final TextView labelTwo;

    protected TextPairBinding2(Object obj, View root, int localFieldCount
            , TextView labelOne
            , TextView labelTwo
    ) {
        super(obj, root, localFieldCount);

        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }
}
