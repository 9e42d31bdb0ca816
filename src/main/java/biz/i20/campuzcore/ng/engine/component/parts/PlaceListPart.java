/*
 * Lists places as short place rows under a parent component. The main constructor turns every
 * place into a ViewComponentObject, then a PlaceShortComponent, then a ModelAdapter, keeps the
 * adapters and registers their models with the parent through addLifeCycleListeners.
 * assembleListItems later inflates and binds one row per adapter. The secondary constructors fall
 * back to the places related to the parent's entity and to a PlainListCreator when no list or
 * creator is supplied.
 */
package biz.i20.campuzcore.ng.engine.component.parts;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ui.component.ViewComponent;
import app.ui.list.items.model.ModelAdapter;
import app.home.cards.ListEntityComponent;
import app.home.cards.PlaceShortComponent;
import app.place.util.Place;
import app.list.holder.ListEntityViewHolder;
import biz.i20.campuzcore.ng.engine.component.parts.list.ListPart;
import biz.i20.campuzcore.ng.engine.component.parts.listcreator.ListCreator;
import biz.i20.campuzcore.ng.engine.component.parts.listcreator.PlainListCreator;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;
import biz.i20.data.database.wrap.EntityWrapper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PlaceListPart extends ListPart {
    /**
     * Fixed at construction in the order of the places list; its emptiness alone decides
     * isDisplayable.
     */
    private final List<ModelAdapter> items;

    public PlaceListPart(final ViewComponent parent, final List<? extends Place> places, final ListCreator listCreator) {
        // The list creator goes to ListPart; this class only supplies the rows.
        super(parent, listCreator);
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(places, "places");
        Intrinsics.checkParameterIsNotNull(listCreator, "listCreator");
        // Three passes, each list presized from the previous one: two places give two objects, two
        // components and two adapters, index for index.
        ArrayList<ViewComponentObject> objects = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(places, 10));
        for (EntityWrapper place : places) {
            objects.add(new ViewComponentObject(place));
        }
        ArrayList<ListEntityComponent> components = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(objects, 10));
        for (ViewComponentObject object : objects) {
            // Every row component gets the same parent the part was built with.
            components.add(new PlaceShortComponent(object, parent));
        }
        ArrayList<ModelAdapter> adapters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(components, 10));
        for (ListEntityComponent component : components) {
            adapters.add(new ModelAdapter(component));
        }
        this.items = adapters;
        // The models are gathered and registered with the parent in a single call, so each row
        // component becomes a listener as soon as the part is constructed, before any view exists.
        ArrayList listeners = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.items, 10));
        Iterator<ModelAdapter> iterator = this.items.iterator();
        while (iterator.hasNext()) {
            listeners.add(iterator.next().getModel());
        }
        parent.addLifeCycleListeners(listeners);
    }

    @Override
    public boolean isDisplayable() {
        // An entity with no related places gives an empty list here, so the part is not
        // displayable.
        return !this.items.isEmpty();
    }

    /** The places related to the parent's entity in a plain list (for Kotlin callers). */
    public PlaceListPart(ViewComponent parent) {
        this(parent, null, null, 6, null);
    }

    // Kotlin default-argument constructor: bit 2 selects the related places, bit 4 a plain list creator.
    public PlaceListPart(ViewComponent parent, List list, ListCreator listCreator, int mask, DefaultConstructorMarker marker) {
        // With mask 6 the list and creator arguments are ignored, and the "place" entities related
        // to the parent's entity are loaded instead.
        this(parent, (mask & 2) != 0 ? loadPlaces(parent) : list, (mask & 4) != 0 ? new PlainListCreator() : listCreator);
    }

    /**
     * Wraps the places related to the parent's entity, in the order getRelated gives them; no
     * other filtering is applied.
     */
    private static List<Place> loadPlaces(ViewComponent parent) {
        Iterable<EntityObject> entitiesOfType = parent.getComponentObject().getEntity().getRelated("place");
        ArrayList<Place> places = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entitiesOfType, 10));
        // One entity in, one new Place out.
        for (EntityObject place : entitiesOfType) {
            places.add(new Place(place));
        }
        return places;
    }

    @Override
    public List<View> assembleListItems(Context context, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        Iterable<ModelAdapter> iterable = this.items;
        ArrayList<View> views = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ModelAdapter modelAdapter : iterable) {
            ListEntityViewHolder createView = modelAdapter.createViewHolder(modelAdapter.createView(viewGroup.getContext(), viewGroup));
            // Each holder is bound with a new, empty payload list before its root view is
            // collected.
            modelAdapter.bindViewHolder(createView, new ArrayList());
            views.add(createView.getRoot());
        }
        return views;
    }
}
