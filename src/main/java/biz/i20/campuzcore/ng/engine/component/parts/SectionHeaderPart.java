package biz.i20.campuzcore.ng.engine.component.parts;

import app.ui.component.ViewComponent;

import biz.i20.campuzcore.ng.engine.component.parts.text.StaticTextPart;
import biz.i20.campuzcore.ng.engine.component.parts.textstyle.BoldTextStyle;
import biz.i20.data.database.entity.EntityObject;

/**
 * The name of the section (the parent entity) the shown entity belongs to; hidden when it has
 * none.
 */
public final class SectionHeaderPart extends StaticTextPart {

    public SectionHeaderPart(ViewComponent parentComponent) {
        super(parentComponent, new BoldTextStyle(), sectionName(parentComponent));
    }

    private static String sectionName(ViewComponent parentComponent) {
        EntityObject entity = parentComponent.getComponentObject().getEntity();
        EntityObject section = entity != null ? entity.getParent() : null;
        return section != null ? section.getStringOrNull("name") : null;
    }
}
