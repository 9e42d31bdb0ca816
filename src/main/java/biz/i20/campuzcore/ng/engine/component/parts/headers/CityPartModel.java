/*
 * A heading-styled text part whose text is the city of the parent's entity, wrapped as a Place.
 */
package biz.i20.campuzcore.ng.engine.component.parts.headers;

import app.place.util.Place;
import app.ui.component.ViewComponent;
import biz.i20.campuzcore.ng.engine.component.parts.text.TextPart;
import biz.i20.campuzcore.ng.engine.component.parts.textstyle.HeadingTextStyle;

/**
 * The city line heading a locality's contacts: the place's city (its "city" param), in the heading
 * style; hidden when the place names no city.
 */
public final class CityPartModel extends TextPart {

    public CityPartModel(ViewComponent parentComponent) {
        super(parentComponent, new HeadingTextStyle());
    }

    /**
     * A fresh Place wraps the entity from getDatabase() on each call, so the city is never cached
     * here.
     */
    @Override
    protected String assembleText() {
        return new Place(getDatabase()).getCity();
    }
}
