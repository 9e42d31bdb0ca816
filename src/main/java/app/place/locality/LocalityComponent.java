/*
 * Lays out a locality as one column of parts built by TableEntityComponent's buildColumn. The
 * parts are the title part, the place's address, an expandable description, the list of places and
 * the actions part. Each part is built with this component, so all of them read the same entity.
 */
package app.place.locality;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ui.component.DCComponent;
import biz.i20.campuzcore.ng.engine.component.parts.ExpandableDescriptionPart;
import biz.i20.campuzcore.ng.engine.component.parts.PlaceAddressPart;
import biz.i20.campuzcore.ng.engine.component.parts.PlaceListPart;
import biz.i20.campuzcore.ng.engine.component.table.TableEntityComponent;
import biz.i20.data.database.entity.ComponentObject;

/**
 * A locality (a place of type LOCALITY): its title, address and description, the places inside it,
 * then its options.
 */
public final class LocalityComponent extends TableEntityComponent {

    public LocalityComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        // The parts are passed in display order, so reordering the arguments reorders the column.
        return buildColumn(ctx, getTitlePart(), new PlaceAddressPart(this), new ExpandableDescriptionPart(this),
                new PlaceListPart(this), getActionsPart());
    }
}
