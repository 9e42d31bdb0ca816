/*
 * Builds a place's detail screen as a vertical stack of parts inside one LinearLayout. createView
 * must run before bindView, because bindView attaches every part to the container field that
 * createView sets. The order of the attach calls is the screen order: image slider, header,
 * address footer, then one group holding the name, prices, details, info text, catalog list and
 * the titled exhibit and company lists. The name part is kept in a field so that onEvent can
 * forward events to it after the base handling.
 */
package app.place.structure2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import biz.i20.campuzcore.R;
import app.ui.component.DCComponent;
import app.observer.BaseComponent;
import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart;
import biz.i20.campuzcore.ng.engine.component.parts.DetailPart;
import biz.i20.campuzcore.ng.engine.component.parts.DividedPairPart;
import biz.i20.campuzcore.ng.engine.component.parts.DividerPart;
import biz.i20.campuzcore.ng.engine.component.parts.EntityListPart;
import biz.i20.campuzcore.ng.engine.component.parts.PartGroup;
import biz.i20.campuzcore.ng.engine.component.parts.PlaceAddressPart;
import biz.i20.campuzcore.ng.engine.component.parts.headers.PlaceEntityHeader;
import biz.i20.campuzcore.ng.engine.component.parts.PriceListPart;
import biz.i20.campuzcore.ng.engine.component.parts.TitlePart;
import biz.i20.campuzcore.ng.engine.component.parts.slider.ImageSliderPart;
import biz.i20.campuzcore.ng.engine.component.parts.text.LookupTextPart;
import biz.i20.campuzcore.ng.engine.component.parts.text.StaticTextPart;
import biz.i20.campuzcore.ng.engine.component.parts.textstyle.BoldTextStyle;
import biz.i20.campuzcore.ng.engine.component.parts.textstyle.HeadingTextStyle;
import app.event.Event;
import biz.i20.data.database.entity.ComponentObject;

import kotlin.collections.CollectionsKt;

/**
 * Structure component: image slider, name, prices, details, info, catalog, exhibits and companies
 */
public final class PlaceStructureComponent extends BaseComponent {

    /**
     * Unlike the other parts, this one is held as a field so onEvent can reach it. It looks up the
     * entity's "name" value and renders it in heading style.
     */
    private final TitlePart nameComponent = new TitlePart(this, new LookupTextPart(this, "name", new HeadingTextStyle()), null, 4, null);
    private LinearLayout container;

    public PlaceStructureComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    @NonNull
    @Override
    public View createView(@NonNull Context ctx, @Nullable ViewGroup parent) {
        // bindView attaches every part to this field, so it must be set before bindView runs.
        container = new LinearLayout(ctx);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.setOrientation(LinearLayout.VERTICAL);
        container.setDividerDrawable(ContextCompat.getDrawable(ctx, R.drawable.divider_8dp));
        // SHOW_DIVIDER_MIDDLE draws the 8dp divider only between children, never before the first
        // child or after the last.
        container.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        return container;
    }

    @Override
    public void bindView(@NonNull View view) {
        super.bindView(view);
        final Context ctx = view.getContext();
        // The slider is attached first, so it sits at the top of the stack, above the header.
        final ComponentPart slider = new ImageSliderPart(this);
        slider.attach(container);
        final ComponentPart header = createHeader();
        header.attach(container);
        final ComponentPart footer = createFooter();
        footer.attach(container);

        // remaining parts are attached as one group, using the default for the omitted argument
        final ComponentPart part = PartGroup.Companion.create$default(PartGroup.Companion, this, CollectionsKt.listOf(
                nameComponent,
                DividerPart.Companion.createDefault(this),
                new PriceListPart(this),
                DividerPart.Companion.createDefault(this),
                new DetailPart(this),
                new LookupTextPart(this, "info", null, 4, null),
                EntityListPart.Companion.create(this, "catalog"),
                buildExhibits(ctx),
                buildCompanies(ctx)
        ), null, 4, null);
        part.attach(container);
    }

    /** The place header: title, subtype and header image. */
    private ComponentPart createHeader() {
        return new PlaceEntityHeader(this);
    }

    /** Under the header: the place's address and city, with "show on map". */
    private ComponentPart createFooter() {
        return new PlaceAddressPart(this);
    }

    /**
     * Pairs a bold "exhibits" title with a list of the entity's related "exhibit" entities. This
     * part is the second-last entry in the group.
     */
    private DividedPairPart buildExhibits(@NonNull Context ctx) {
        final StaticTextPart title = new StaticTextPart(this, new BoldTextStyle(), ctx.getString(R.string.component_place_structure_exhibits_title));
        final EntityListPart list = EntityListPart.Companion.create(this, "exhibit");
        return new DividedPairPart(this, title, list, null, 8, null);
    }

    /**
     * Builds the same title-and-list shape as buildExhibits, listing related "organization"
     * entities under the companies title.
     */
    private DividedPairPart buildCompanies(@NonNull Context ctx) {
        final StaticTextPart title = new StaticTextPart(this, new BoldTextStyle(), ctx.getString(R.string.companies));
        final EntityListPart list = EntityListPart.Companion.create(this, "organization");
        return new DividedPairPart(this, title, list, null, 8, null);
    }

    @Override
    public void onEvent(@NonNull Event eventObject) {
        super.onEvent(eventObject);
        // The base class handles the event first. Forwarding it to nameComponent as well lets the
        // heading react to it.
        nameComponent.onEvent(eventObject);
    }
}
