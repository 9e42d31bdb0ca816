package app.synopsis;

import app.platform.core.util.result.ApiResult;
import app.network.ZenvirenApiManager;
import app.network.model.ErrorBody;
import app.network.response.ListResponse;
import app.synopsis.request.Synopsis;
import app.ui.component.DCComponent;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

@Metadata(d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\b\u0006\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\0 \u00172\u00020\u0001:\u0001\u0017B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0006\u0010\u0015\u001a\u00020\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R(\u0010\u0007\u001a\u001c\u0012\u0018\u0012\u0016\u0012\u0004\u0012\u00020\n \u000b*\n\u0012\u0004\u0012\u00020\n\u0018\u00010\t0\t0\bX\u0082\u0004\u00a2\u0006\u0002\n\0R-\u0010\f\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\n0\u000f0\u000e0\r8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0012\u0010\u0013\u001a\u0004\b\u0010\u0010\u0011R\u000e\u0010\u0014\u001a\u00020\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0018", d2 = {"Lbiz/i20/campuzcore/data/SynopsisInteractor;",
        "", "component", "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "parentId", "",
        "(Lbiz/i20/campuzcore/ng/engine/component/DCComponent;I)V", "fragmentSubject",
        "Lio/reactivex/subjects/ReplaySubject;", "Lbiz/i20/campuzcore/network/response/ListResponse;",
        "Lbiz/i20/campuzcore/model/synopsis/Synopsis;", "kotlin.jvm.PlatformType", "newFragments",
        "Lio/reactivex/Observable;", "Lbiz/i20/campuzcore/base/model/ObservableModel;", "", "getNewFragments",
        "()Lio/reactivex/Observable;", "newFragments$delegate", "Lkotlin/Lazy;", "offset", "loadMoreFragments", "",
        "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class SynopsisInteractor {
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SynopsisInteractor.class), "newFragments", "getNewFragments()Lio/reactivex/Observable;"))};
    private final DCComponent component;
    private final int parentId;
    private final io.reactivex.subjects.ReplaySubject<ListResponse<Synopsis>> fragmentSubject;
    private final io.reactivex.subjects.PublishSubject<ApiResult<List<Synopsis>>> failureSubject;
    private int offset;
    private final Lazy newFragments$delegate;

    static {
        new Companion();
    }
    
    public SynopsisInteractor(DCComponent component, int parentId) {
        super();
        this.component = component;
        this.parentId = parentId;
        fragmentSubject = io.reactivex.subjects.ReplaySubject.create();
        failureSubject = io.reactivex.subjects.PublishSubject.create();
        @Metadata(d1 = "\0\u0016\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a(\u0012$\u0012\"\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00040\u0003 \u0005*\u0010\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00040\u0003\u0018\u00010\u00020\u00020\u0001H\n\u00a2\u0006\u0002\b\u0006", d2 = {"<anonymous>",
                "Lio/reactivex/Observable;", "Lbiz/i20/campuzcore/base/model/ObservableModel;", "",
                "Lbiz/i20/campuzcore/model/synopsis/Synopsis;", "kotlin.jvm.PlatformType", "invoke"}, mv = {1, 1, 16})
        final class NewFragmentsInitializer extends Lambda<io.reactivex.Observable<ApiResult<List<Synopsis>>>>
                implements Function0<io.reactivex.Observable<ApiResult<List<Synopsis>>>> {
            NewFragmentsInitializer() {
                super(0);
            }

            @Override
            public final io.reactivex.Observable<ApiResult<List<Synopsis>>> invoke() {
                return fragmentSubject.observeOn(io.reactivex.schedulers.Schedulers.computation()).map(new io.reactivex.functions.Function() {
                    public final ApiResult apply(ListResponse response) {
                        ErrorBody error = response.getError();
                        ApiResult result;
                        if (error != null) {
                            RuntimeException exception = new RuntimeException(error.getMessage());
                            result = new ApiResult<>(exception, response);
                        } else {
                            List list = response.getData();
                            result = new ApiResult<>(list);
                        }
                        return result;
                    }

                    @Override
                    public Object apply(Object o) {
                        return apply((ListResponse) o);
                    }
                }).mergeWith(failureSubject).publish().refCount();
            }
        }
        newFragments$delegate = LazyKt.lazy(new NewFragmentsInitializer());
    }
    
    public final void loadMoreFragments() {
        DCComponent component = this.component;
        io.reactivex.Single single = ZenvirenApiManager.Companion.getCurrent()
                .getSynopses(parentId, 20, offset)
                .doOnSuccess(new io.reactivex.functions.Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        ListResponse response = (ListResponse) o;
                        if (response.getError() == null) {
                            // advance the paging offset by the fragments received
                            offset = offset + response.getData().size();
                        }
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
        SubjectOnNext onNext = new SubjectOnNext(fragmentSubject);
        ValueConsumer nextConsumer = new ValueConsumer(onNext);
        // A failed request comes out as a failed result; ending the subject with it would drop every
        // later page.
        io.reactivex.functions.Consumer<Throwable> onError = new io.reactivex.functions.Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                failureSubject.onNext(new ApiResult<List<Synopsis>>(error, null));
            }
        };
        io.reactivex.disposables.Disposable disposable = single.subscribe(nextConsumer, onError);
        component.addDisposable(disposable);
    }
    
    public final io.reactivex.Observable<ApiResult<List<Synopsis>>> getNewFragments() {
        Lazy lazy = newFragments$delegate;
        KProperty property = delegatedProperties[0];
        return (io.reactivex.Observable) lazy.getValue();
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
}
