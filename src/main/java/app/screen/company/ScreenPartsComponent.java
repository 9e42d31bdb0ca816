/*
 * Shows one data object as a vertical stack of parts. createView builds a LinearLayout with
 * dividers and keeps it in table. onViewCreated then builds the parts in a fixed order and
 * attaches each one to that layout. So createView has to run before onViewCreated, or the parts
 * are attached to a null layout. The name part is kept in a field so that onEvent can pass events
 * on to it.
 */
package app.screen.company;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.databinding.DrawableIds;
import app.ui.component.DCComponent;
import app.observer.BaseComponent;
import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart;
import biz.i20.campuzcore.ng.engine.component.parts.ContactsRelTypePart;
import biz.i20.campuzcore.ng.engine.component.parts.EntityListPart;
import biz.i20.campuzcore.ng.engine.component.parts.HashtagPart;
import biz.i20.campuzcore.ng.engine.component.parts.NamePart;
import biz.i20.campuzcore.ng.engine.component.parts.NavigationPart;
import biz.i20.campuzcore.ng.engine.component.parts.PlaceListPart;
import biz.i20.campuzcore.ng.engine.component.parts.SearchBarPart;
import biz.i20.campuzcore.ng.engine.component.parts.image.DataImagePart;
import biz.i20.campuzcore.ng.engine.component.parts.image.styler.ImageStyler;
import biz.i20.campuzcore.ng.engine.component.parts.text.LookupTextPart;
import biz.i20.campuzcore.ng.engine.component.parts.textstyle.HeadingTextStyle;
import biz.i20.campuzcore.ng.engine.config.flags.FeatureFlags;
import app.event.Event;

import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.wrap.DataSource;

import kotlin.collections.CollectionsKt;

public final class ScreenPartsComponent extends BaseComponent {

    /**
     * Holds the layout from createView and is null until that call.
     */
    private LinearLayout table;
    /**
     * Wraps the component's object once, at field initialisation after the base constructor has
     * run; the image part reads its image from it.
     */
    private final DataSource dataSource = new DataSource(getObj());
    /**
     * Stored as a field rather than only in the parts array, so onEvent can reach it.
     */
    private final NamePart nameComponent = new NamePart(this, new LookupTextPart(this, "name", new HeadingTextStyle()),
            null, 4, null);

    @Override
    public void onViewCreated(View v) {
        super.onViewCreated(v);
        // Thirteen slots; the loop below attaches them in index order, so an index sets a part's
        // place in the stack.
        ComponentPart[] parts = new ComponentPart[13];
        parts[0] = new NavigationPart(this);
        parts[1] = new DataImagePart(this, dataSource.getImage(), new ImageStyler());
        parts[2] = nameComponent;
        parts[3] = getTitlePart();
        parts[4] = getSubtitlePart();
        // Defaults to false, so the hashtag part is shown unless the flag is set to true.
        Boolean hideHashtag = FeatureFlags.INSTANCE.getBoolean("hideHashtagOnResidentScreen", false);
        // the hashtag part is left out when the flag hides it
        HashtagPart hashtagPart;
        if (hideHashtag) {
            hashtagPart = null;
        } else {
            hashtagPart = new HashtagPart(this);
        }
        parts[5] = hashtagPart;
        parts[6] = new SearchBarPart(this, null, 2, null);
        parts[7] = new LookupTextPart(this, "info", null, 4, null);
        // Three entity list parts, keyed "exhibit", "catalog" and "event" in that order.
        parts[8] = EntityListPart.Companion.create(this, "exhibit");
        parts[9] = EntityListPart.Companion.create(this, "catalog");
        parts[10] = EntityListPart.Companion.create(this, "event");
        parts[11] = new ContactsRelTypePart(this);
        parts[12] = new PlaceListPart(this, null, null, 6, null);
        // empty slots are skipped
        for (ComponentPart part : CollectionsKt.listOfNotNull(parts)) {
            part.attach(table);
        }
    }

    private ComponentPart getTitlePart() {
        // A new lookup text part is made on each call, keyed "title"; the subtitle getter does the
        // same for "subtitle".
        return new LookupTextPart(this, "title");
    }

    private ComponentPart getSubtitlePart() {
        return new LookupTextPart(this, "subtitle");
    }

    @Override
    public void onEvent(Event eventObject) {
        super.onEvent(eventObject);
        // The base class handles the event first, and then the name part gets it too.
        nameComponent.onEvent(eventObject);
    }

    public ScreenPartsComponent(ComponentObject<?, ?> obj, DCComponent host) {
        super(obj, host);
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        LinearLayout layout = new LinearLayout(ctx);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setOrientation(LinearLayout.VERTICAL);
        // Dividers are drawn before the first child, between children and after the last.
        layout.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
        layout.setDividerDrawable(ContextCompat.getDrawable(ctx, DrawableIds.divider_8dp));
        // Kept so onViewCreated can attach the parts to this layout.
        table = layout;
        return layout;
    }
}
