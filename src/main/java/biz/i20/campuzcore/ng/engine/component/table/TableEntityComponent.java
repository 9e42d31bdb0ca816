package biz.i20.campuzcore.ng.engine.component.table;

import app.ui.component.DCComponent;
import app.ui.component.DCEntityComponent;

import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart;
import biz.i20.campuzcore.ng.engine.component.parts.EntityOptionsPart;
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
        return new EntityOptionsPart(this);
    }
}
