package collection.flow.sorter;

import app.ui.question.general.CollectionComponent;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.sort.ConfigurableSorter;
import biz.i20.data.database.sort.DCSortObject;
import biz.i20.data.database.sort.NoOpSorter;
import biz.i20.data.database.sort.WeightSorter;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Single;

import java.util.Comparator;
import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

@Metadata(d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0 \u001d2\u00020\u0001:\u0001\u001dB\u0019\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\b\b\u0002\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0010\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0003H\u0016J\b\u0010\u0014\u001a\u00020\u0012H\u0002J(\u0010\u0015\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00180\u00170\u00162\u0012\u0010\u0019\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00180\u00170\u0016H\u0016J\u0010\u0010\u001a\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0003H\u0016J\u001c\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\u00180\u00172\f\u0010\u001c\u001a\b\u0012\u0004\u0012\u00020\u00180\u0017H\u0016R\u000e\u0010\u0007\u001a\u00020\u0003X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00030\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001c\u0010\n\u001a\u0010\u0012\f\u0012\n \f*\u0004\u0018\u00010\u000b0\u000b0\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010\u0004\u001a\u00020\u0005X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010\u00a8\u0006\u001e", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/collection/flow/model/node/sorter/SorterFlow;",
        "Lbiz/i20/campuzcore/ng/engine/component/collection/flow/model/node/sorter/SorterFlowI;", "initialSorter",
        "Lbiz/i20/data/database/object/sort/Sorter;", "reversed", "", "(Lbiz/i20/data/database/object/sort/Sorter;Z)V",
        "innerSorter", "oSorter", "Lio/reactivex/subjects/BehaviorSubject;", "oState",
        "Lbiz/i20/campuzcore/ng/engine/component/collection/flow/model/node/sorter/SorterFlowI$State;",
        "kotlin.jvm.PlatformType", "getReversed", "()Z", "setReversed", "(Z)V", "addSorter", "", "newSorter",
        "notifySortersChanged", "output", "Lio/reactivex/Observable;", "",
        "Lbiz/i20/data/database/object/EntityObject;", "input", "setSorter", "sort", "entities", "Companion",
        "campuzcore_release"}, mv = {1, 1, 16})
public final class SorterFlow implements SorterFlowI {
  public static final Companion Companion = new Companion();
  
  private ConfigurableSorter innerSorter;
  
  private final BehaviorSubject<ConfigurableSorter> oSorter;
  
  private final BehaviorSubject<SorterFlowI.State> oState;
  
  private boolean reversed;
  
  public SorterFlow(ConfigurableSorter initialSorter, boolean reversed) {
    this.reversed = reversed;
    if (initialSorter == null) {
      initialSorter = new NoOpSorter();
    }
    this.innerSorter = initialSorter;
    this.oSorter = BehaviorSubject.create();
    this.oState = BehaviorSubject.create();
    notifySortersChanged();
  }
  
  /** Emits the current sorter asynchronously; errors are only logged. */
  private final void notifySortersChanged() {
    Single trigger = Single.just(Integer.valueOf(1)).observeOn(io.reactivex.schedulers.Schedulers.single());
    Consumer<Integer> consumer = new Consumer<Integer>() {
        @Override
        public final void accept(Integer value) {
          oSorter.onNext(innerSorter);
        }
      };
    Function1 errorLogger = ErrorLogger.INSTANCE;
    trigger.subscribe(consumer, new FunctionConsumer(errorLogger));
  }
  
  /** Re-sorts every incoming list whenever the sorter changes, reporting SORTING and IDLE states. */
  @Override
  public Observable<List<EntityObject>> output(Observable<List<EntityObject>> input) {
    Observable<List<EntityObject>> observable = input.switchMap(new Function<List<EntityObject>, Observable<List<EntityObject>>>() {
          @Override
          public final Observable<List<EntityObject>> apply(final List<EntityObject> nonSorted) {
            return oSorter.doOnNext(new Consumer<ConfigurableSorter>() {
                  @Override
                  public final void accept(ConfigurableSorter sorter) {
                    oState.onNext(SorterFlowI.State.SORTING);
                  }
                }).map(new Function<ConfigurableSorter, List<EntityObject>>() {
                  @Override
                  public final List<EntityObject> apply(ConfigurableSorter sorter) {
                    return sort(nonSorted);
                  }
                }).doOnNext(new Consumer<List<EntityObject>>() {
                  @Override
                  public final void accept(List<EntityObject> sorted) {
                    oState.onNext(SorterFlowI.State.IDLE);
                  }
                });
          }
        });
    return observable;
  }
  
  public List<EntityObject> sort(List<EntityObject> entities) {
    List<EntityObject> sortedList = CollectionsKt.sortedWith(CollectionsKt.sortedWith(entities, (Comparator)this.innerSorter), (Comparator)new WeightSorter());
    entities = sortedList;
    if (getReversed())
      entities = CollectionsKt.reversed((Iterable)sortedList); 
    return entities;
  }
  
  /** Appends the new sorter to the end of the sorter chain, or replaces the no-op sorter. */
  @Override
  public void addSorter(ConfigurableSorter newSorter) {
    ConfigurableSorter current = this.innerSorter;
    if (current instanceof NoOpSorter) {
      this.innerSorter = newSorter;
    } else {
      while (current.getSortSpec() != null) {
        current = current.getSortSpec();
      } 
      if (!(newSorter instanceof DCSortObject)) {
        newSorter = null;
      } 
      current.setSortSpec((DCSortObject)newSorter);
    } 
    notifySortersChanged();
  }
  
  public boolean getReversed() {
    return this.reversed;
  }
  
  @Override
  public void setReversed(boolean reversed) {
    this.reversed = reversed;
    notifySortersChanged();
  }
  
  @Override
  public void setSorter(ConfigurableSorter newSorter) {
    this.innerSorter = newSorter;
    notifySortersChanged();
  }
  
  public static final class Companion {
    private Companion() {}
    
    public final SorterFlowI create(CollectionComponent collectionComponent) {
      ConfigurableSorter configuredSorter = collectionComponent.getViewComponentObject().getSort();
      ConfigurableSorter initialSorter = configuredSorter;
      if (configuredSorter == null)
        initialSorter = new NoOpSorter(); 
      return new SorterFlow(initialSorter, false);
    }
  }
}
