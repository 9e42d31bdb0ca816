/*
 * Abstract data binding base for a row with title and subtitle texts and a check box, driven by a
 * RowPart variable set through setRowModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.parts.RowPart;

public abstract class CheckRowBinding3 extends ViewDataBinding {
    protected RowPart rowModel;
    public final TextView titleText;
    public final TextView subtitleText;
    public final CheckBox checkBox;

    protected CheckRowBinding3(Object bindingComponent, View root, int localFieldCount,
        TextView titleText
        , TextView subtitleText
        , CheckBox checkBox) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.checkBox = checkBox;
    }

    /**
     * rowModel is the protected field of the same type that goes with this setter.
     */
    public abstract void setRowModel(RowPart rowModel);

}
