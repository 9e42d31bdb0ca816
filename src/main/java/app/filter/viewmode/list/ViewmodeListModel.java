/*
 * Builds the list view mode of a filter from a checkbox relationship model. Each related item
 * becomes a ViewmodeListEntry with its label taken from the entity's name field, a checked flag
 * copied from the item, and two tints derived from the entity's colour. Toggles are reported
 * through the relationship's item-checked callback, so this model keeps no selection state apart
 * from its entries.
 */
package app.filter.viewmode.list;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableInt;

import app.binding.observable.BindableBoolean;
import app.databinding.ColorRes;
import app.filter.FilterCheckboxesModel;
import app.filter.FilterRelationshipContent;
import app.filter.viewmode.FilterViewModeBase;

import biz.i20.campuzcore.util.ViewStyles;
import biz.i20.data.database.entity.EntityObject;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ViewmodeListModel extends FilterViewModeBase {
  private final FilterCheckboxesModel relationship;
  private final int greyColor;
  private final List<ViewmodeListEntry> entries;

  public final List<ViewmodeListEntry> getEntries() {
    return this.entries;
  }

  public ViewmodeListModel(Context ctx, FilterCheckboxesModel relationship) {
    super(relationship.getViewMode(), relationship.getTitle());
    Intrinsics.checkParameterIsNotNull(ctx, "ctx");
    Intrinsics.checkParameterIsNotNull(relationship, "relationshipModel");
    this.relationship = relationship;
    // Grey is resolved once from the context and reused for every entity without a usable colour.
    this.greyColor = ContextCompat.getColor(ctx, ColorRes.saas_grey);
    Iterable items = this.relationship.getItems();
    // The capacity is the item count when items is a collection, otherwise 10.
    ArrayList<ViewmodeListEntry> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
    for (FilterRelationshipContent item : (Iterable<FilterRelationshipContent>) items) {
      EntityObject entity = item.getEntity();
      boolean isChecked = item.getChecked();
      int baseColor;
      if (entity.has("colorHEX")) {
        String hex = entity.getString("colorHEX");
        // Invalid or missing colour values fall back to grey
        try {
          baseColor = Color.parseColor(hex);
        } catch (Exception e) {
          baseColor = this.greyColor;
        }
      } else {
        baseColor = this.greyColor;
      }
      // Both tints come from the same base colour through ViewStyles.withAlpha, with factor 0.7
      // for the checked state and 0.2 for the unchecked state.
      int checkedColor = ViewStyles.withAlpha(baseColor, 0.7F);
      int uncheckedColor = ViewStyles.withAlpha(baseColor, 0.2F);
      String name = entity.getString("name");
      // The starting tint matches the item's current checked state, using the same choice toggle()
      // makes later.
      int initialColor = isChecked ? checkedColor : uncheckedColor;
      ObservableInt tint = new ObservableInt(initialColor);
      // Each entry reports its toggles through the callback the relationship model returns here.
      Function2<EntityObject, Boolean, Unit> onItemCheckedChanged = this.relationship.getOnItemCheckedChanged();
      BindableBoolean checked = new BindableBoolean(isChecked);
      list.add(new ViewmodeListEntry(entity, name, checkedColor, uncheckedColor, checked, tint, onItemCheckedChanged));
    }
    // entries is assigned only here, so it reflects the relationship's items as they were at
    // construction.
    this.entries = list;
  }
}
