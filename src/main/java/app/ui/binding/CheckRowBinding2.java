/*
 * An abstract base for a row with a check box, icon, divider and label that holds an
 * ImageChoicePart view model, which subclasses receive through setItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.poll.view.parts.choice.ImageChoicePart;

public abstract class CheckRowBinding2 extends ViewDataBinding {
    // views
    public final CheckBox checkBox;
    public final ImageView icon;
    public final View divider;
    public final TextView label;

    /**
     * Nothing in this class reads or writes it; the concrete setItem is where it gets a value.
     */
    protected ImageChoicePart viewModel;

    protected CheckRowBinding2(Object androidxDatabindingComponent, View view, int localFieldCount, CheckBox checkBox
        , ImageView icon
        , View divider
        , TextView label) {
        super(androidxDatabindingComponent, view, localFieldCount);
        this.checkBox = checkBox;
        this.icon = icon;
        this.divider = divider;
        // Each view is stored unchanged in its same-named field.
        this.label = label;
    }

    public abstract void setItem(ImageChoicePart viewModel);
}
