/*
 * Keeps the current synopsis list and its load state in two BehaviorSubjects that screens
 * subscribe to. refreshSynopses fetches one page, records each synopsis's server id under its uuid
 * in the id registry, and then emits the page and a SUCCESS or EMPTY state. Edit and delete first
 * look up the server id of the uuid in that registry. Create triggers a refresh, and a successful
 * delete drops the item locally. Only one load runs at a time, because a new refresh disposes the
 * previous subscription.
 */
package biz.i20.campuzcore.ng.engine.manager.zenviren;

import app.synopsis.request.Synopsis;
import rx.Response;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * The synopsis repository: the list comes page by page from the page source; create, edit and
 * delete go to the server through RemoteSynopsisManager, which knows a synopsis by the server id
 * the id registry keeps for each uuid (the registry learns them from the loaded pages).
 */
public final class ZenvirenManagerImpl implements SynopsisRepository {
   /**
    * Synopses per request: the page source takes (limit, offset) as the server API does.
    */
   private static final int PAGE_SIZE = 20;

   private final RemoteSynopsisManager remoteSynopsisManager;
   private final PageListApi pageListApi;
   private final SynopsisIdRegistry idContainer;
   /**
    * Starts with an empty list, so a subscriber gets a value at once and getValue in remove is
    * never null.
    */
   private final BehaviorSubject<List<Synopsis>> synopses = BehaviorSubject.createDefault(Collections.<Synopsis>emptyList());
   /**
    * No initial value: subscribers see nothing until the first refresh emits PROGRESS.
    */
   private final BehaviorSubject<LoadState> state = BehaviorSubject.create();
   /**
    * The running first-page load, disposed by the next refresh or by clearSynopses so that a late
    * answer cannot overwrite newer data.
    */
   private Disposable loading;

   public ZenvirenManagerImpl(RemoteSynopsisManager remoteSynopsisManager, PageListApi pageListApi, SynopsisIdRegistry idContainer) {
      this.remoteSynopsisManager = remoteSynopsisManager;
      this.pageListApi = pageListApi;
      this.idContainer = idContainer;
   }

   @Override
   public Single<String> createSynopsis(int streamId, long synopsisStartTime, long synopsisLength, String description) {
      // The refresh runs only on success, and the Single does not wait for the new page: the uuid
      // is emitted while the list may still be loading.
      return this.remoteSynopsisManager.createSynopsis(streamId, synopsisStartTime, synopsisLength, description)
              .doOnSuccess(new Consumer<String>() {
                 @Override
                 public void accept(String uuid) {
                    refreshSynopses();
                 }
              });
   }

   @Override
   public Single<Synopsis> editSynopsis(String synopsisUuid, final String description) {
      // If the id lookup fails, flatMap never calls the server and the lookup's error reaches the
      // subscriber.
      return this.idContainer.getRemoteSynopsisId("edit", synopsisUuid)
              .flatMap(new Function<Integer, SingleSource<Synopsis>>() {
                 @Override
                 public SingleSource<Synopsis> apply(Integer id) {
                    return remoteSynopsisManager.editSynopsis(id, description);
                 }
              });
   }

   @Override
   public Single<Response<Unit>> deleteSynopsis(final String synopsisUuid) {
      return this.idContainer.getRemoteSynopsisId("delete", synopsisUuid)
              .flatMap(new Function<Integer, SingleSource<Response<Unit>>>() {
                 @Override
                 public SingleSource<Response<Unit>> apply(Integer id) {
                    return remoteSynopsisManager.deleteSynopsis(id);
                 }
              })
              .doOnSuccess(new Consumer<Response<Unit>>() {
                 @Override
                 public void accept(Response<Unit> response) {
                    // Only a response that reports success removes the item. A failed delete
                    // arrives as a value, not an error, and leaves the list as it was without a
                    // reload.
                    if (response.getSuccess()) {
                       remove(synopsisUuid);
                    }
                 }
              });
   }

   /**
    * Loads the first page again (the list screens ask through this) and emits the list.
    */
   @Override
   public Observable<List<Synopsis>> getSynopses() {
      // The reload starts on every call, before anyone subscribes, so two calls fetch twice and
      // the second disposes the first.
      refreshSynopses();
      return getSynopsesList();
   }

   @Override
   public Observable<List<Synopsis>> getSynopsesList() {
      return this.synopses;
   }

   @Override
   public Observable<LoadState> getState() {
      return this.state;
   }

   /**
    * Loads the first page again; the list is replaced when it arrives.
    */
   @Override
   public void refreshSynopses() {
      if (this.loading != null) {
         this.loading.dispose();
      }
      // PROGRESS rather than PROGRESS_PAGE, because this always loads the first page.
      this.state.onNext(LoadState.of(LoadState.Status.PROGRESS));
      this.loading = this.pageListApi.fetchPage(PAGE_SIZE, 0).subscribe(new Consumer<List<Synopsis>>() {
         @Override
         public void accept(List<Synopsis> page) {
            // Ids are registered before the list is emitted, so a screen reacting to the new list
            // can already ask to edit or delete any item in it.
            for (Synopsis synopsis : page) {
               idContainer.putRemoteSynopsisId(synopsis.getId(), synopsis.getUuid());
            }
            synopses.onNext(page);
            // An empty first page means there are no synopses at all, which is why the state is
            // EMPTY.
            state.onNext(LoadState.of(page.isEmpty() ? LoadState.Status.EMPTY : LoadState.Status.SUCCESS));
         }
      }, new Consumer<Throwable>() {
         @Override
         public void accept(Throwable error) {
            // Only the state changes, and the list keeps its previous value.
            state.onNext(LoadState.error(error, false));
         }
      });
   }

   @Override
   public void clearSynopses() {
      if (this.loading != null) {
         this.loading.dispose();
      }
      // Stopping the running load first keeps its answer from refilling the list; the load state
      // keeps its last value.
      this.synopses.onNext(Collections.<Synopsis>emptyList());
   }

   private void remove(String synopsisUuid) {
      // A new list is built because the current value may be the unmodifiable empty list and
      // subscribers hold the old one. Every item with a matching uuid is dropped.
      List<Synopsis> left = new ArrayList<>();
      for (Synopsis synopsis : this.synopses.getValue()) {
         if (!synopsisUuid.equals(synopsis.getUuid())) {
            left.add(synopsis);
         }
      }
      this.synopses.onNext(left);
   }
}
