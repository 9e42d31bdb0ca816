/*
 * Loads a dossier's days and each day's themes from ZenvirenApiManager and publishes them on two
 * streams. The constructor starts the days request; onDaysLoaded requests the first day's themes
 * and then emits the days. requestThemesFor serves a day from the daysToThemes cache when present,
 * and otherwise fetches by the day's id and caches the result before emitting it. Callers only get
 * read-only Observables of the two subjects.
 */
package app.dossier.component;

import app.network.ZenvirenApiManager;
import app.network.response.ListResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.annotations.NotNull;

public final class DossierInteractor {
    private final ZenvirenApiManager zenvirenApi;
    /**
     * PublishSubjects deliver only to current subscribers, with no replay of earlier lists.
     */
    private final PublishSubject<List<Object>> onThemesUpdated;
    private final PublishSubject<List<Object>> onDaysUpdated;
    /**
     * Cache keyed by the day record itself, using its own equals and hashCode; a day fetched once
     * is later served without a request.
     */
    private final Map<Object, List<Object>> daysToThemes;
    private final void onThemesLoaded(@NotNull Object day, @NotNull List<Object> themes) {
        // Cached before emitting, so a subscriber that requests the same day during onNext already
        // finds the themes.
        this.daysToThemes.put(day, themes);
        this.onThemesUpdated.onNext(themes);
    }

    public static final void forwardThemesLoaded(DossierInteractor dossierInteractor, Object day, List dataList) {
        dossierInteractor.onThemesLoaded(day, dataList);
    }

    public final void requestThemesFor(@NotNull final Object day) {
        // A cached day re-emits the stored list with no network call; a key stored with a null
        // list throws NullPointerException here.
        if(this.daysToThemes.containsKey(day)) {
            List<Object> themes = this.daysToThemes.get(day);
            if (themes == null) {
                throw new NullPointerException();
            }
            this.onThemesUpdated.onNext(themes);
        } else {
            // the API takes the day's id
            this.zenvirenApi.getThemesByDay(((Number) ((Map<?, ?>) day).get("id")).intValue()).subscribe(new Consumer<ListResponse<Object>>() {
                @Override
                public final void accept(ListResponse<Object> response) {
                    forwardThemesLoaded(DossierInteractor.this,  day, response.getDataList());
                }
            }, ThemesLoadErrorLogger.INSTANCE);
        }
    }

    private final void onDaysLoaded(List<Object> days)

    {
        // An empty days list requests no themes; otherwise the first day's themes are requested
        // before the days are emitted, matching the component, which titles the theme list with
        // the first day.
        if (!days.isEmpty()) {
            this.requestThemesFor(kotlin.collections.CollectionsKt.first(days));
        }
        this.onDaysUpdated.onNext(days);
    }

    public static final void forwardDaysLoaded(DossierInteractor dossierInteractor, List p1) {
        dossierInteractor.onDaysLoaded(p1);
    }

    @NotNull
    public final Observable<List<Object>> getOnThemesUpdated() {
        // hide() wraps the subject so callers can subscribe but cannot push values into it.
        Observable<List<Object>> hide = this.onThemesUpdated.hide();
        return hide;
    }

    @NotNull
    public final Observable<List<Object>> getOnDaysUpdated() {
        Observable<List<Object>> hide = this.onDaysUpdated.hide();
        return hide;
    }

    public DossierInteractor(int dossierId) {
        this.zenvirenApi = ZenvirenApiManager.companion.getInstance();
        PublishSubject<List<Object>> subject = PublishSubject.create();
        this.onThemesUpdated = subject;
        subject = PublishSubject.create();
        this.onDaysUpdated = subject;
        this.daysToThemes = new HashMap<>();

        // Bound reference to onDaysLoaded, handed to the Rx consumer
        final class DaysLoadedReference extends FunctionReference implements Function1 {
            DaysLoadedReference(DossierInteractor interactor) {
                // Arity 1 with this interactor as receiver; invoke routes to forwardDaysLoaded on
                // that receiver.
                super(1, interactor);
            }

            @Override
            public final String getName() {
                return "onDaysLoaded";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(DossierInteractor.class);
            }

            @NotNull
            @Override
            public final String getSignature() {
                return "onDaysLoaded(Ljava/util/List;)V";
            }

            public final void onDaysLoaded(@NotNull List p1) {
                DossierInteractor.forwardDaysLoaded((DossierInteractor)this.receiver, p1);
            }

            @Override
            public Object invoke(Object days) {
                onDaysLoaded((List) days);
                // Function1 must return a value, so Unit is returned; FunctionConsumer ignores it.
                return Unit.INSTANCE;
            }
        }

        // The dossier-parts response is mapped to its data list through DayDataProperty, then
        // handed to onDaysLoaded; an error goes to InteractorErrorLogger and ends this stream.
        this.zenvirenApi.getDossierParts(dossierId).
                map(new FunctionMapper(DayDataProperty.dataProperty)).
                subscribe(new FunctionConsumer(new DaysLoadedReference(this)), InteractorErrorLogger.INSTANCE);
    }
}
