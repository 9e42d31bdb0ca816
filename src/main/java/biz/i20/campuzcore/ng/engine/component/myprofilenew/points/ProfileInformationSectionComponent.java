/*
 * Table-style component that recovers its user at construction from the component object's entity
 * list. It then stacks three parts in one column: the expandable description, the phones and the
 * user's points. createView wraps getEntity in a User for the points part, so it depends on the
 * entity defined in the constructor.
 */
package biz.i20.campuzcore.ng.engine.component.myprofilenew.points;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ui.component.DCComponent;
import biz.i20.campuzcore.ng.engine.component.myprofilenew.points.history.UserPointsPart;
import biz.i20.campuzcore.ng.engine.component.parts.ExpandableDescriptionPart;
import biz.i20.campuzcore.ng.engine.component.parts.PhonesPart;
import biz.i20.campuzcore.ng.engine.component.table.TableEntityComponent;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.object.wrap.user.User;

/**
 * The information tab of a profile (PROFILE_INFORMATION_SECTION, made by PointsFactory for the
 * user): the user's description and phones, then their points.
 */
public final class ProfileInformationSectionComponent extends TableEntityComponent {

    public ProfileInformationSectionComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
        // PointsFactory hands the user over as the object's first entity.
        java.util.List<biz.i20.data.database.entity.EntityObject> entities = getViewComponentObject().getEntities();
        // An object with no entities leaves the entity undefined instead of failing on get(0).
        if (!entities.isEmpty()) {
            defineEntitySafe(entities.get(0));
        }
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        // The order of the parts sets the order on screen: description, then phones, then points.
        return buildColumn(ctx, new ExpandableDescriptionPart(this), new PhonesPart(this),
                new UserPointsPart(this, new User(getEntity())));
    }
}
