package app.entity.cache;

import biz.i20.data.database.entity.EntityObject;

import java.util.ArrayList;
import java.util.List;

import k.i0.d.g_2;
import k.i0.d.j_2;

/**
 * Holds a working copy of the entities plus streams for the list, its updates and search queries.
 */
public final class EntitySearchStore {

  private final app.entity.cache.FilterState filters;
  private final List<EntityObject> entities;
  private final i.e.o0.a<List<EntityObject>> entitiesSubject;
  private final i.e.o0.b<List<EntityObject>> updatesSubject;
  private final i.e.o0.b<String> querySubject;

  public final List<EntityObject> getEntities() {
    return this.entities;
  }

  public final i.e.o0.a<List<EntityObject>> getEntitiesSubject() {
    return this.entitiesSubject;
  }

  public final app.entity.cache.FilterState getFilters() {
    return this.filters;
  }

  public final i.e.o0.b<List<EntityObject>> getUpdatesSubject() {
    return this.updatesSubject;
  }

  public final i.e.o0.b<String> getQuerySubject() {
    return this.querySubject;
  }

  public EntitySearchStore(List<EntityObject> inputEntities) {
    super();
    j_2.b(inputEntities, "inputEntities");
    // Filters start with no parent, so none are inherited.
    this.filters = new app.entity.cache.FilterState((app.entity.cache.FilterState) null);
    this.entities = new ArrayList<>();
    i.e.o0.a<List<EntityObject>> behaviorSubject = i.e.o0.a.q();
    j_2.a(behaviorSubject, "BehaviorSubject.create()");
    this.entitiesSubject = behaviorSubject;
    i.e.o0.b<List<EntityObject>> publishSubject = i.e.o0.b.p();
    j_2.a(publishSubject, "PublishSubject.create()");
    this.updatesSubject = publishSubject;
    i.e.o0.b<String> queryPublishSubject = i.e.o0.b.p();
    j_2.a(queryPublishSubject, "PublishSubject.create()");
    this.querySubject = queryPublishSubject;
    // Copies the input list, so later changes to the caller's list are not seen here.
    this.entities.addAll(inputEntities);
    // Emitted last so late subscribers to the behavior subject get the filled list at once.
    this.entitiesSubject.b(this.entities);
  }

  // Default-arguments constructor: bit 0 of the mask replaces the list with an empty one
  public EntitySearchStore(List list, int mask, g_2 marker) {
    // Bit 0 set means the list argument is ignored and an empty list is used.
    this((mask & 1) != 0 ? new ArrayList() : list);
  }

  public EntitySearchStore() {
    // Mask 1 selects the empty default list.
    this((List) null, 1, (g_2) null);
  }
}
