package biz.i20.campuzcore.ng.engine.component.parts;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import biz.i20.campuzcore.R;
import biz.i20.campuzcore.databinding.ComponentEventWorkshopPlaceItemBinding;
import app.paging.BindingContextKt;
import app.place.util.Place;
import biz.i20.campuzcore.ng.engine.component.picker.PickerComponent;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;

import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.EntityObject;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import java.util.ArrayList;
import java.util.List;

@Metadata(d1 = {"\u0000L\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010!\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\b\u0018\u00002\u00020\u0001B7\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005\u0012\u001a\b\u0002\u0010\u0007\u001a\u0014\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00060\u0005\u0012\u0004\u0012\u00020\t0\b\u00a2\u0006\u0002\u0010\nJ\u0016\u0010\u0011\u001a\u00020\t2\f\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005H\u0002J\"\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u00152\u0006\u0010\u0016\u001a\u00020\u00172\b\u0010\u0002\u001a\u0004\u0018\u00010\u0018H\u0016J\u0006\u0010\u0019\u001a\u00020\tJ\u0016\u0010\u001a\u001a\u00020\t2\f\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005H\u0002J\u0018\u0010\u001b\u001a\u00020\t2\u0006\u0010\u001c\u001a\u00020\u00062\u0006\u0010\u001d\u001a\u00020\u0013H\u0002J\u0010\u0010\u001e\u001a\u00020\t2\u0006\u0010\u001f\u001a\u00020\u0013H\u0016R\u000e\u0010\u000b\u001a\u00020\fX\u0082.\u00a2\u0006\u0002\n\u0000R\u0014\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u00060\u000eX\u0082\u000e\u00a2\u0006\u0002\n\u0000R#\u0010\u0007\u001a\u0014\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00060\u0005\u0012\u0004\u0012\u00020\t0\b\u00a2\u0006\b\n\u0000\u001a\u0004\b\u000f\u0010\u0010\u00a8\u0006 "}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/parts/PlacePickPart;", "Lbiz/i20/campuzcore/ng/engine/component/parts/ComponentPart;", "parent", "Lbiz/i20/campuzcore/ng/engine/component/entity/event/workshop/EventWorkshopComponent;", "initialPlaces", "", "Lbiz/i20/campuzcore/ng/engine/component/list/entity/placeitem/Place;", "placesChangeListener", "Lkotlin/Function1;", "", "(Lbiz/i20/campuzcore/ng/engine/component/entity/event/workshop/EventWorkshopComponent;Ljava/util/List;Lkotlin/jvm/functions/Function1;)V", "binding", "Lbiz/i20/campuzcore/databinding/PartialPlacePickerBinding;", "places", "", "getPlacesChangeListener", "()Lkotlin/jvm/functions/Function1;", "addPlacesView", "createView", "Landroid/view/View;", "ctx", "Landroid/content/Context;", "inflater", "Landroid/view/LayoutInflater;", "Landroid/view/ViewGroup;", "onAddClick", "onPlacesPick", "onRemoveClick", "place", "placeView", "onViewCreated", "v", "campuzcore_release"}, mv = {1, 1, 16})
public final class PlacePickPart extends ComponentPart {
    private biz.i20.campuzcore.databinding.PartialPlacePickerBinding binding;
    @org.jetbrains.annotations.NotNull()
    private final kotlin.jvm.functions.Function1<java.util.List<? extends app.place.util.Place>, kotlin.Unit> placesChangeListener;
    private java.util.List<app.place.util.Place> places;
    
    public PlacePickPart(@org.jetbrains.annotations.NotNull()
    component.eventworkshop.EventWorkshopComponent parent, @org.jetbrains.annotations.NotNull()
    java.util.List<? extends app.place.util.Place> initialPlaces, @org.jetbrains.annotations.NotNull()
    kotlin.jvm.functions.Function1<? super java.util.List<? extends app.place.util.Place>, kotlin.Unit> placesChangeListener) {
        super(parent);
        this.placesChangeListener = (kotlin.jvm.functions.Function1<java.util.List<? extends app.place.util.Place>, kotlin.Unit>) (kotlin.jvm.functions.Function1) placesChangeListener;
        this.places = CollectionsKt.toMutableList(initialPlaces);
    }
    
    // Accessors for the remove click listener and the pick callback.
    public static final void removePlaceFor(PlacePickPart part, Place place, View placeView) {
        part.onRemoveClick(place, placeView);
    }
    
    public static final void onPlacesPickFor(PlacePickPart part, List<? extends Place> places) {
        part.onPlacesPick(places);
    }
    
    public final void onAddClick() {
        DCActionObject action = PickerComponent.Companion.createPickAction("", false, "place", true, "next");
        ArrayList<EntityObject> entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(places, 10));
        for (Place place : places) {
            entities.add(place.getEntity());
        }
        Single single = getParentComponent().goPick(action, entities).map(PlaceListMapper.INSTANCE).observeOn(AndroidSchedulers.mainThread());
        
        // Reference to onPlacesPick used as the success callback.
        final class PlacesPickReference extends FunctionReference implements Function1 {
            PlacesPickReference(PlacePickPart part) {
                super(1, part);
            }
            
            @Override
            public final String getName() {
                return "onPlacesPick";
            }
            
            public final void invoke(List<? extends Place> pickedPlaces) {
                PlacePickPart.onPlacesPickFor((PlacePickPart) receiver, pickedPlaces);
            }
            
            @Override
            public Object invoke(Object o) {
                invoke((List) o);
                return Unit.INSTANCE;
            }
            
            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(PlacePickPart.class);
            }
            
            @Override
            public final String getSignature() {
                return "onPlacesPick(Ljava/util/List;)V";
            }
        }
        PlacesPickReference pickReference = new PlacesPickReference(this);
        Disposable disposable = single.subscribe(new Function1ConsumerWrapper(pickReference), new Function1ConsumerWrapper(ErrorLogger.INSTANCE));
        addDisposable(disposable);
    }
    
    private final void onPlacesPick(java.util.List<? extends app.place.util.Place> places) {
        this.places.clear();
        this.places.addAll(places);
        placesChangeListener.invoke(places);
        addPlacesView(places);
    }
    
    private final void onRemoveClick(app.place.util.Place place, android.view.View placeView) {
        binding.places.removeView(placeView);
        places.remove(place);
        placesChangeListener.invoke(places);
    }
    
    private final void addPlacesView(java.util.List<? extends app.place.util.Place> places) {
        binding.places.removeAllViews();
        ScreenActivity activity = getParentComponent().getActivity();
        int layoutRes = R.layout.component_event_workshop_place_item;
        LayoutInflater inflater = BindingContextKt.getLayoutInflater(activity);
        LinearLayout parent = binding.places;
        for (Place place : places) {
            ComponentEventWorkshopPlaceItemBinding itemBinding = DataBindingUtil.inflate(inflater, layoutRes, parent, false);
            View placeView = itemBinding.getRoot();
            TextView name = itemBinding.name;
            name.setText(place.getName());
            itemBinding.remove.setOnClickListener(new RemovePlaceClickListener(place, placeView, this, inflater, layoutRes, parent));
            parent.addView(placeView);
        }
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public android.view.View createView(@org.jetbrains.annotations.NotNull()
    android.content.Context ctx, @org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable()
    android.view.ViewGroup parent) {
        binding = DataBindingUtil.inflate(inflater, R.layout.partial_place_picker, parent, false);
        binding.setPart(this);
        setView(binding.getRoot());
        return getView();
    }
    
    @java.lang.Override()
    public void onViewCreated(@org.jetbrains.annotations.NotNull()
    android.view.View v) {
        super.onViewCreated(v);
        addPlacesView(places);
    }
}
