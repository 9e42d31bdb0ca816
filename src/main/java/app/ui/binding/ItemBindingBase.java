/*
 * Holds the logo image and the company-name text view as public final fields, assigned once from
 * the views that a concrete binding resolves and passes to this constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/component_company_list_item_small, a small company card: its logo and
 * name.
 */
public abstract class ItemBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final android.widget.TextView fillerCompanyName;

    protected ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView logo
            , android.widget.TextView fillerCompanyName) {
        // The views are stored after the base class is set up and cannot be replaced later.
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.fillerCompanyName = fillerCompanyName;
    }
}
