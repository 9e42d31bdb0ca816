/*
 * List item for the "check your data" profile row, tied to its own layout. It carries an
 * observable wrong flag and a plain required flag. Its validate check always returns true, so this
 * row never fails validation on its own.
 */
package app.profile.education;

import app.databinding.LayoutIds;
import app.ui.binding.ItemMyProfileCheckYourDataBinding;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class CheckYourDataItem extends SimpleItem<ItemMyProfileCheckYourDataBinding> implements ValidatableItem {

    private final int layoutId = LayoutIds.item_my_profile_check_your_data;
    /**
     * Starts false and is exposed through getOWrong so the layout can observe it. The item itself
     * changes it only in setWrong.
     */
    private final ObservableBoolProperty oWrong = new ObservableBoolProperty(false, 1, null);

    // is wrong
    private final ObservableBoolProperty wrongDelegate = oWrong;
    /**
     * Single property reference for wrong, passed to the delegate on every setWrong write.
     */
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CheckYourDataItem.class), "wrong", "getWrong()Z"))};

    private boolean required;

    public final ObservableBoolProperty getOWrong() {
        return oWrong;
    }

    @Override
    public void setRequired(boolean value) {
        required = value;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void setWrong(boolean value) {
        wrongDelegate.setDelegateValue((Object) this, delegatedProperties[0], Boolean.valueOf(value));
    }

    @Override
    public boolean getRequired() {
        return required;
    }

    @Override
    public boolean validate() {
        return true;
    }
}
