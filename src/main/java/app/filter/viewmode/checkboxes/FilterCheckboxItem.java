/*
 * One option in a checkbox filter section: its label text and an observable checked flag for the
 * view to bind to. It also holds the entity and callback used to report changes.
 */
package app.filter.viewmode.checkboxes;

import biz.i20.data.database.entity.EntityObject;

import app.binding.observable.BindableBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FilterCheckboxItem {
    private final Function2<EntityObject, Boolean, Unit> onCheckedChanged;
    private final BindableBoolean checked;
    private final EntityObject entity;
    private final String text;

    public FilterCheckboxItem(EntityObject entity, String text, BindableBoolean checked, Function2<? super EntityObject, ? super Boolean, Unit> onCheckedChanged) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intrinsics.checkParameterIsNotNull(checked, "checked");
        Intrinsics.checkParameterIsNotNull(onCheckedChanged, "onCheckedChanged");
        this.entity = entity;
        this.text = text;
        this.checked = checked;
        this.onCheckedChanged = (Function2<EntityObject, Boolean, Unit>) onCheckedChanged;
    }

    public final BindableBoolean getChecked() {
        return this.checked;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * Flips the flag, then reports the new value. For example, a false flag becomes true and the
     * callback receives this entity and true. The flag is set first, so the callback already sees
     * the changed state.
     */
    public final void toggle() {
        boolean newValue = !this.checked.getValue();
        this.checked.setValue(newValue);
        this.onCheckedChanged.invoke(this.entity, Boolean.valueOf(newValue));
    }
}
