package app.search;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import java.util.HashSet;
import java.util.Set;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

@Metadata(d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\"\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\n\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\b&\u0018\0*\u0004\b\0\u0010\u0001*\u0004\b\u0001\u0010\u00022\u00020\u0003B\u0005\u00a2\u0006\u0002\u0010\u0004J\u0014\u0010\f\u001a\u00020\n2\f\u0010\r\u001a\b\u0012\u0004\u0012\u00028\u00010\bJ\u0014\u0010\u000e\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00028\u00010\b0\u0007H\u0002J\u0013\u0010\u000f\u001a\u00028\u00012\u0006\u0010\u0010\u001a\u00028\u0001\u00a2\u0006\u0002\u0010\u0011J)\u0010\u000f\u001a\u00028\u00012\u0012\u0010\u0012\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00028\u00010\b0\u00072\u0006\u0010\u0010\u001a\u00028\u0001H\u0002\u00a2\u0006\u0002\u0010\u0013J\f\u0010\u0014\u001a\b\u0012\u0004\u0012\u00028\u00010\u0015J\f\u0010\t\u001a\b\u0012\u0004\u0012\u00020\n0\u0015J\u001b\u0010\u0016\u001a\b\u0012\u0004\u0012\u00028\u00010\u00172\u0006\u0010\u0018\u001a\u00028\0H&\u00a2\u0006\u0002\u0010\u0019J\u0014\u0010\u001a\u001a\u00020\n2\f\u0010\r\u001a\b\u0012\u0004\u0012\u00028\u00010\bJ\u0013\u0010\u001b\u001a\u00020\n2\u0006\u0010\u0018\u001a\u00028\0\u00a2\u0006\u0002\u0010\u001cR \u0010\u0005\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00028\u00010\b0\u00070\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\t\u001a\b\u0012\u0004\u0012\u00020\n0\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\u000b\u001a\b\u0012\u0004\u0012\u00028\u00000\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u001d", d2 = {"Lbiz/i20/campuzcore/feature/searcher/Searcher;",
        "SearchParameters", "SearchResult", "", "()V", "filtersObs", "Lio/reactivex/subjects/BehaviorSubject;", "",
        "Lbiz/i20/campuzcore/feature/searcher/Filter;", "onSearchStarted", "", "rawParametersObs", "addFilter",
        "filter", "curFilters", "filterResult", "searchResult", "(Ljava/lang/Object;)Ljava/lang/Object;", "filters",
        "(Ljava/util/Set;Ljava/lang/Object;)Ljava/lang/Object;", "onSearchResultUpdated", "Lio/reactivex/Observable;",
        "rawSearch", "Lio/reactivex/Single;", "parameters", "(Ljava/lang/Object;)Lio/reactivex/Single;", "removeFilter",
        "setRawSearchParameters", "(Ljava/lang/Object;)V", "campuzcore_release"}, mv = {1, 1, 16})
public abstract class Searcher<SearchParameters, SearchResult> {
    private final BehaviorSubject<Set<Filter<SearchResult>>> filtersSubject;
    private BehaviorSubject<SearchParameters> rawParametersSubject;
    private BehaviorSubject<Unit> onSearchStartedSubject;

    public Searcher() {
        super();
        BehaviorSubject<Set<Filter<SearchResult>>> filters = BehaviorSubject.createDefault((Set < Filter<SearchResult> >) new HashSet<Filter<SearchResult>>());
        Intrinsics.checkExpressionValueIsNotNull(filters, "BehaviorSubject.createDefault(HashSet())");
        this.filtersSubject = filters;
        BehaviorSubject<SearchParameters> rawParameters = BehaviorSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(rawParameters, "BehaviorSubject.create()");
        this.rawParametersSubject = rawParameters;
        BehaviorSubject<Unit> onSearchStarted = BehaviorSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(onSearchStarted, "BehaviorSubject.create()");
        this.onSearchStartedSubject = onSearchStarted;
    }

    private final SearchResult filterResult(Set<? extends Filter<SearchResult>> filters, SearchResult searchResult) {
        {
            for (Filter filter : filters) {
                searchResult = (SearchResult) filter.apply(searchResult);
            }
        }
        return searchResult;
    }

    private final Set<Filter<SearchResult>> currentFilters() {
        final Set<Filter<SearchResult>> current = this.filtersSubject.getValue();
        return current != null ? current : new HashSet<Filter<SearchResult>>();
    }

    public final Observable<SearchResult> search() {
        BehaviorSubject rawParametersObs = this.rawParametersSubject;
        class RawSearchReference extends FunctionReference implements Function1
         {
            RawSearchReference(Searcher receiver) {
                super(1, (Object) receiver);
            }
            public final String getName() {
                return "rawSearch";
            }
            public final Single invoke(Object p1) {
                return ((Searcher) this.receiver).rawSearch(p1);
            }
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(Searcher.class);
            }
            public final String getSignature() {
                return "rawSearch(Ljava/lang/Object;)Lio/reactivex/Single;";
            }
        }
        Function1 ref = (Function1) new RawSearchReference(this);
        Observable observable = rawParametersObs.switchMapSingle((Function)new FunctionAdapter(ref)).switchMap((Function)new Function() {
            public final Observable apply(Object parameters) {
                return filtersSubject.map(new Function() {
                    public Object apply(Object o) {
                        return apply((Set) o);
                    }

                    public final SearchResult apply(Set filters) {
                        Intrinsics.checkParameterIsNotNull(filters, "filters");
                        return (SearchResult) filterResult(filters, (SearchResult) parameters);
                    }
                });
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(observable, "rawParametersObs\n       \u2026lt)\n          }\n        }");
        return observable;
    }

    public final SearchResult applyFilters(SearchResult result) {
        return this.filterResult(this.currentFilters(), result);
    }

    public final void addFilter(Filter<SearchResult> filter) {
        Intrinsics.checkParameterIsNotNull(filter, "filter");
        this.filtersSubject.onNext(SetsKt.plus(SetsKt.setOf(filter), this.currentFilters()));
        this.onSearchStartedSubject.onNext(Unit.INSTANCE);
    }

    public final Observable<Unit> onSearchStarted() {
        Observable<Unit> observable = this.onSearchStartedSubject.hide();
        Intrinsics.checkExpressionValueIsNotNull(observable, "onSearchStarted.hide()");
        return observable;
    }

    public abstract Single<SearchResult> rawSearch(SearchParameters parameters);

    public final void setRawSearchParameters(SearchParameters parameter) {
        this.rawParametersSubject.onNext(parameter);
        this.onSearchStartedSubject.onNext(Unit.INSTANCE);
    }
}
