/*
 * Gives entity screens built from parts their shared pieces: a lazily built title part and options
 * part reused across rebinds, a vertical column that attaches parts in the given order, and access
 * to the shared EntityDatabase. Subclasses override computeOptionsPart and computeFooterPart to
 * change those parts.
 */
package biz.i20.campuzcore.ng.engine.component.table;

import app.ui.component.DCComponent;
import app.ui.component.DCEntityComponent;

import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart;
import biz.i20.campuzcore.ng.engine.component.parts.EntityOptionsPart;
import biz.i20.campuzcore.ng.engine.component.parts.text.StaticTextPart;
import biz.i20.campuzcore.ng.engine.component.parts.textstyle.HeadingTextStyle;
import biz.i20.data.database.entity.ComponentObject;

/**
 * An entity screen laid out as a column ("table") of parts; it offers the part with the entity's
 * options and a reload of the entity from the database.
 */
public abstract class TableEntityComponent extends DCEntityComponent {

    public TableEntityComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    /** Takes the stored copy of the entity again (after its notes, relations, ... changed). */
    public final void reset() {
        updateEntityIfPossible();
    }

    /** The part with the options (buttons) of the entity. */
    public ComponentPart computeOptionsPart() {
        // Unlike getActionsPart, each call builds a new part.
        return new EntityOptionsPart(this);
    }

    /** The column: the views of the given parts (nulls and hidden parts skipped), top to bottom. */
    public final android.view.View buildColumn(android.content.Context ctx, ComponentPart... parts) {
        android.widget.LinearLayout column = new android.widget.LinearLayout(ctx);
        column.setOrientation(android.widget.LinearLayout.VERTICAL);
        // Each part attaches itself to the column in argument order, so buildColumn(ctx, a, b)
        // puts a above b.
        for (ComponentPart part : parts) {
            if (part != null) {
                part.attach(column);
            }
        }
        return column;
    }

    /** The part closing the column; none unless a subclass adds one. */
    public ComponentPart computeFooterPart() {
        return null;
    }

    /** The local entity database (held entities, removal). */
    public final EntityDatabase getDatabase() {
        // Every screen gets the same EntityDatabase object, so locks taken by one screen are
        // visible to all.
        return EntityDatabase.INSTANCE;
    }

    /** What manages this screen's entities: the component itself (its getDatabase()). */
    public final TableEntityComponent getManager() {
        return this;
    }

    /**
     * Both caches start null and are filled by their getters; the aliases below always return
     * these same two instances.
     */
    private ComponentPart titlePart;
    private EntityOptionsPart actionsPart;

    /**
     * The title row of the column: the "title" the component object carries (hidden when it has
     * none). Built once, so every rebind attaches the same part.
     */
    public final ComponentPart getTitlePart() {
        if (titlePart == null) {
            // The title is read once, so a later change to the component object's "title" is not
            // picked up.
            titlePart = new StaticTextPart(this, new HeadingTextStyle(), getComponentObject().getStringOrNull("title"));
        }
        return titlePart;
    }

    /** The options (buttons) of the entity; refresh() assembles them again. Built once. */
    public final EntityOptionsPart getActionsPart() {
        if (actionsPart == null) {
            // getActionsPart, bottomPart, getTablePart and secondaryPart all return this one part,
            // so each caller sees the same part.
            actionsPart = new EntityOptionsPart(this);
        }
        return actionsPart;
    }

    // The callers' other names for the two parts: title = summary = primary, actions = bottom =
    // table = secondary.
    public final ComponentPart titlePart() {
        return getTitlePart();
    }

    public final ComponentPart bottomPart() {
        return getActionsPart();
    }

    public final ComponentPart getSummaryPart() {
        return getTitlePart();
    }

    public final ComponentPart getTablePart() {
        return getActionsPart();
    }

    public final ComponentPart primaryPart() {
        return getTitlePart();
    }

    public final ComponentPart secondaryPart() {
        return getActionsPart();
    }
}
