/*
 * Abstract data-binding base for one layout, holding the bound AddNewEducationItem that subclasses
 * set and read.
 */
package app.common.core.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.profile.education.AddNewEducationItem;

/**
 * Base binding of item_my_profile_add_new_education: the "add education" button; the item is the
 * item variable.
 */
public abstract class ItemMyProfileAddNewEducationBinding extends ViewDataBinding {

    protected ItemMyProfileAddNewEducationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Null until a model is bound.
     */
    @Bindable
    protected AddNewEducationItem mModel;
}
