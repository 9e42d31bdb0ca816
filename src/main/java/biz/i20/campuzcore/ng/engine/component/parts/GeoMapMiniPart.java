package biz.i20.campuzcore.ng.engine.component.parts;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import app.ui.binding.PartialGeoMapMiniBinding;
import app.entity.factory.ActionResolver;
import app.ui.component.ViewComponent;
import app.place.util.Place;
import app.client.main.ng.engine.component.map.geo.viewmode.ClusterViewMode;
import app.action.ActionExecutor;
import app.rxtrackable.RxTrackableKt;
import app.ui.util.ViewUtilsKt;
import biz.i20.data.database.entity.EntityObject;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Metadata(
    d1 = "\0V\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\u0002\b\r\u0018\u00002\u00020\u0001B\u001b\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005\u00a2\u0006\u0002\u0010\u0007J\"\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u00152\b\u0010\u0016\u001a\u0004\u0018\u00010\u0017H\u0016J\b\u0010\u0018\u001a\u00020\u0019H\u0016J\u001e\u0010\u001a\u001a\u00020\u001b2\u0006\u0010\u001c\u001a\u00020\u000b2\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005H\u0002J\u0010\u0010\u001d\u001a\u00020\u001b2\b\u0010\u001e\u001a\u0004\u0018\u00010\rJ\u0006\u0010\u001f\u001a\u00020\u001bJ\u0006\u0010 \u001a\u00020\u001bJ\u0006\u0010!\u001a\u00020\u001bJ\u0006\u0010\"\u001a\u00020\u001bJ\u0010\u0010#\u001a\u00020\u001b2\u0006\u0010$\u001a\u00020\u0006H\u0002J\u0006\u0010%\u001a\u00020\u001bJ\u0010\u0010&\u001a\u00020\u001b2\u0006\u0010'\u001a\u00020\u0011H\u0016R\u0010\u0010\b\u001a\u0004\u0018\u00010\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\n\u001a\u0004\u0018\u00010\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\f\u001a\u0004\u0018\u00010\rX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0017\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000f\u00a8\u0006(",
    d2 = {"Lbiz/i20/campuzcore/ng/engine/component/parts/GeoMapMiniPart;", "Lbiz/i20/campuzcore/ng/engine/component/parts/ComponentPart;", "parentComponent", "Lbiz/i20/campuzcore/ng/engine/component/ViewComponent;", "places", "", "Lbiz/i20/campuzcore/ng/engine/component/list/entity/placeitem/Place;", "(Lbiz/i20/campuzcore/ng/engine/component/ViewComponent;Ljava/util/List;)V", "binding", "Lbiz/i20/campuzcore/databinding/PartialGeoMapMiniBinding;", "googleMap", "Lcom/google/android/gms/maps/GoogleMap;", "mapState", "Landroid/os/Bundle;", "getPlaces", "()Ljava/util/List;", "createView", "Landroid/view/View;", "ctx", "Landroid/content/Context;", "inflater", "Landroid/view/LayoutInflater;", "parent", "Landroid/view/ViewGroup;", "isDisplayable", "", "mapIsReady", "", "map", "onCreate", "savedInstanceState", "onDestroy", "onLowMemory", "onMapSearchClick", "onPause", "onPlaceClick", "place", "onResume", "onViewCreated", "v", "campuzcore_release"},
    mv = {1, 1, 16}
)
public final class GeoMapMiniPart extends ComponentPart {
   private PartialGeoMapMiniBinding binding;
   private Bundle mapState;
   private GoogleMap googleMap;
   private final List<Place> places;

   @Override
   public boolean isDisplayable() {
      return !this.places.isEmpty();
   }

   @Override
   public View createView(Context ctx, LayoutInflater inflater, ViewGroup parent) {
      this.binding = (PartialGeoMapMiniBinding)DataBindingUtil.inflate(inflater, LayoutIds.partial_geo_map_mini, parent, false);
      PartialGeoMapMiniBinding currentBinding = this.binding;
      if (currentBinding != null) {
         currentBinding.setMapModel(this);
      }

      View root;
      currentBinding = this.binding;
      if (currentBinding != null) {
         ViewDataBinding dataBinding = (ViewDataBinding)currentBinding;
         root = dataBinding.getRoot();
         if (root != null) {
            this.setRoot(root);
            currentBinding = this.binding;
            if (currentBinding != null) {
               FloatingActionButton fab = currentBinding.fab;
               if (fab != null) {
                  boolean hasSeveralPlaces = this.places.size() > 1;
                  ViewUtilsKt.setVisibleOrGone((View)fab, hasSeveralPlaces);
               }
            }

            return this.getRoot();
         }
      }

      root = new View(ctx);
      this.setRoot(root);
      currentBinding = this.binding;
      if (currentBinding != null) {
         FloatingActionButton fab = currentBinding.fab;
         if (fab != null) {
            boolean hasSeveralPlaces = this.places.size() > 1;
            ViewUtilsKt.setVisibleOrGone((View)fab, hasSeveralPlaces);
         }
      }

      return this.getRoot();
   }

   @Override
   public void onViewCreated(View v) {
      super.onViewCreated(v);
      boolean hasPlaces = !this.places.isEmpty();
      PartialGeoMapMiniBinding currentBinding = this.binding;
      MapView mapView;
      if (currentBinding != null) {
         mapView = currentBinding.mapView;
         if (mapView != null) {
            Bundle savedState = this.mapState;
            Bundle createState;
            if (savedState == null) {
               createState = new Bundle();
            } else {
               createState = savedState;
            }

            mapView.onCreate(createState);
         }
      }

      if (hasPlaces) {
         currentBinding = this.binding;
         if (currentBinding != null) {
            mapView = currentBinding.mapView;
            if (mapView != null) {
               mapView.getMapAsync(new OnMapReadyCallback() {
                  @Override
                  public final void onMapReady(GoogleMap map) {
                     GeoMapMiniPart.onMapReady$GeoMapMiniPart(GeoMapMiniPart.this, map, GeoMapMiniPart.this.getPlaces());
                  }
               });
            }
         }
      }

   }

   private final void mapIsReady(GoogleMap map, final List<? extends Place> places) {
      this.googleMap = map;
      final class PlaceClickReference extends FunctionReference implements Function1 {
         PlaceClickReference(GeoMapMiniPart receiver) {
            super(1, receiver);
         }

         @Override
         public final String getName() {
            return "onPlaceClick";
         }

         @Override
         public final KClass getOwner() {
            return Reflection.getOrCreateKotlinClass(GeoMapMiniPart.class);
         }

         @Override
         public final String getSignature() {
            return "onPlaceClick(Lbiz/i20/campuzcore/ng/engine/component/list/entity/placeitem/Place;)V";
         }

         public final void invoke(Place p1) {
            GeoMapMiniPart.onPlaceClick$GeoMapMiniPart((GeoMapMiniPart)this.receiver, p1);
         }

         @Override
         public Object invoke(Object o) {
            invoke((Place) o);
            return Unit.INSTANCE;
         }
      }

      final ClusterViewMode viewMode = new ClusterViewMode(getActivity(), map, 0.0F, new PlaceClickReference(this), false, null, null);
      UiSettings settings = map.getUiSettings();
      settings.setMapToolbarEnabled(false);
      settings.setMyLocationButtonEnabled(false);
      settings.setScrollGesturesEnabled(false);
      settings.setZoomGesturesEnabled(false);

      // The my-location layer needs a location permission, which the user may not have granted.
      map.setMyLocationEnabled(ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
              || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
      // Markers for the places (no clustering, no initial selection).
      viewMode.setData(places, null);
   }

   private final void onPlaceClick(Place place) {
      ActionResolver resolver = ActionResolver.INSTANCE;
      EntityObject entity = place.getEntity();
      Iterable<Place> placeItems = this.places;
      List<EntityObject> entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(placeItems, 10));
      Iterator<Place> iterator = placeItems.iterator();

      while(iterator.hasNext()) {
         Place item = iterator.next();
         entities.add(item.getEntity());
      }

      ActionExecutor.execute(resolver.mapAction(entity, entities));
   }

   public final void onCreate(Bundle savedInstanceState) {
      this.mapState = savedInstanceState != null?savedInstanceState.getBundle("mapState"):null;
   }

   public final void onResume() {
      PartialGeoMapMiniBinding currentBinding = this.binding;
      if (currentBinding != null) {
         MapView mapView = currentBinding.mapView;
         if (mapView != null) {
            mapView.onResume();
         }
      }

   }

   public final void onPause() {
      PartialGeoMapMiniBinding currentBinding = this.binding;
      if (currentBinding != null) {
         MapView mapView = currentBinding.mapView;
         if (mapView != null) {
            mapView.onPause();
         }
      }

   }

   public final void onDestroy() {
      GoogleMap map = this.googleMap;
      if (map != null) {
         map.setOnMarkerClickListener((GoogleMap.OnMarkerClickListener)null);
         map.setOnMapClickListener((GoogleMap.OnMapClickListener)null);
         map.setOnMarkerDragListener((GoogleMap.OnMarkerDragListener)null);
      }

      PartialGeoMapMiniBinding currentBinding = this.binding;
      if (currentBinding != null) {
         MapView mapView = currentBinding.mapView;
         if (mapView != null) {
            mapView.onDestroy();
         }
      }

   }

   public final void onLowMemory() {
      PartialGeoMapMiniBinding currentBinding = this.binding;
      if (currentBinding != null) {
         MapView mapView = currentBinding.mapView;
         if (mapView != null) {
            mapView.onLowMemory();
         }
      }

   }

   public final void onMapSearchClick() {
      ActionResolver resolver = ActionResolver.INSTANCE;
      Iterable<Place> placeItems = this.places;
      List<EntityObject> entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(placeItems, 10));
      Iterator<Place> iterator = placeItems.iterator();

      while(iterator.hasNext()) {
         Place item = iterator.next();
         entities.add(item.getEntity());
      }

      ActionExecutor.execute(resolver.mapSearchAction(entities));
   }

   public final List<Place> getPlaces() {
      return this.places;
   }

   @SuppressWarnings("unchecked")
   public GeoMapMiniPart(ViewComponent parentComponent, List<? extends Place> places) {
      super(parentComponent);
      this.places = (List<Place>) places;
   }

   public static final void onPlaceClick$GeoMapMiniPart(GeoMapMiniPart part, Place place) {
      part.onPlaceClick(place);
   }

   public static final void onMapReady$GeoMapMiniPart(GeoMapMiniPart part, GoogleMap map, List places) {
      part.mapIsReady(map, places);
   }
}
