package biz.i20.data.database.entity;

import io.realm.Realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import biz.i20.data.database.filter.FilterObject;
import biz.i20.data.database.sort.DCSortObject;
import biz.i20.data.database.wrap.EntityWrapper;
import biz.i20.data.database.model.DCEntityModel;
import biz.i20.data.database.model.ViewComponentModel;
import biz.i20.data.database.model.FilterModel;
import biz.i20.data.database.model.SortModel;
import app.access.filter.AccessFilterKt;
import app.table.Table;
import app.table.ViewComponentTable;
import app.search.filter.FilterFactory;
import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   mv = {1, 1, 16},
   d1 = "\0f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010!\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0010 \n\0\n\u0002\u0010\u0002\n\u0002\u0010\u001e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\u0018\0 ;2\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001:\u0001;B\u0013\b\u0017\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0002\u00a2\u0006\u0002\u0010\u0004B\u0011\b\u0016\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u00a2\u0006\u0002\u0010\u0007B\u0015\b\u0016\u0012\f\u0010\u0005\u001a\b\u0012\u0002\b\u0003\u0018\u00010\b\u00a2\u0006\u0002\u0010\tB\u001b\b\u0002\u0012\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u00a2\u0006\u0002\u0010\nJ\f\u0010*\u001a\b\u0012\u0004\u0012\u00020\u00060+J\u0014\u0010,\u001a\u00020-2\f\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00060.J\u000e\u0010/\u001a\u00020-2\u0006\u0010\u0005\u001a\u00020\u0006J\u000e\u00100\u001a\u00020-2\u0006\u0010\u0015\u001a\u00020\u0016J\u0014\u00101\u001a\u00020-2\f\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\u00160.J\u0014\u00102\u001a\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u000003H\u0016J\u0010\u00104\u001a\u00020\u00022\u0006\u00105\u001a\u000206H\u0016J\b\u00107\u001a\u000208H\u0016J\u0010\u00109\u001a\u00020-2\u0006\u0010:\u001a\u00020\0H\u0016R\u001a\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\u00020\fX\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR \u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00060\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014R\u001c\u0010\u0015\u001a\u0004\u0018\u00010\u0016X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0017\u0010\u0018\"\u0004\b\u0019\u0010\u001aR \u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\u00060\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001c\u0010\u0012\"\u0004\b\u001d\u0010\u0014R \u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\u00160\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001f\u0010\u0012\"\u0004\b \u0010\u0014R\u001c\u0010!\u001a\u0004\u0018\u00010\"X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b#\u0010$\"\u0004\b%\u0010&R \u0010'\u001a\b\u0012\u0004\u0012\u00020\u00000\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b(\u0010\u0012\"\u0004\b)\u0010\u0014\u00a8\u0006<",
   d2 = {"Lbiz/i20/data/database/object/ViewComponentObject;", "Lbiz/i20/data/database/object/ComponentObject;", "Lbiz/i20/data/database/model/DCViewComponentModel;", "model", "(Lbiz/i20/data/database/model/DCViewComponentModel;)V", "entity", "Lbiz/i20/data/database/object/EntityObject;", "(Lbiz/i20/data/database/object/EntityObject;)V", "Lbiz/i20/data/database/object/wrap/EntityWrapper;", "(Lbiz/i20/data/database/object/wrap/EntityWrapper;)V", "(Lbiz/i20/data/database/model/DCViewComponentModel;Lbiz/i20/data/database/object/EntityObject;)V", "clz", "Ljava/lang/Class;", "getClz", "()Ljava/lang/Class;", "entities", "", "getEntities", "()Ljava/util/List;", "setEntities", "(Ljava/util/List;)V", "filter", "Lbiz/i20/data/database/object/filter/DCFilterObject;", "getFilter", "()Lbiz/i20/data/database/object/filter/DCFilterObject;", "setFilter", "(Lbiz/i20/data/database/object/filter/DCFilterObject;)V", "filterViewmodes", "getFilterViewmodes", "setFilterViewmodes", "filters", "getFilters", "setFilters", "sort", "Lbiz/i20/data/database/object/sort/DCSortObject;", "getSort", "()Lbiz/i20/data/database/object/sort/DCSortObject;", "setSort", "(Lbiz/i20/data/database/object/sort/DCSortObject;)V", "viewComponents", "getViewComponents", "setViewComponents", "accessedEntities", "", "addEntities", "", "", "addEntity", "addFilter", "addFilters", "prepareTable", "Lbiz/i20/data/ng/engine/manager/table/Table;", "toModel", "r", "Lio/realm/Realm;", "toString", "", "updateWith", "o", "Companion", "data_release"}
)
public final class ViewComponentObject extends ComponentObject<ViewComponentModel, ViewComponentObject> {
   private final Class<ViewComponentModel> clz = ViewComponentModel.class;
   private List<FilterObject> filters;
   private FilterObject filter;
   private List<EntityObject> filterViewmodes;
   private List<ViewComponentObject> viewComponents;
   private List<EntityObject> entities;
   private DCSortObject sort;
   public static final Companion companion = new Companion((DefaultConstructorMarker) null);

   @Override
   public Class<ViewComponentModel> getClz() {
      return this.clz;
   }

   @Override
   public ViewComponentModel toModel(Realm r) {
      Intrinsics.checkParameterIsNotNull(r, "r");
      ViewComponentModel model = super.toModel(r);
      model.getEntities().clear();
      AbstractList entityModels = model.getEntities();
      Iterable<EntityObject> entityObjects = this.entities;
      Collection<DCEntityModel> entityCollection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entityObjects, 10));
      for (EntityObject entityObject : entityObjects) {
         entityCollection.add(entityObject.toModel(r));
      }

      entityModels.addAll(entityCollection);
      model.getFilterList().clear();
      AbstractList filterModels = model.getFilterList();
      Iterable<FilterObject> filterObjects = this.filters;
      Collection<FilterModel> filterCollection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filterObjects, 10));
      for (FilterObject filterObject : filterObjects) {
         filterCollection.add(filterObject.toModel(r));
      }

      filterModels.addAll(filterCollection);
      model.getFilterViewmodes().clear();
      AbstractList filterViewmodeModels = model.getFilterViewmodes();
      Iterable<EntityObject> filterViewmodeObjects = this.filterViewmodes;
      Collection<DCEntityModel> filterViewmodeCollection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filterViewmodeObjects, 10));
      for (EntityObject filterViewmode : filterViewmodeObjects) {
         filterViewmodeCollection.add(filterViewmode.toModel(r));
      }

      filterViewmodeModels.addAll(filterViewmodeCollection);
      model.getViewComponents().clear();
      AbstractList viewComponentModels = model.getViewComponents();
      Iterable<ViewComponentObject> viewComponentObjects = this.viewComponents;
      Collection<ViewComponentModel> viewComponentCollection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(viewComponentObjects, 10));
      for (ViewComponentObject viewComponent : viewComponentObjects) {
         viewComponentCollection.add(viewComponent.toModel(r));
      }

      viewComponentModels.addAll(viewComponentCollection);
      DCSortObject sortObject = this.sort;
      SortModel sortModel;
      if (sortObject != null) {
         sortModel = sortObject.toModel(r);
      } else {
         sortModel = null;
      }

      model.setSort(sortModel);
      FilterObject filterObject = this.filter;
      FilterModel filterModel;
      if (filterObject != null) {
         filterModel = filterObject.toModel(r);
      } else {
         filterModel = null;
      }

      model.setFilter(filterModel);
      return model;
   }

   @Override
   public void updateWith(ViewComponentObject o) {
      Intrinsics.checkParameterIsNotNull(o, "o");
      super.updateWith(o);
      this.entities = o.entities;
      this.filters = o.filters;
      this.filterViewmodes = o.filterViewmodes;
      this.viewComponents = o.viewComponents;
      this.sort = o.sort;
      this.filter = o.filter;
   }

   public final void addFilter(FilterObject filter) {
      Intrinsics.checkParameterIsNotNull(filter, "filter");
      this.addFilters((Collection) CollectionsKt.listOf(filter));
   }

   public final void addEntity(EntityObject entity) {
      Intrinsics.checkParameterIsNotNull(entity, "entity");
      this.addEntities((Collection) CollectionsKt.listOf(entity));
   }

   private ViewComponentObject(ViewComponentModel model, EntityObject entity) {
      super(model, entity);
      List<EntityObject> entityList = null;
      if (model != null) {
         Iterable entityModels = model.getEntities();
         if (entityModels != null) {
            Collection<EntityObject> entityCollection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entityModels, 10));
            for (DCEntityModel entityModel : (Iterable<DCEntityModel>) entityModels) {
               entityCollection.add(new EntityObject(entityModel));
            }
            entityList = CollectionsKt.toMutableList(entityCollection);
         }
      }

      this.entities = entityList != null ? entityList : new ArrayList<>();
      List<FilterObject> filterList = null;
      if (model != null) {
         Iterable filterModels = model.getFilterList();
         if (filterModels != null) {
            FilterFactory filterFactory = FilterFactory.INSTANCE;
            Collection<FilterObject> filterCollection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filterModels, 10));
            for (FilterModel filterModel : (Iterable<FilterModel>) filterModels) {
               filterCollection.add(filterFactory.create(filterModel));
            }
            filterList = CollectionsKt.toMutableList(filterCollection);
         }
      }

      this.filters = filterList != null ? filterList : new ArrayList<>();
      List<EntityObject> filterViewmodeList = null;
      if (model != null) {
         Iterable filterViewmodeModels = model.getFilterViewmodes();
         if (filterViewmodeModels != null) {
            Collection<EntityObject> filterViewmodeCollection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filterViewmodeModels, 10));
            for (DCEntityModel entityModel : (Iterable<DCEntityModel>) filterViewmodeModels) {
               filterViewmodeCollection.add(new EntityObject(entityModel));
            }
            filterViewmodeList = CollectionsKt.toMutableList(filterViewmodeCollection);
         }
      }

      this.filterViewmodes = filterViewmodeList != null ? filterViewmodeList : new ArrayList<>();
      List<ViewComponentObject> viewComponentList = null;
      if (model != null) {
         Iterable viewComponentModels = model.getViewComponents();
         if (viewComponentModels != null) {
            Collection<ViewComponentObject> viewComponentCollection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(viewComponentModels, 10));
            for (ViewComponentModel viewComponentModel : (Iterable<ViewComponentModel>) viewComponentModels) {
               viewComponentCollection.add(new ViewComponentObject(viewComponentModel));
            }
            viewComponentList = CollectionsKt.toMutableList(viewComponentCollection);
         }
      }

      this.viewComponents = viewComponentList != null ? viewComponentList : new ArrayList<>();
      SortModel sortModel;
      DCSortObject sortObject;
      if (model != null && (sortModel = model.getSort()) != null) {
         sortObject = new DCSortObject(sortModel);
      } else {
         sortObject = null;
      }

      this.sort = sortObject;
      FilterObject filterObject = null;
      if (model != null) {
         FilterModel filterModel = model.getFilter();
         if (filterModel != null) {
            filterObject = FilterFactory.INSTANCE.create(filterModel);
         }
      }

      this.filter = filterObject;
   }

   public final void setSort(DCSortObject sort) {
      this.sort = sort;
   }

   public final void addEntities(Collection<EntityObject> entities) {
      Intrinsics.checkParameterIsNotNull(entities, "entities");
      this.entities.addAll(entities);
   }

   // Default-argument constructor: bit 0 of the mask drops the given model.
   public ViewComponentObject(ViewComponentModel model, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : model);
   }

   public final List<EntityObject> getEntities() {
      return this.entities;
   }

   public final void setEntities(List<EntityObject> entities) {
      Intrinsics.checkParameterIsNotNull(entities, "<set-?>");
      this.entities = entities;
   }

   public final FilterObject getFilter() {
      return this.filter;
   }

   public final List<FilterObject> getFilters() {
      return this.filters;
   }

   public final void setFilters(List<FilterObject> filters) {
      Intrinsics.checkParameterIsNotNull(filters, "<set-?>");
      this.filters = filters;
   }

   public final List<EntityObject> getFilterViewmodes() {
      return this.filterViewmodes;
   }

   public final void setFilterViewmodes(List<EntityObject> filterViewmodes) {
      Intrinsics.checkParameterIsNotNull(filterViewmodes, "<set-?>");
      this.filterViewmodes = filterViewmodes;
   }

   public final void addFilters(Collection<? extends FilterObject> filters) {
      Intrinsics.checkParameterIsNotNull(filters, "filters");
      this.filters.addAll(filters);
   }

   public final List<ViewComponentObject> getViewComponents() {
      return this.viewComponents;
   }

   public final List<EntityObject> accessedEntities() {
      return AccessFilterKt.INSTANCE.filterAccessObjects((Iterable) this.entities);
   }

   public final DCSortObject getSort() {
      return this.sort;
   }

   @Override
   public String toString() {
      return this.getType() + ":" + this.getId();
   }

   @Override
   public Table<ViewComponentModel, ViewComponentObject> getManager() {
      return new ViewComponentTable(null, 1, null);
   }

   public ViewComponentObject(ViewComponentModel model) {
      this(model, (EntityObject) null);
   }

   public ViewComponentObject(EntityWrapper<?> entity) {
      this(entity != null ? entity.getEntity() : null);
   }

   public ViewComponentObject() {
      this((ViewComponentModel) null, 1, (DefaultConstructorMarker) null);
   }

   public ViewComponentObject(EntityObject entity) {
      this((ViewComponentModel) null, entity);
   }

   public static final class Companion {
      // Creates an empty component of the given type.
      public final ViewComponentObject create(String componentType) {
         Intrinsics.checkParameterIsNotNull(componentType, "componentType");
         ViewComponentObject component = new ViewComponentObject();
         component.setType(componentType);
         return component;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
