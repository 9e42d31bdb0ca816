/*
 * Builds its view as a single column of four parts created afresh on each createView. The
 * description and price list parts get this component, while the title and actions parts come from
 * the inherited table component.
 */
package app.product;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ui.component.DCComponent;
import biz.i20.campuzcore.ng.engine.component.parts.ExpandableDescriptionPart;
import biz.i20.campuzcore.ng.engine.component.parts.PriceListPart;
import biz.i20.campuzcore.ng.engine.component.table.TableEntityComponent;
import biz.i20.data.database.entity.ComponentObject;

/**
 * A product's screen: its title, description and price list, then its options.
 */
public final class ProductComponent extends TableEntityComponent {

    public ProductComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        return buildColumn(ctx, getTitlePart(), new ExpandableDescriptionPart(this), new PriceListPart(this),
                getActionsPart());
    }
}
