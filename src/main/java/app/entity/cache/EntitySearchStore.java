/*
 * Holds one search session: a working list of entities, its own filter state, and Rx subjects for
 * passing entity lists, queries and picked results between parties. The constructor fills the list
 * from the caller's input and immediately emits it on the behavior subject, so any later
 * subscriber still receives the current list. The publish subjects keep nothing, and only
 * subscribers present at emission time see their items.
 */
package app.entity.cache;

import biz.i20.data.database.entity.EntityObject;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EntitySearchStore {

  private final app.entity.cache.FilterState filters;
  /**
   * Owned by this store; the caller's input list is copied in rather than kept.
   */
  private final List<EntityObject> entities;
  private final io.reactivex.subjects.BehaviorSubject<List<EntityObject>> entitiesSubject;
  private final io.reactivex.subjects.PublishSubject<List<EntityObject>> updatesSubject;
  private final io.reactivex.subjects.PublishSubject<String> querySubject;
  private final io.reactivex.subjects.PublishSubject<List<EntityObject>> resultEntities = io.reactivex.subjects.PublishSubject.create();
  private final io.reactivex.subjects.PublishSubject<String> resultVotes = io.reactivex.subjects.PublishSubject.create();

  /**
   * Returns the live list, so edits made through it are seen by anyone holding a value emitted
   * earlier.
   */
  public final List<EntityObject> getEntities() {
    return this.entities;
  }

  public final io.reactivex.subjects.BehaviorSubject<List<EntityObject>> getEntitiesSubject() {
    return this.entitiesSubject;
  }

  public final app.entity.cache.FilterState getFilters() {
    return this.filters;
  }

  public final io.reactivex.subjects.PublishSubject<List<EntityObject>> getUpdatesSubject() {
    return this.updatesSubject;
  }

  public final io.reactivex.subjects.PublishSubject<String> getQuerySubject() {
    return this.querySubject;
  }

  /** The entities a pick screen returns. */
  public final io.reactivex.subjects.PublishSubject<List<EntityObject>> getResultEntities() {
    return this.resultEntities;
  }

  /** The vote a vote screen returns. */
  public final io.reactivex.subjects.PublishSubject<String> getResultVotes() {
    return this.resultVotes;
  }

  public EntitySearchStore(List<EntityObject> inputEntities) {
    super();
    Intrinsics.checkParameterIsNotNull(inputEntities, "inputEntities");
    // A null parent means the state starts with no filters, and notifyChanged only updates this
    // state's own subject.
    this.filters = new app.entity.cache.FilterState((app.entity.cache.FilterState) null);
    this.entities = new ArrayList<>();
    io.reactivex.subjects.BehaviorSubject<List<EntityObject>> behaviorSubject = io.reactivex.subjects.BehaviorSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(behaviorSubject, "BehaviorSubject.create()");
    this.entitiesSubject = behaviorSubject;
    io.reactivex.subjects.PublishSubject<List<EntityObject>> publishSubject = io.reactivex.subjects.PublishSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(publishSubject, "PublishSubject.create()");
    this.updatesSubject = publishSubject;
    io.reactivex.subjects.PublishSubject<String> queryPublishSubject = io.reactivex.subjects.PublishSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(queryPublishSubject, "PublishSubject.create()");
    this.querySubject = queryPublishSubject;
    // The list is filled before the first emission so that the cached value already holds the
    // input entities.
    this.entities.addAll(inputEntities);
    // The emitted value is the list object itself, not a snapshot; changes made to it later show
    // up through the subject's cached value without a new emission.
    this.entitiesSubject.onNext(this.entities);
  }

  // Default-arguments constructor: bit 0 of the mask replaces the list with an empty one
  public EntitySearchStore(List list, int mask, DefaultConstructorMarker marker) {
    // When bit 0 of the mask is set, the given list is ignored and a fresh empty list is used; for
    // example, mask 1 with any list gives an empty store.
    this((mask & 1) != 0 ? new ArrayList() : list);
  }

  public EntitySearchStore() {
    // Passes mask 1, so the store starts with an empty entity list.
    this((List) null, 1, (DefaultConstructorMarker) null);
  }
}
