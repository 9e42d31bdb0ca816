/*
 * Shows a list of entities as a two-column, vertically stacked staggered grid. createView inflates
 * the data-binding layout, stores the binding and makes it the part's root. onViewCreated then
 * fills the grid through FastAdapter. Each entity becomes a component from the factory, and each
 * component is wrapped in a ComponentItem. createView must run first, because onViewCreated reads
 * the binding it stores. isDisplayable lets the part be skipped when there is nothing to show.
 */
package biz.i20.campuzcore.ng.engine.component.parts.gridlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.databinding.LayoutIds;
import app.mobile.main.databinding.PartialGridSpan2Binding;
import app.ui.component.ViewComponent;
import app.home.cards.ListEntityComponent;
import app.ui.component.factory.GridComponentFactory;
import app.mobile.main.ui.component.core.list.items.model.grid.entry.cell.ComponentItem;

import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart;
import biz.i20.data.database.entity.EntityObject;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import app.ui.list.items.model.ModelAdapter;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class StaggeredGridPart extends ComponentPart {

  /**
   * Source entities in display order. Their count sets the item count, one item per entity.
   */
  private final List<EntityObject> entities;

  /**
   * Factory that turns each entity into a ListEntityComponent, tied to the parent component.
   */
  private final GridComponentFactory adapter  = new GridComponentFactory();

  public StaggeredGridPart(
          @NotNull ViewComponent parentComponent,
          @NotNull List<EntityObject> entities) {

    super(parentComponent);

    this.entities = entities;
  }

  /**
   * Set only by createView. It stays null until then, so onViewCreated throws if called first.
   */
  private PartialGridSpan2Binding binding;

  @NotNull
  @Override
  public View createView(Context ctx, LayoutInflater inflater, ViewGroup parent) {
    Intrinsics.checkParameterIsNotNull(ctx, "ctx");
    Intrinsics.checkParameterIsNotNull(inflater, "inflater");

    // attachToRoot is false, so the parent only supplies layout params and the caller adds the
    // view.
    ViewDataBinding binding = DataBindingUtil.inflate(inflater, LayoutIds.partial_grid_span_2, parent, false);

    Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(\u2026id_span_2, parent, false)");
    this.binding = (PartialGridSpan2Binding) binding;

    if (this.binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    // Gives the layout's binding expressions this part as their model.
    this.binding.setListModel(this);

      binding = this.binding;

      View root = binding.getRoot();


      Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");

      setRoot(root);

      return getRoot();

  }

  @Override
  public void onViewCreated(View v) {
    Intrinsics.checkParameterIsNotNull(v, "v");

    super.onViewCreated(v);

    PartialGridSpan2Binding binding = this.binding;

    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    // Stops the grid acting as a nested-scrolling child, so it does not take scroll events itself
    // inside a scrolling parent.
    ViewCompat.setNestedScrollingEnabled(binding.list, false);



    ItemAdapter modelAdapter = new ItemAdapter();

    binding.list.setAdapter(FastAdapter.Companion.with(modelAdapter));

    binding.list.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));

    // With no item animator, the items appear without add or change animations.
    binding.list.setItemAnimator(null);

    Iterable sourceEntities = entities;

    // The capacity is the entity count, since entities is a Collection; 10 is used only for a
    // plain Iterable.
    Collection componentList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sourceEntities, 10));
    for (Object entity : sourceEntities) {
      EntityObject it = (EntityObject) entity;

      ListEntityComponent component = adapter.createComponentForEntity(it,getParentComponent());

      componentList.add(component);
    }

    Iterable components = (Iterable) componentList;

    // Wraps each component in one ComponentItem, so three entities give three components and then
    // three items across two columns.
    Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault(components, 10));

    for (Object element : components) {

      ListEntityComponent it = (ListEntityComponent) element;

      ComponentItem item = new ComponentItem(it);
      items.add(item);


    }

    List model = (List) items;

    // Replaces the adapter's contents with the full list in a single call.
    modelAdapter.set(model);

  }

  @Override
  public boolean isDisplayable() {
    // True for one or more entities, so an empty list hides the part.
    return entities.isEmpty()==false;
  }
}
