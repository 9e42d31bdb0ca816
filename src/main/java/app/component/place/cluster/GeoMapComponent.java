package app.component.place.cluster;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.databinding.LayoutIds;
import app.databinding.StringIds;
import biz.i20.campuzcore.base.databinding.model.ObservableBool;
import app.paging.BindingContextKt;
import app.ui.binding.CheckBoxesBinding;
import app.client.main.databinding.ComponentMapBinding;
import app.ui.binding.ComposeFormBinding;
import app.ui.binding.PlaceSnippetBinding;
import app.ui.component.DCComponent;
import app.ui.question.general.CollectionComponent;
import collection.flow.model.SimpleCollectionModelFlow;
import app.collection.remote.generator.MergedCollectionGenerator;
import app.collection.remote.generator.SimpleGenerator;
import app.meeting.schedule.FavoriteEventsBus;
import app.place.util.Place;
import app.filter.event.MapFilterPanel;
import app.geomap.snippet.GeoMapSnippetInfo;
import app.geomap.snippet.PlaceSnippetPresenter;
import app.client.main.ng.engine.component.map.geo.viewmode.ClusterSelector;
import app.client.main.ng.engine.component.map.geo.viewmode.ClusterViewMode;
import app.map.viewmode.MapViewMode;
import app.alert.AlertManager;
import app.util.type.CollectionSpec;
import app.event.util.spec.NamedEntityType;

import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.SettingsBase;
import biz.i20.data.database.entity.ViewComponentObject;
import biz.i20.data.database.filter.FilterObject;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import timber.log.Timber;

@Metadata(d1 = "\0\u00ce\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0007\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0016\n\u0002\u0010\u0003\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 j2\u00020\u0001:\u0001jB\u001f\u0012\u000e\u0010\u0002\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u00105\u001a\u000206H\u0007J\u001a\u00107\u001a\u0002082\u0006\u00109\u001a\u00020:2\b\u0010\u0004\u001a\u0004\u0018\u00010;H\u0016J\"\u0010<\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020?0>0=2\f\u0010@\u001a\b\u0012\u0004\u0012\u00020?0AH\u0002J\b\u0010B\u001a\u000206H\u0002J\b\u0010C\u001a\u00020DH\u0014J\b\u0010E\u001a\u00020\u0017H\u0016J\"\u0010F\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020?0>0=2\f\u0010G\u001a\b\u0012\u0004\u0012\u00020?0>H\u0002J\u0010\u0010H\u001a\u0002062\u0006\u0010I\u001a\u000200H\u0002J\b\u0010J\u001a\u00020\u0017H\u0002J\b\u0010K\u001a\u00020\u0017H\u0002J\b\u0010L\u001a\u00020\u0017H\u0002J\b\u0010M\u001a\u00020\u0017H\u0002J\u0010\u0010N\u001a\u0002062\u0006\u0010O\u001a\u00020\u0012H\u0002J\u0012\u0010P\u001a\u0002062\b\u0010Q\u001a\u0004\u0018\u00010\u001bH\u0016J\b\u0010R\u001a\u000206H\u0016J\b\u0010S\u001a\u000206H\u0016J\u0010\u0010T\u001a\u0002062\u0006\u0010O\u001a\u00020\u0012H\u0002J\b\u0010U\u001a\u000206H\u0016J\b\u0010V\u001a\u000206H\u0016J\u0010\u0010W\u001a\u0002062\u0006\u0010Q\u001a\u00020\u001bH\u0016J\b\u0010X\u001a\u000206H\u0016J\u0010\u0010Y\u001a\u0002062\u0006\u0010Z\u001a\u00020[H\u0002J\u0010\u0010\\\u001a\u0002062\u0006\u0010]\u001a\u000208H\u0016J\u0012\u0010^\u001a\u0004\u0018\u00010_2\u0006\u0010`\u001a\u00020\u0017H\u0002J\u0016\u0010a\u001a\u00020b2\f\u0010G\u001a\b\u0012\u0004\u0012\u00020?0>H\u0014J\u0010\u0010c\u001a\u0002062\u0006\u0010d\u001a\u00020eH\u0002J\u0010\u0010I\u001a\u0002062\u0006\u0010`\u001a\u00020\u0017H\u0002J\u0006\u0010`\u001a\u000206J\u0006\u0010f\u001a\u000206J\u0010\u0010g\u001a\u0002062\u0006\u0010h\u001a\u00020iH\u0002R\u001a\u0010\u0007\u001a\u00020\bX\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u0010\u0010\r\u001a\u0004\u0018\u00010\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u000f\u001a\u0004\u0018\u00010\u0010X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0011\u001a\u0004\u0018\u00010\u0012X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0012\u0010\u0013\u001a\u0004\u0018\u00010\u0014X\u0082\u000e\u00a2\u0006\u0004\n\u0002\u0010\u0015R\u000e\u0010\u0016\u001a\u00020\u0017X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0018\u001a\u00020\u0019X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u001a\u001a\u0004\u0018\u00010\u001bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0011\u0010\u001c\u001a\u00020\u001d\u00a2\u0006\b\n\0\u001a\u0004\b\u001e\u0010\u001fR\u0011\u0010 \u001a\u00020\u001d\u00a2\u0006\b\n\0\u001a\u0004\b!\u0010\u001fR\u0011\u0010\"\u001a\u00020\u001d\u00a2\u0006\b\n\0\u001a\u0004\b#\u0010\u001fR\u001c\u0010$\u001a\u0010\u0012\f\u0012\n &*\u0004\u0018\u00010\u00120\u00120%X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010'\u001a\u0004\u0018\u00010(X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001c\u0010)\u001a\u0004\u0018\u00010*X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b+\u0010,\"\u0004\b-\u0010.R\u001b\u0010/\u001a\u0002008BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b3\u00104\u001a\u0004\b1\u00102\u00a8\u0006k", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/map/geo/GeoMapComponent;",
        "Lbiz/i20/campuzcore/ng/engine/component/collection/CollectionComponent;", "obj",
        "Lbiz/i20/data/database/object/ComponentObject;", "parent",
        "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;",
        "(Lbiz/i20/data/database/object/ComponentObject;Lbiz/i20/campuzcore/ng/engine/component/DCComponent;)V",
        "binding", "Lbiz/i20/campuzcore/databinding/ComponentMapBinding;", "getBinding",
        "()Lbiz/i20/campuzcore/databinding/ComponentMapBinding;", "setBinding",
        "(Lbiz/i20/campuzcore/databinding/ComponentMapBinding;)V", "curPlaceSnippet",
        "Lbiz/i20/campuzcore/ng/engine/component/map/geo/snippet/GeoPlaceSnippet;", "filterPanel",
        "Lbiz/i20/campuzcore/ng/engine/component/map/geo/filterpanel/GeoMapFilterPanel;", "googleMap",
        "Lcom/google/android/gms/maps/GoogleMap;", "initialPlaceId", "", "Ljava/lang/Integer;", "isFirstStart", "",
        "locationManager", "Lbiz/i20/campuzcore/ng/engine/component/map/geo/CurrentLocationManager;", "mapState",
        "Landroid/os/Bundle;", "oGpsAvailable", "Lbiz/i20/campuzcore/base/databinding/model/ObservableBool;",
        "getOGpsAvailable", "()Lbiz/i20/campuzcore/base/databinding/model/ObservableBool;", "oZoomInAvailable",
        "getOZoomInAvailable", "oZoomOutAvailable", "getOZoomOutAvailable", "onMapReady",
        "Lio/reactivex/subjects/PublishSubject;", "kotlin.jvm.PlatformType", "searchView",
        "Lbiz/i20/campuzcore/ng/engine/component/map/geo/ExpandingSearchVm;", "viewMode",
        "Lbiz/i20/campuzcore/ng/engine/component/map/geo/viewmode/ClusterViewMode;", "getViewMode",
        "()Lbiz/i20/campuzcore/ng/engine/component/map/geo/viewmode/ClusterViewMode;", "setViewMode",
        "(Lbiz/i20/campuzcore/ng/engine/component/map/geo/viewmode/ClusterViewMode;)V", "zoomFactorAndroid", "",
        "getZoomFactorAndroid", "()F", "zoomFactorAndroid$delegate", "Lkotlin/Lazy;", "centerGps", "", "createView",
        "Landroid/view/View;", "ctx", "Landroid/content/Context;", "Landroid/view/ViewGroup;", "favoriteInterceptor",
        "Lio/reactivex/Observable;", "", "Lbiz/i20/data/database/object/EntityObject;", "allPlaces", "", "hideSnippet",
        "howToFlow", "Lbiz/i20/campuzcore/ng/engine/component/collection/flow/model/SimpleCollectionModelFlow;",
        "interceptBackPressed", "interceptPlacesByViewFilters", "entities", "invalidateZoomBtns", "zoom",
        "isClusterEnabled", "isFilterEnabled", "isSearchEnabled", "isSearchForced", "onCameraMove", "map", "onCreate",
        "savedInstanceState", "onDestroy", "onLowMemory", "onMapObtained", "onPause", "onResume", "onSaveInstanceState",
        "onStop", "onUserLocationDefineFailed", "t", "", "onViewCreated", "v", "prepareZoomUpdate",
        "Lcom/google/android/gms/maps/CameraUpdate;", "zoomIn", "proceedDataFlowChain", "Lio/reactivex/Completable;",
        "showSnippetFor", "place", "Lbiz/i20/campuzcore/ng/engine/component/list/entity/placeitem/Place;", "zoomOut",
        "zoomTo", "location", "Landroid/location/Location;", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class GeoMapComponent extends CollectionComponent {
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(
            Reflection.getOrCreateKotlinClass(GeoMapComponent.class), "zoomFactorAndroid", "getZoomFactorAndroid()F"))};
    public static final Companion Companion = new Companion(null);
    private Bundle mapState;
    private GoogleMap googleMap;
    public ComponentMapBinding binding;
    private ClusterViewMode viewMode;
    private PlaceSnippetPresenter curPlaceSnippet;
    private boolean isFirstStart = true;
    private final ObservableBool oZoomInAvailable = new ObservableBool();
    private final ObservableBool oZoomOutAvailable = new ObservableBool();
    private final ObservableBool oGpsAvailable = new ObservableBool();
    private final CurrentLocation locationManager = new CurrentLocation(getCurrentActivity());
    private Integer initialPlaceId = getComponentObject().getIntOrNull("INITIAL_PLACE_ID");
    private final Lazy zoomFactorAndroid$delegate;
    private final PublishSubject<GoogleMap> onMapReady;
    private final MapFilterPanel filterPanel;
    private final ExpandingSearchVm searchView;

    public GeoMapComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
        zoomFactorAndroid$delegate = LazyKt.lazy(new ZoomFactorProvider(obj));
        onMapReady = PublishSubject.create();
        filterPanel = isFilterEnabled() ? new MapFilterPanel() : null;
        searchView = isSearchEnabled() ? new ExpandingSearchVm(isSearchForced()) : null;
    }

    private final float getZoomFactorAndroid() {
        Lazy delegate = this.zoomFactorAndroid$delegate;
        KProperty property = $$delegatedProperties[0];
        return ((Number) delegate.getValue()).floatValue();
    }

    private final void hideSnippet() {
        PlaceSnippetPresenter snippet = this.curPlaceSnippet;
        if (snippet != null) {
            PlaceSnippetBinding snippetBinding = this.binding.placeSnippet;
            snippet.dispose(snippetBinding);
        }
        this.curPlaceSnippet = null;
    }

    private final boolean isClusterEnabled() {
        return getComponentObject().getBoolean("isClusterEnabled", false);
    }

    private final boolean isFilterEnabled() {
        return getComponentObject().getBoolean("showFilterPanel", false);
    }

    private final boolean isSearchEnabled() {
        return getComponentObject().getBoolean("SEARCH_ENABLED", false);
    }

    private final boolean isSearchForced() {
        return getComponentObject().getBoolean("SEARCH_FORCED", false);
    }

    private final CameraUpdate prepareZoomUpdate(boolean zoomIn) {
        GoogleMap map = this.googleMap;
        CameraUpdate update = null;
        CameraPosition pos;
        if (map != null) {
            pos = map.getCameraPosition();
        } else {
            pos = null;
        }
        if (pos != null) {
            float newZoom = zoomIn ? Math.min(pos.zoom + 1, 21.0F) : Math.max(pos.zoom - 1, 2.0F);
            update = CameraUpdateFactory.newLatLngZoom(pos.target, newZoom);
        }
        return update;
    }

    public static final GoogleMap access$getGoogleMap$p(GeoMapComponent component) {
        return component.googleMap;
    }

    public static final Observable access$favoriteInterceptor(GeoMapComponent component, List allPlaces) {
        return component.favoriteInterceptor(allPlaces);
    }

    private final void invalidateZoomBtns(float zoom) {
        oZoomInAvailable.set(zoom != 0.0F && zoom < 21.0F);
        oZoomOutAvailable.set(zoom != 0.0F && zoom > 2.0F);
    }

    private final void zoomTo(Location location) {
        float minZoom = getZoomFactorAndroid();
        GoogleMap map = this.googleMap;
        CameraPosition position;
        float currentZoom;
        if (map != null && (position = map.getCameraPosition()) != null) {
            currentZoom = position.zoom;
        } else {
            currentZoom = 16.0F;
        }
        float zoom = Math.max(minZoom, currentZoom);
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(),
                location.getLongitude()), zoom);
        GoogleMap target = this.googleMap;
        if (target != null) {
            target.animateCamera(update, 425, null);
        }
    }

    private final void onCameraMove(GoogleMap map) {
        invalidateZoomBtns(map.getCameraPosition().zoom);
    }

    private final void showSnippetFor(Place place) {
        List events = place.getRelatedEntities("event", "contest");
        MapFilterPanel panel = filterPanel;
        if (panel != null) {
            List<EntityObject> filtered = panel.filterEventsAndContests(events);
            if (filtered != null) {
                events = filtered;
            }
        }
        PlaceSnippetBinding snippetBinding = this.binding.placeSnippet;
        PlaceSnippetPresenter currentPlaceSnippet = new PlaceSnippetPresenter(this, snippetBinding);
        currentPlaceSnippet.show(new GeoMapSnippetInfo(place, events));
        curPlaceSnippet = currentPlaceSnippet;
    }

    public static final void access$zoomTo(GeoMapComponent component, Location location) {
        component.zoomTo(location);
    }

    public static final void access$onCameraMove(GeoMapComponent component, GoogleMap map) {
        component.onCameraMove(map);
    }

    public static final void access$showSnippetFor(GeoMapComponent component, Place place) {
        component.showSnippetFor(place);
    }

    public static final void access$onUserLocationDefineFailed(GeoMapComponent component, Throwable t) {
        component.onUserLocationDefineFailed(t);
    }

    public static final Integer access$getInitialPlaceId$p(GeoMapComponent component) {
        return component.initialPlaceId;
    }

    private final void onMapObtained(final GoogleMap map) {
        if (isFirstStart) {
            ClusterViewMode mode = new ClusterViewMode(getCurrentActivity(), map, getZoomFactorAndroid(), null, true,
                    new Function1<Place, Unit>() {
                        @Override
                        public Unit invoke(Place p1) {
                            GeoMapComponent.access$showSnippetFor(GeoMapComponent.this, p1);
                            return Unit.INSTANCE;
                        }
                    }, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            GeoMapComponent.access$hideSnippet(GeoMapComponent.this);
                            return Unit.INSTANCE;
                        }
                    });
            mode.setClusterEnabled(isClusterEnabled());
            viewMode = mode;
            isFirstStart = false;
            googleMap = map;
            UiSettings uiSettings = map.getUiSettings();
            uiSettings.setMapToolbarEnabled(false);
            uiSettings.setMyLocationButtonEnabled(false);
            map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public final void onMapClick(LatLng lng) {
                    MapViewMode current = GeoMapComponent.this.getViewMode();
                    if (current != null) {
                        current.deselect();
                    }
                }
            });
            map.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
                @Override
                public final void onCameraMove() {
                    GeoMapComponent.access$onCameraMove(GeoMapComponent.this, map);
                }
            });
            map.setBuildingsEnabled(true);
            onMapReady.onNext(map);
            oGpsAvailable.set(true);
            invalidateZoomBtns(map.getCameraPosition().zoom);
        }
    }

    public static final void access$onMapObtained(GeoMapComponent component, GoogleMap map) {
        component.onMapObtained(map);
    }

    private final void onUserLocationDefineFailed(Throwable t) {
        Timber.w(t, "Failed to define user's location.");
        AlertManager.showErrorResource$default(AlertManager.INSTANCE, StringIds.component_geo_map_location_define_error,
                null, 2, null);
    }

    private final void zoom(boolean zoomIn) {
        CameraUpdate update = prepareZoomUpdate(zoomIn);
        GoogleMap map = this.googleMap;
        if (map != null) {
            map.animateCamera(update, 425, null);
        }
    }

    public static final CurrentLocation access$getLocationManager$p(GeoMapComponent component) {
        return component.locationManager;
    }

    public static final PublishSubject access$getOnMapReady$p(GeoMapComponent component) {
        return component.onMapReady;
    }

    public static final void access$hideSnippet(GeoMapComponent component) {
        component.hideSnippet();
    }

    private final Observable<List<EntityObject>> favoriteInterceptor(List<EntityObject> allPlaces) {
        Observable observable = FavoriteEventsBus.instance.favoriteStatusEvents()
                .filter(new FavoriteStateUpdater(allPlaces)).map(new ConstantListFunction(allPlaces));
        return observable;
    }

    private final Observable<List<EntityObject>> interceptPlacesByViewFilters(List<EntityObject> entities) {
        Observable<List<EntityObject>> it = Observable.just(entities);
        ExpandingSearchVm search = searchView;
        if (search != null) {
            Observable<List<EntityObject>> searched = search.searchOnGeoMap(it);
            if (searched != null) {
                it = searched;
            }
        }
        MapFilterPanel panel = filterPanel;
        if (panel != null) {
            Observable<List<EntityObject>> filtered = panel.filterPlacesSource(it);
            if (filtered != null) {
                it = filtered;
            }
        }
        return it;
    }

    @Override
    protected SimpleCollectionModelFlow howToFlow() {
        return SimpleCollectionModelFlow.Companion.create$default(SimpleCollectionModelFlow.Companion, this, null,
                new SimpleGenerator() {
                    @Override
                    public Observable<List<EntityObject>> generate(Unit params) {
                        Observable observable = GeoMapComponent.access$getOnMapReady$p(GeoMapComponent.this)
                                .observeOn(GeoMapComponent.this.getModelThread()).flatMap(new Function<GoogleMap, Observable>() {
                                    @Override
                                    public Observable apply(GoogleMap it) {
                                        return MergedCollectionGenerator.FACTORY.create(GeoMapComponent.this).generate();
                                    }
                                }).map(LocatablePlacesFilter.INSTANCE).switchMap(new Function<List, Observable>() {
                                    @Override
                                    public Observable apply(List allPlaces) {
                                        return Observable.merge(Observable.just(allPlaces), GeoMapComponent
                                                .access$favoriteInterceptor(GeoMapComponent.this,
                                                        CollectionsKt.toMutableList((Collection) allPlaces)));
                                    }
                                });
                        return observable;
                    }

                    @Override
                    public boolean isRemoteGenerator() {
                        return SimpleGenerator.DefaultImpls.isRemoteGenerator(this);
                    }

                    @Override
                    public CollectionSpec defineCollectionType() {
                        return new NamedEntityType("place");
                    }
                }, null, null, null, 58, null);
    }

    @SuppressLint("MissingPermission")
    public final void centerGps() {
        Observable locationDefining = new RxPermissions(getCurrentActivity())
                .request("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                .filter(IdentityPredicate.INSTANCE).flatMapSingle(new Function<Boolean, Single<Location>>() {
                    @Override
                    public Single<Location> apply(Boolean it) {
                        return GeoMapComponent.access$getLocationManager$p(GeoMapComponent.this).defineLocation();
                    }
                }).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<Location>() {
                    @Override
                    public final void accept(Location location) {
                        GoogleMap map = GeoMapComponent.access$getGoogleMap$p(GeoMapComponent.this);
                        if (map != null) {
                            map.setMyLocationEnabled(true);
                        }
                    }
                });
        Function1<Location, Unit> zoomTo = new Function1<Location, Unit>() {
            @Override
            public Unit invoke(Location p1) {
                GeoMapComponent.access$zoomTo(GeoMapComponent.this, p1);
                return Unit.INSTANCE;
            }
        };
        ConsumerWrapper onLocation = new ConsumerWrapper(zoomTo);
        Function1<Throwable, Unit> onUserLocationDefineFailed = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable p1) {
                GeoMapComponent.access$onUserLocationDefineFailed(GeoMapComponent.this, p1);
                return Unit.INSTANCE;
            }
        };
        Disposable disposable = locationDefining.subscribe(onLocation, new ConsumerWrapper(onUserLocationDefineFailed));
        connect(disposable, "gps defining");
    }

    public final ObservableBool getOGpsAvailable() {
        return oGpsAvailable;
    }

    public final ObservableBool getOZoomInAvailable() {
        return oZoomInAvailable;
    }

    public final ObservableBool getOZoomOutAvailable() {
        return oZoomOutAvailable;
    }

    public final ClusterViewMode getViewMode() {
        return viewMode;
    }

    public final void zoomIn() {
        zoom(true);
    }

    public final void zoomOut() {
        zoom(false);
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        ViewDataBinding inflated = DataBindingUtil.inflate(BindingContextKt.toInflater(ctx), LayoutIds.component_map,
                parent, false);
        ComponentMapBinding b = (ComponentMapBinding) inflated;
        b.setMapState(this);
        binding = b;
        ExpandingSearchVm search = searchView;
        if (search != null) {
            ComposeFormBinding searchBar = b.searchBar;
            search.onCreateViewOnGeoMap(searchBar);
        }
        MapFilterPanel panel = filterPanel;
        if (panel != null) {
            CheckBoxesBinding panelBinding = b.filterPanel;
            panel.bindPanel(panelBinding);
        }
        MapView mapView = b.mapView;
        Function1<GoogleMap, Unit> onMapObtained = new Function1<GoogleMap, Unit>() {
            @Override
            public Unit invoke(GoogleMap p1) {
                GeoMapComponent.access$onMapObtained(GeoMapComponent.this, p1);
                return Unit.INSTANCE;
            }
        };
        mapView.getMapAsync(new MapReadyCallback(onMapObtained));
        View view = b.getRoot();
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mapState = bundle != null ? bundle.getBundle("BUNDLE_MAP_VIEW") : null;
    }

    @Override
    public void onViewCreated(View v) {
        super.onViewCreated(v);
        MapView mapView = this.binding.mapView;
        Bundle bundle = mapState;
        mapView.onCreate(bundle == null ? new Bundle() : bundle);
        ExpandingSearchVm search = searchView;
        if (search != null) {
            search.onViewCreated();
        }
        MapFilterPanel panel = filterPanel;
        if (panel != null) {
            panel.onViewCreated();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        Bundle bundle;
        if (savedInstanceState.containsKey("BUNDLE_MAP_VIEW")) {
            bundle = savedInstanceState.getBundle("BUNDLE_MAP_VIEW");
        } else {
            bundle = new Bundle();
            savedInstanceState.putBundle("BUNDLE_MAP_VIEW", bundle);
        }
        this.binding.mapView.onSaveInstanceState(bundle);
    }

    @Override
    protected Completable proceedDataFlowChain(List<EntityObject> entities) {
        Completable completable = interceptPlacesByViewFilters(entities).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<List<EntityObject>>() {
                    @Override
                    public final void accept(List<EntityObject> interceptedEntities) {
                        final List<Place> places = new ArrayList<>(
                                CollectionsKt.collectionSizeOrDefault((Iterable) interceptedEntities, 10));
                        for (EntityObject entity : interceptedEntities) {
                            places.add(new Place(entity));
                        }
                        // The place the component was opened with, if it is among the shown ones.
                        Iterator<Place> iterator = places.iterator();
                        Place candidate;
                        int placeId;
                        Integer initialPlaceId;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                            placeId = candidate.getId();
                            initialPlaceId = GeoMapComponent.access$getInitialPlaceId$p(GeoMapComponent.this);
                        } while (initialPlaceId == null || placeId != initialPlaceId.intValue());
                        final Place initialPlace = candidate;
                        ClusterViewMode mode = GeoMapComponent.this.getViewMode();
                        if (mode != null) {
                            ClusterSelector selector = mode.getSelector();
                            if (selector != null) {
                                Single<Boolean> selection = selector.update(places);
                                if (selection != null) {
                                    Single observed = selection.observeOn(AndroidSchedulers.mainThread());
                                    if (observed != null) {
                                        Consumer<Boolean> onUpdated = new Consumer<Boolean>() {
                                            @Override
                                            public final void accept(Boolean updated) {
                                                ClusterViewMode current = GeoMapComponent.this.getViewMode();
                                                if (current != null) {
                                                    current.setData(places, initialPlace);
                                                    if (initialPlace != null) {
                                                        current.zoom(new PlaceClusterItem(initialPlace));
                                                    }
                                                }
                                            }
                                        };
                                        Function1<Throwable, Unit> logError = new Function1<Throwable, Unit>() {
                                            @Override
                                            public Unit invoke(Throwable e) {
                                                Timber.e(e);
                                                return Unit.INSTANCE;
                                            }
                                        };
                                        Disposable disposable = observed.subscribe(onUpdated, new ConsumerWrapper(logError));
                                        if (disposable != null) {
                                            GeoMapComponent.this.connect(disposable);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }).ignoreElements();
        return completable;
    }

    @Override
    public boolean interceptBackPressed() {
        MapViewMode mode = this.viewMode;
        return mode != null ? mode.deselect() : false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GoogleMap map = this.googleMap;
        if (map != null) {
            map.setOnMarkerClickListener((GoogleMap.OnMarkerClickListener) null);
            map.setOnMapClickListener((GoogleMap.OnMapClickListener) null);
            map.setOnMarkerDragListener((GoogleMap.OnMarkerDragListener) null);
        }
        this.binding.mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        this.binding.mapView.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.binding.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.binding.mapView.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        locationManager.onStop();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static ViewComponentObject create$default(Companion companion, EntityObject initialPlace, List places,
                List filters, boolean searchEnabled, boolean searchForced, int mask, Object marker) {
            return companion.create((mask & 1) != 0 ? null : initialPlace, (mask & 2) != 0 ? new ArrayList() : places,
                    (mask & 4) != 0 ? new ArrayList() : filters, (mask & 8) != 0 ? false : searchEnabled,
                    (mask & 0x10) != 0 ? false : searchForced);
        }

        public final ViewComponentObject create(EntityObject initialPlace, List<EntityObject> places,
                List<? extends FilterObject> filters, boolean searchEnabled, boolean searchForced) {
            ViewComponentObject geoMapComponent = new ViewComponentObject(null, 1, null);
            geoMapComponent.setName("map");
            geoMapComponent.setEntities(CollectionsKt.toMutableList((Collection) places));
            geoMapComponent.put("SEARCH_ENABLED", Boolean.valueOf(searchEnabled));
            geoMapComponent.put("SEARCH_FORCED", Boolean.valueOf(searchForced));
            geoMapComponent.addFilters((Collection) filters);
            if (initialPlace != null) {
                geoMapComponent.put("INITIAL_PLACE_ID", Integer.valueOf(initialPlace.getId()));
            }
            return geoMapComponent;
        }
    }
}
