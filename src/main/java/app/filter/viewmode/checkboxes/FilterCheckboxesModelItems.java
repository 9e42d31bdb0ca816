/*
 * Turns a FilterCheckboxesModel into the list of checkbox options a section displays, keeping the
 * source's view mode and title. The list is built once, in the constructor. Each entity/checked
 * pair becomes a FilterCheckboxItem labelled with the entity's "name" string, with its own
 * observable flag and the source model's shared callback.
 */
package app.filter.viewmode.checkboxes;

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

public final class FilterCheckboxesModelItems extends FilterViewModeBase {
    private final FilterCheckboxesModel relationshipModel;
    private final List<FilterCheckboxItem> items;

    public FilterCheckboxesModelItems(FilterCheckboxesModel filterCheckboxesModel) {
        super(filterCheckboxesModel.getViewMode(), filterCheckboxesModel.getTitle());
        Intrinsics.checkParameterIsNotNull(filterCheckboxesModel, "relationshipModel");
        this.relationshipModel = filterCheckboxesModel;
        Iterable<FilterRelationshipContent> contents = this.relationshipModel.getItems();
        // Capacity is the source list's size, or 10 if the iterable is not a Collection.
        ArrayList<FilterCheckboxItem> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contents, 10));
        for (FilterRelationshipContent filterRelationshipContent : contents) {
            EntityObject entity = filterRelationshipContent.getEntity();
            boolean checked = filterRelationshipContent.getChecked();
            // If this is null, the item constructor's non-null check on text fails and
            // construction stops.
            String name = entity.getString("name");
            Function2<EntityObject, Boolean, Unit> onItemCheckedChanged = this.relationshipModel.getOnItemCheckedChanged();
            // Each item gets a new flag seeded from its pair. Toggling changes only that flag; the
            // immutable source pairs keep their original values.
            BindableBoolean bindableBoolean = new BindableBoolean(checked);
            arrayList.add(new FilterCheckboxItem(entity, name, bindableBoolean, onItemCheckedChanged));
        }
        this.items = arrayList;
    }

    public final List<FilterCheckboxItem> getItems() {
        return this.items;
    }
}
