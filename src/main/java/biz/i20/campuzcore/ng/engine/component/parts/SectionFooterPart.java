package biz.i20.campuzcore.ng.engine.component.parts;

import app.ui.component.ViewComponent;

import biz.i20.data.database.entity.EntityObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The other entities of the shown entity's section (its parent), as a list; hidden when there are
 * none.
 */
public final class SectionFooterPart extends EntityListPart {

    public SectionFooterPart(ViewComponent parentComponent) {
        super(parentComponent, otherEntitiesOfSection(parentComponent));
    }

    private static List<EntityObject> otherEntitiesOfSection(ViewComponent parentComponent) {
        List<EntityObject> others = new ArrayList<>();
        EntityObject entity = parentComponent.getComponentObject().getEntity();
        EntityObject section = entity != null ? entity.getParent() : null;
        if (section != null) {
            others.addAll(section.getChildren());
            others.remove(entity);
        }
        return others;
    }
}
