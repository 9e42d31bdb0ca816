/*
 * One option in a block-style filter section: label text, an observable checked flag, and the
 * entity and callback used to report changes. Unlike the checkbox option, it also exposes its
 * entity.
 */
package app.filter.viewmode2;

import biz.i20.data.database.entity.EntityObject;

import app.binding.observable.BindableBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FilterBlockItem {
    private final Function2<EntityObject, Boolean, Unit> onCheckedChanged;
    private final BindableBoolean checked;
    private final EntityObject entity;
    private final String text;

    public FilterBlockItem(EntityObject entity, String text, BindableBoolean checked, Function2<? super EntityObject, ? super Boolean, Unit> onCheckedChanged) {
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

    public final EntityObject getEntity() {
        return this.entity;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * Flips the flag before reporting, so the callback sees the updated state. For example, a true
     * flag becomes false and the callback receives this entity and false.
     */
    public final void toggle() {
        boolean newValue = !this.checked.getValue();
        this.checked.setValue(newValue);
        this.onCheckedChanged.invoke(this.entity, Boolean.valueOf(newValue));
    }
}
