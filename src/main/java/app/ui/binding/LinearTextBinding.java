/*
 * Abstract data binding base for a linear layout with a title text, bound to a UserGroupPickerPart
 * that is set through setTextModel. Its protected textModel field has the same type, and both
 * views are public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.parts.usergroup.UserGroupPickerPart;

public abstract class LinearTextBinding extends ViewDataBinding {
    protected UserGroupPickerPart textModel;
    public final TextView titleText;
    public final LinearLayout rootLayout;

    protected LinearTextBinding(Object bindingComponent, View root, int localFieldCount,
        TextView titleText
        , LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

    public abstract void setTextModel(UserGroupPickerPart textModel);

}
