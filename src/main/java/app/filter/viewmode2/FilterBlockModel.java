/*
 * Builds the options of a block-style filter section from a FilterCheckboxesModel, keeping its
 * view mode and title. In the constructor each entity/checked pair becomes a FilterBlockItem
 * labelled with the entity's "name" string. Each item gets a new observable flag seeded from its
 * pair, and all items share the source model's callback.
 */
package app.filter.viewmode2;

import biz.i20.data.database.entity.EntityObject;

import app.binding.observable.BindableBoolean;
import app.filter.FilterCheckboxesModel;
import app.filter.FilterRelationshipContent;
import app.filter.viewmode.FilterViewModeBase;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FilterBlockModel extends FilterViewModeBase {
    private final List<FilterBlockItem> items;
    private final FilterCheckboxesModel relationshipModel;

    public FilterBlockModel(FilterCheckboxesModel filterCheckboxesModel) {
        super(filterCheckboxesModel.getViewMode(), filterCheckboxesModel.getTitle());
        Intrinsics.checkParameterIsNotNull(filterCheckboxesModel, "relationshipModel");
        this.relationshipModel = filterCheckboxesModel;
        Iterable<FilterRelationshipContent> contents = this.relationshipModel.getItems();
        // Sized to the source list, or 10 when the iterable is not a Collection.
        ArrayList<FilterBlockItem> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contents, 10));
        for (FilterRelationshipContent filterRelationshipContent : contents) {
            EntityObject entity = filterRelationshipContent.getEntity();
            boolean checked = filterRelationshipContent.getChecked();
            // A null name fails the item constructor's non-null check on text.
            String name = entity.getString("name");
            Function2<EntityObject, Boolean, Unit> onItemCheckedChanged = this.relationshipModel.getOnItemCheckedChanged();
            // Toggling changes only this flag, so a model rebuilt from the same pairs starts from
            // their original states.
            BindableBoolean bindableBoolean = new BindableBoolean(checked);
            arrayList.add(new FilterBlockItem(entity, name, bindableBoolean, onItemCheckedChanged));
        }
        this.items = arrayList;
    }

    public final List<FilterBlockItem> getItems() {
        return this.items;
    }
}
