package app.synopsis;

import app.platform.core.util.result.ApiResult;
import app.network.ZenvirenApiManager;
import app.network.response.ListResponse;
import app.rxtrackable.RxTrackableKt;
import app.synopsis.request.Synopsis;
import app.ui.component.DCComponent;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

@Metadata(d1 = "\0J\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0010\t\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\t\u0018\0 !2\u00020\u0001:\u0001!B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0017\u001a\u00020\u0016H\u0002J\u0006\u0010\u0018\u001a\u00020\u0016J\u0018\u0010\u0010\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00140\u00130\u00120\u0019J\f\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u00160\u0019J\u000e\u0010\u001a\u001a\u00020\u00162\u0006\u0010\u001b\u001a\u00020\u000eJ\u000e\u0010\u001c\u001a\u00020\u00162\u0006\u0010\f\u001a\u00020\bJ\u001c\u0010\u001d\u001a\u00020\u00162\u0012\u0010\u001e\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00140\u00130\u0012H\u0002J\b\u0010\u001f\u001a\u00020\u0016H\u0002J\b\u0010 \u001a\u00020\u0016H\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010\u0007\u001a\u00020\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\t\"\u0004\b\n\u0010\u000bR\u000e\u0010\f\u001a\u00020\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000f\u001a\u00020\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0R \u0010\u0010\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00140\u00130\u00120\u0011X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u00160\u0011X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\"", d2 = {"Lbiz/i20/campuzcore/data/EditorialSynopsisInteractor;",
        "", "component", "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "editorialSynopsisId", "",
        "(Lbiz/i20/campuzcore/ng/engine/component/DCComponent;I)V", "isInFullScreen", "", "()Z", "setInFullScreen",
        "(Z)V", "isPlaying", "lastPosInSeconds", "", "limit", "onFragmentsLoaded",
        "Lio/reactivex/subjects/BehaviorSubject;", "Lbiz/i20/campuzcore/base/model/ObservableModel;",
        "Lbiz/i20/campuzcore/network/response/ListResponse;", "Lbiz/i20/campuzcore/model/synopsis/Synopsis;",
        "onFragmentsReset", "", "loadFragmentsByPos", "loadMore", "Lio/reactivex/Observable;", "playedToNewPosition",
        "posInSeconds", "setPlaying", "synopsesLoaded", "response", "updateData", "updateLimit", "Companion",
        "campuzcore_release"}, mv = {1, 1, 16})
public final class EditorialSynopsisInteractor {
    private final DCComponent component;
    private final int editorialSynopsisId;
    private long lastPosInSeconds;
    private boolean isInFullScreen;
    private boolean isPlaying;
    private int limit;
    private final io.reactivex.subjects.BehaviorSubject<ApiResult<ListResponse<Synopsis>>> onFragmentsLoaded;
    private final io.reactivex.subjects.BehaviorSubject<Unit> onFragmentsReset;

    static {
        new Companion();
    }
    
    public EditorialSynopsisInteractor(DCComponent component, int editorialSynopsisId) {
        super();
        this.component = component;
        this.editorialSynopsisId = editorialSynopsisId;
        isPlaying = true;
        limit = 5;
        onFragmentsLoaded = io.reactivex.subjects.BehaviorSubject.create();
        onFragmentsReset = io.reactivex.subjects.BehaviorSubject.create();
    }
    
    /**
     * ========================
     * Fragments Feeds
     * ========================
     */
    private final void updateData() {
        onFragmentsReset.onNext(Unit.INSTANCE);
        loadFragmentsByPos();
    }
    
    private final void synopsesLoaded(ApiResult<ListResponse<Synopsis>> response) {
        onFragmentsLoaded.onNext(response);
    }
    
    /**
     * ========================
     * General Api Calls
     * ========================
     */
    private final void loadFragmentsByPos() {
        io.reactivex.Single single = ZenvirenApiManager.Companion.getCurrent()
                .getEditorialSynopses(editorialSynopsisId, lastPosInSeconds, limit)
                .map(ResponseMapper.INSTANCE);

        final class SynopsesLoadedReference extends FunctionReference
                implements Function1 {
            SynopsesLoadedReference(EditorialSynopsisInteractor interactor) {
                super(1, interactor);
            }

            @Override
            public final String getName() {
                return "synopsesLoaded";
            }

            @Override
            public Object invoke(Object p1) {
                return invoke((ApiResult<ListResponse<Synopsis>>) p1);
            }

            public Unit invoke(ApiResult<ListResponse<Synopsis>> p1) {
                EditorialSynopsisInteractor.synopsesLoaded((EditorialSynopsisInteractor) receiver, p1);
                return Unit.INSTANCE;
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(EditorialSynopsisInteractor.class);
            }

            @Override
            public final String getSignature() {
                return "synopsesLoaded(Lbiz/i20/campuzcore/base/model/ObservableModel;)V";
            }
        }
        SynopsesLoadedReference reference = new SynopsesLoadedReference(this);
        io.reactivex.disposables.Disposable disposable = single.subscribe(new CallbackConsumer(reference), ErrorLogger.INSTANCE);
        RxTrackableKt.track(disposable, component);
    }
    
    /**
     * ========================
     * Utils
     * ========================
     */
    private final void updateLimit() {
        // smaller pages while playing
        limit = isPlaying ? 5 : 50;
    }
    
    public final void setPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
        updateLimit();
        updateData();
    }
    
    /**
     * ========================
     * Public Api
     * ========================
     */
    public final void loadMore() {
        loadFragmentsByPos();
    }
    
    public final void playedToNewPosition(long posInSeconds) {
        // reload only on a jump of at least 10 seconds and outside full screen
        if (Math.abs(lastPosInSeconds - posInSeconds) >= 10L && !isInFullScreen) {
            lastPosInSeconds = posInSeconds;
            updateData();
        }
    }
    
    public final void setInFullScreen(boolean inFullScreen) {
        isInFullScreen = inFullScreen;
    }
    
    public final io.reactivex.Observable<ApiResult<ListResponse<Synopsis>>> onFragmentsLoaded() {
        return onFragmentsLoaded.hide();
    }
    
    public final io.reactivex.Observable<Unit> onFragmentsReset() {
        return onFragmentsReset.hide();
    }
    
    public static final void synopsesLoaded(app.synopsis.EditorialSynopsisInteractor $this, ApiResult p1) {
        $this.synopsesLoaded(p1);
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
}
