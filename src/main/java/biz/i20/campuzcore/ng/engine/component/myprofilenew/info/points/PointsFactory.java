/*
 * Singleton reached through instance; create builds a fresh ViewComponentObject for each call.
 */
package biz.i20.campuzcore.ng.engine.component.myprofilenew.info.points;

import biz.i20.data.database.entity.ViewComponentObject;
import biz.i20.data.database.object.wrap.user.User;

/**
 * Builds the component object of a profile's information tab (PROFILE_INFORMATION_SECTION) for a user.
 */
public final class PointsFactory {
    public static final PointsFactory instance = new PointsFactory();

    private PointsFactory() {
    }

    public final ViewComponentObject create(User user) {
        ViewComponentObject vco = new ViewComponentObject(null, 1, null);
        vco.setName("PROFILE_INFORMATION_SECTION");
        // The user's entity is the only entity added, so ProfileInformationSectionComponent finds
        // it at index 0.
        vco.addEntity(user.getEntity());
        return vco;
    }
}
