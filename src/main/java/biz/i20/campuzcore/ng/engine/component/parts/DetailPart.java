package biz.i20.campuzcore.ng.engine.component.parts;

import app.ui.component.ViewComponent;
import biz.i20.campuzcore.ng.engine.component.parts.text.TextPart;

/**
 * The details text of the entity (its "details" param; HTML with links as TextPart renders it);
 * hidden when the entity has none.
 */
public final class DetailPart extends TextPart {
    public static final String PARAM = "details";

    public DetailPart(ViewComponent parentComponent) {
        super(parentComponent, null);
    }

    @Override
    protected String assembleText() {
        return getDatabase().getStringOrNull(PARAM);
    }
}
