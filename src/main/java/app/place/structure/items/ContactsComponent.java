/*
 * Builds a vertical stack of place details: city, image gallery, header, title, mini map,
 * expandable description, divider, media list and a titled contacts section. createView makes a
 * LinearLayout with 8dp dividers between its children. onViewCreated groups the nine parts in a
 * fixed order and attaches them to that layout, so createView must run first. The mini-map part is
 * built at construction from the locality place's children. The host's onCreate, onResume,
 * onPause, onLowMemory and onDestroy calls are forwarded to it, each after the superclass handler.
 */
package app.place.structure.items;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import biz.i20.campuzcore.ng.engine.component.parts.MediasPart;
import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart;
import biz.i20.campuzcore.ng.engine.component.parts.DividerPart;
import biz.i20.campuzcore.ng.engine.component.parts.ExpandableDescriptionPart;
import biz.i20.campuzcore.ng.engine.component.parts.GeoMapMiniPart;
import biz.i20.campuzcore.ng.engine.component.parts.PartGroup;
import biz.i20.campuzcore.ng.engine.component.parts.TitlePartModel;
import biz.i20.campuzcore.ng.engine.component.parts.TitledPart;
import biz.i20.campuzcore.ng.engine.component.parts.UserSummaryPart;
import biz.i20.campuzcore.ng.engine.component.parts.headers.CityPartModel;
import biz.i20.campuzcore.ng.engine.component.parts.headers.PlaceEntityHeader;
import biz.i20.campuzcore.ng.engine.component.parts.slider.ImageSliderPart;
import biz.i20.campuzcore.ng.engine.component.parts.text.StaticTextPart;
import biz.i20.campuzcore.ng.engine.component.parts.textstyle.BoldTextStyle;
import biz.i20.data.database.entity.ComponentObject;

import app.databinding.DrawableIds;
import app.databinding.StringIds;
import app.ui.component.DCComponent;
import app.place.util.LocalityPlace;
import app.observer.BaseComponent;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsComponent extends BaseComponent {

    /**
     * Declared before the map field because that field's initializer reads its children.
     */
    private final LocalityPlace contactsHeader = new LocalityPlace(getEntityObject());

    /**
     * The only part kept as a field, because it alone receives the lifecycle callbacks below; the
     * same instance fills slot 4 of the group.
     */
    private final GeoMapMiniPart lifecycle = new GeoMapMiniPart(this, contactsHeader.getChildren());

    private LinearLayout table;

    public ContactsComponent(ComponentObject<?, ?> obj, DCComponent p) {
        super(obj, p);
    }

    /** The place's image gallery (a slider of its image assets). */
    private ComponentPart getGalleryPart() {
        return new ImageSliderPart(this);
    }

    /** The place header: title, subtype and header image. */
    private ComponentPart getHeaderPart() {
        return new PlaceEntityHeader(this);
    }

    /**
     * Contacts section: a bold heading from the contacts string resource above a user summary
     * part.
     */
    private ComponentPart createContactsPart(Context ctx) {
        return new TitledPart(this, new StaticTextPart(this, new BoldTextStyle(), ctx.getString(StringIds.contacts)), new UserSummaryPart(this), null, 8, null);
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        this.table = new LinearLayout(ctx);
        this.table.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.table.setOrientation(LinearLayout.VERTICAL);
        this.table.setDividerDrawable(ContextCompat.getDrawable(ctx, DrawableIds.divider_8dp));
        // Dividers are drawn only between children, not before the first or after the last.
        this.table.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // With splitting off, a second finger landing on another child is not dispatched to it
        // separately.
        this.table.setMotionEventSplittingEnabled(false);
        return this.table;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state is forwarded to the map part after the superclass onCreate.
        this.lifecycle.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View v) {
        super.onViewCreated(v);
        PartGroup.Companion companion = PartGroup.companion;

        // Asset types listed by MediasPart, in this order.
        List<String> list = CollectionsKt.listOf("assetGallery", "document", "audio", "assetAudio", "video", "assetVideo");

        // Array indices give the display order from top to bottom; the size 9 matches the nine
        // slots filled below.
        ComponentPart[] componentPartArr = new ComponentPart[9];
        componentPartArr[0] = new CityPartModel(this);

        componentPartArr[1] = getGalleryPart();
        componentPartArr[2] = getHeaderPart();

        componentPartArr[3] = new TitlePartModel(this);

        componentPartArr[4] = this.lifecycle;

        componentPartArr[5] = new ExpandableDescriptionPart(this);

        componentPartArr[6] = DividerPart.Companion.create(this, DrawableIds.divider_dark_hor_padding_16dp);

        componentPartArr[7] = new MediasPart(this, list);

        Context context = v.getContext();
        // Fails fast if the view has no context, which the string lookup in createContactsPart
        // needs.
        Intrinsics.checkExpressionValueIsNotNull(context, "v.context");

        componentPartArr[8] = createContactsPart(context);

        // Builds the part group and attaches it to the table, which stays null if createView has
        // not run.
        PartGroup.Companion.create$default(companion, this, CollectionsKt.listOf(componentPartArr), null, 4, null).attach(this.table);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map part is destroyed after the superclass onDestroy.
        this.lifecycle.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.lifecycle.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.lifecycle.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        this.lifecycle.onLowMemory();
    }
}
