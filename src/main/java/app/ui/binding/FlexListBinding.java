/*
 * An abstract binding base that exposes one FlexboxLayout and declares setItems for a
 * UserPickerRelTypesVm; no field here keeps that value, so a subclass must hold it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.picker.userpicker.vmparts.UserPickerRelTypesVm;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexListBinding extends ViewDataBinding {
    // views
    public final FlexboxLayout flexLayout;

    protected FlexListBinding(Object androidxDatabindingComponent, View view, int localFieldCount, FlexboxLayout flexLayout) {
        super(androidxDatabindingComponent, view, localFieldCount);
        this.flexLayout = flexLayout;
    }

    public abstract void setItems(UserPickerRelTypesVm items);
}
