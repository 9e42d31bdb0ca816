/*
 * Abstract data-binding base built from three nested bindings, a relation-type list, a result list
 * and a search bar, with an item model set by subclasses through setItemModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.picker.userpicker.view.UserRelTypePickerVm;

public abstract class TripleItemBinding extends ViewDataBinding {
    public final FlexListBinding relTypes;
    public final ProgressListBinding3 pickerResult;
    public final SearchBarBinding pickerSearch;

    protected TripleItemBinding(Object obj, View root, int localFieldCount
            , FlexListBinding relTypes
            , ProgressListBinding3 pickerResult
            , SearchBarBinding pickerSearch
    ) {
        super(obj, root, localFieldCount);

        this.relTypes = relTypes;
        // Each nested binding is registered as contained, so its rebind requests are routed
        // through this parent binding.
        setContainedBinding(relTypes);
        this.pickerResult = pickerResult;
        setContainedBinding(pickerResult);
        this.pickerSearch = pickerSearch;
        setContainedBinding(pickerSearch);
    }
    public abstract void setItemModel(UserRelTypePickerVm userRelTypePickerVm);
}
