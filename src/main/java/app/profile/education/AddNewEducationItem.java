/*
 * A list row that holds a click callback and a fixed layout id, both set in the constructor and
 * read back through getters.
 */
package app.profile.education;

import app.databinding.LayoutIds;
import app.common.core.databinding.ItemMyProfileAddNewEducationBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddNewEducationItem extends BindingItem<ItemMyProfileAddNewEducationBinding> {

    /**
     * Kotlin function type, so a Java lambda passed here must return Unit.INSTANCE.
     */
    private final Function0<Unit> onAddNewEducationClick;
    private final int layoutRes;

    public AddNewEducationItem() {
        // Without a handler the click does nothing
        this(() -> Unit.INSTANCE);
    }

    public AddNewEducationItem(Function0<Unit> onAddNewEducationClick) {
        super();
        this.onAddNewEducationClick = onAddNewEducationClick;
        this.layoutRes = LayoutIds.item_my_profile_add_new_education;
    }

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    public final Function0<Unit> getOnAddNewEducationClick() {
        return onAddNewEducationClick;
    }
}
