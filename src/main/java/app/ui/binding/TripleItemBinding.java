package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.picker.userpicker.view.UserRelTypePickerVm;

/**
 * Combines three nested bindings of different types, driven by UserRelTypePickerVm.
 */
public abstract class TripleItemBinding extends ViewDataBinding {
    public final FlexListBinding firstItem;
    public final ProgressListBinding3 secondItem;
    public final SearchBarBinding thirdItem;

    protected TripleItemBinding(Object obj, View root, int localFieldCount
            , FlexListBinding firstItem
            , ProgressListBinding3 secondItem
            , SearchBarBinding thirdItem
    ) {
        super(obj, root, localFieldCount);

        this.firstItem = firstItem;
        // Each nested binding is registered so that the parent's rebind cascades into it.
        setContainedBinding(firstItem);
        this.secondItem = secondItem;
        setContainedBinding(secondItem);
        this.thirdItem = thirdItem;
        setContainedBinding(thirdItem);
    }
    public abstract void setItemModel(UserRelTypePickerVm userRelTypePickerVm);
}
