/*
 * An abstract binding base that keeps the label and value text views; the avatar ImageView
 * parameter is accepted but not stored, and no variables are declared.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabeledTextBinding extends ViewDataBinding {
    // views
    public final TextView label;
    public final TextView value;

    protected LabeledTextBinding(Object androidxDatabindingComponent, View view, int localFieldCount, ImageView avatar
        , TextView label
        , TextView value) {
        super(androidxDatabindingComponent, view, localFieldCount);
        this.label = label;
        this.value = value;
    }

}
