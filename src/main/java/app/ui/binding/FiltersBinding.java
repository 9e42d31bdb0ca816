/*
 * Abstract binding for the education filter. It holds the LinearLayout that check boxes are added
 * to and the UserEducationFilterComponent variable, whose setter a subclass must supply. The
 * static inflate methods create the layout through DataBindingUtil, which returns the concrete
 * subclass registered for that layout, and bind attaches to a view already inflated from it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_list_user_education, the education filter over a user list: the container
 * the education check boxes are added to, with the filter component as its variable.
 */
public abstract class FiltersBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout filters;

    /**
     * Stays null until a subclass's setComponent stores a value; getComponent returns it as is.
     */
    @Bindable
    protected app.ui.list.component.UserEducationFilterComponent mComponent;

    protected FiltersBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout filters) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filters = filters;
    }

    public abstract void setComponent(@Nullable app.ui.list.component.UserEducationFilterComponent component);

    @Nullable
    public app.ui.list.component.UserEducationFilterComponent getComponent() {
        return mComponent;
    }

    @NonNull
    public static FiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_list_user_education, root, attachToRoot);
    }

    @NonNull
    public static FiltersBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated view is left detached and layout params from a parent are
        // not applied; use the three-argument form to attach it.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_list_user_education, null, false);
    }

    public static FiltersBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
