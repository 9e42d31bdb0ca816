/*
 * Builds a place's structure screen: createView inflates a data-bound layout and stores its
 * binding, and onViewCreated then attaches four titled sections into the binding's inner content.
 * The sections list exhibits, organizations, the place's children and its chain of qualifying
 * ancestors. After attaching, the gap view's visibility is set from whether any section attached,
 * and onViewCreated is forwarded to the remaining lifecycle listeners. onViewCreated reads the
 * binding field, so createView must run first. The Companion builds the view component object that
 * describes this component for a given place.
 */
package app.place.structure;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart;
import biz.i20.campuzcore.ng.engine.component.parts.EntityListPart;
import biz.i20.campuzcore.ng.engine.component.parts.PlaceListPart;
import biz.i20.campuzcore.ng.engine.component.parts.TitledPart;
import biz.i20.campuzcore.ng.engine.component.parts.text.StaticTextPart;
import biz.i20.campuzcore.ng.engine.component.parts.textstyle.BoldTextStyle;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.ViewComponentObject;

import app.databinding.LayoutIds;
import app.databinding.StringIds;
import app.paging.BindingContextKt;
import app.ui.binding.ComponentPlaceStructureBinding;
import app.ui.component.DCComponent;
import app.ui.component.DCEntityComponent;
import app.home.cards.ListEntityComponent;
import app.place.util.Place;
import app.ui.util.ViewUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlaceStructureComponent extends DCEntityComponent {

    /**
     * Ancestor types accepted by validParents; the upward walk stops at the first parent whose
     * type is not in this list.
     */
    private static final List<Place.LocationType> validParentTypes
            = CollectionsKt.listOf(Place.LocationType.FLOOR, Place.LocationType.BUILDING, Place.LocationType.ROOM);

    public static final Companion Companion = new Companion(null);

    public ComponentPlaceStructureBinding binding;
    /**
     * Field initializers run after super(co, p), so getEntityObject already reflects the
     * constructor's component object here.
     */
    private final Place place = new Place(getEntityObject());

    public PlaceStructureComponent(ComponentObject<?, ?> co, DCComponent p) {
        super(co, p);
    }

    /**
     * Every section in onViewCreated goes through this helper, so all four share the same bold
     * static heading style.
     */
    private TitledPart withTitle(String title, ComponentPart part) {
        return new TitledPart(this, new StaticTextPart(this, new BoldTextStyle(), title), part, null, 8, null);
    }

    private boolean parentIsAppropriateType(Place p) {
        return validParentTypes.contains(p.getType());
    }

    /**
     * Collects ancestors nearest first and never includes the place itself. Example: a room whose
     * parent is a floor, whose parent is a building, whose parent has another type, yields [floor,
     * building]. A null or off-type direct parent yields an empty list.
     */
    private List<Place> validParents(Place place) {
        ArrayList<Place> parents = new ArrayList<>();

        while (true) {
            Place p = place.getParent();
            if (p == null || !parentIsAppropriateType(p)) {

                return parents;
            }
            parents.add(p);
            // Reassigning the parameter moves the cursor one level up for the next getParent call.
            place = p;
        }
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        // attachToRoot is false, so the caller's container adds the returned root itself.
        ViewDataBinding binding = DataBindingUtil.inflate(BindingContextKt.toInflater(ctx), LayoutIds.component_place_structure, parent, false);
        this.binding = (ComponentPlaceStructureBinding) binding;
        // Exposes this component to the layout's binding expressions.
        this.binding.setEntry(this);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View v) {
        super.onViewCreated(v);

        // Holds the binding set by createView; it is null if createView has not run.
        ComponentPlaceStructureBinding binding = this.binding;

        Context ctx = BindingContextKt.getRootContext(binding);
        // The list order is the order the sections are attached into innerContent: exhibits,
        // partners, children, parents.
        List<TitledPart> items = CollectionsKt.listOf(
                withTitle(ctx.getString(StringIds.component_place_structure_exhibits_title),
                        EntityListPart.Companion.create(this, "exhibit")),
                withTitle(ctx.getString(StringIds.component_place_structure_partners_title),
                        EntityListPart.Companion.create(this, "organization")),
                withTitle(ctx.getString(StringIds.component_place_structure_children_title),
                        new PlaceListPart(this, this.place.getChildren(), null, 4, null)),
                withTitle(ctx.getString(StringIds.component_place_structure_parents_title),
                        new PlaceListPart(this, validParents(this.place), null, 4, null))
        );

        boolean hasAttachedTitle = false;

        List<Boolean> results = new ArrayList<>();

        // attach is called on every part with no early exit, so each section gets its chance to
        // attach; the Boolean it returns is collected.
        for (TitledPart part : items) {
            results.add(part.attach(binding.innerContent));
        }
        // hasAttachedTitle ends true if any result is true. Example: results [false, false, true,
        // false] give true, so the gap call below receives false.
        if (!results.isEmpty()) {
            hasAttachedTitle = false;
            for (Iterator iterator = results.iterator(); true; ) {
                if (iterator.hasNext()) {
                    if (((Boolean) iterator.next()).booleanValue()) {
                        hasAttachedTitle = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        // The gap's visibility flag is the inverse of hasAttachedTitle, so it receives true only
        // when no section attached.
        ViewUtilsKt.setVisibleOrGone(binding.gap, !hasAttachedTitle);
        // ListEntityComponent listeners are skipped here, and the parts too (attach ran their
        // onViewCreated: a second run would list their rows twice); all other listeners get
        // onViewCreated after the sections are attached.
        for (DCComponent comp : (Iterable<DCComponent>) getLifeCycleListeners()) {
            if (!(comp instanceof ListEntityComponent) && !(comp instanceof ComponentPart)) {
                comp.onViewCreated();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns a new object on each call, with the name and the skip flag already set.
         */
        public final ViewComponentObject create(Place place) {
            ViewComponentObject vco = new ViewComponentObject(place);
            vco.setName("PLACE_STRUCTURE");
            vco.setValue("SKIP_GENERATE_SCREEN_COMPONENT", true);
            return vco;
        }
    }
}
