/*
 * Abstract data-binding base that keeps the image, name and check box views of a group picker row,
 * passed in through the constructor.
 */
package app.core.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of view_group_picker_item: the group image, its name and its check box.
 */
public abstract class ViewGroupPickerItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView inner;
    @NonNull
    public final TextView name;
    @NonNull
    public final CheckBox checkbox;

    /**
     * The three views are stored as given and are final, so they never change after construction.
     */
    protected ViewGroupPickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView inner, TextView name, CheckBox checkbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inner = inner;
        this.name = name;
        this.checkbox = checkbox;
    }
}
