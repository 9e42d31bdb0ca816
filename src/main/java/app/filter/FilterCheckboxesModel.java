/*
 * Holds the data for one filter section shown as selectable options: the inherited view mode and
 * title, a list of entity/checked pairs, and a callback to run when an option's checked state
 * changes. The checkbox and block models are both built from it. Each reads the list once and
 * gives every option this same callback.
 */
package app.filter;

import biz.i20.data.database.entity.EntityObject;

import app.filter.viewmode.FilterViewMode;
import app.filter.viewmode.FilterViewModeBase;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FilterCheckboxesModel extends FilterViewModeBase {
    private final Function2<EntityObject, Boolean, Unit> onItemCheckedChanged;
    private final List<FilterRelationshipContent> items;

    public FilterCheckboxesModel(
            FilterViewMode viewMode,
            String title,
            List<FilterRelationshipContent> items,
            Function2<? super EntityObject, ? super Boolean, Unit> onItemCheckedChanged
    ) {
        super(viewMode, title);
        Intrinsics.checkParameterIsNotNull(viewMode, "viewMode");
        Intrinsics.checkParameterIsNotNull(items, "items");
        Intrinsics.checkParameterIsNotNull(onItemCheckedChanged, "onItemCheckedChanged");

        this.items = items;
        // The cast narrows the wildcard type so the stored callback can be returned and invoked
        // with an EntityObject and a Boolean.
        this.onItemCheckedChanged = (Function2<EntityObject, Boolean, Unit>) onItemCheckedChanged;
    }

    public final List<FilterRelationshipContent> getItems() {
        return this.items;
    }

    public final Function2<EntityObject, Boolean, Unit> getOnItemCheckedChanged() {
        return this.onItemCheckedChanged;
    }
}
