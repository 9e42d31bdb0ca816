/*
 * Sets up a rating screen with a single "content" region holding one view component of type
 * "pointUserAdd", which receives the screen's own entity. All of the setup runs in the
 * constructor, after super, and changes the passed screen object in place.
 */
package app.userpoint.vote;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.RegionObject;
import biz.i20.data.database.entity.ViewComponentObject;

import app.databinding.StringIds;
import app.entity.factory.TemplateFactory;
import app.screen.component.GenerateScreenComponent;

public final class UserPointRateScreen extends GenerateScreenComponent {
    public UserPointRateScreen(DCScreenComponentObject obj, ScreenActivity screen) {
        super(obj, screen);
        obj.setTemplate(TemplateFactory.create("content"));
        // The screen name is the localized rate-user string, resolved through the activity.
        obj.put("name", (Object) screen.getString(StringIds.component_user_point_add_rate_user));
        RegionObject region = new RegionObject("content");
        region.addComponent(buildRequest(obj.getEntity()));
        obj.addRegion(region);
    }

    private final ViewComponentObject buildRequest(EntityObject entity) {
        // Creates the component object through its Kotlin default-arguments constructor before
        // setting the type and entity.
        ViewComponentObject viewComponent = new ViewComponentObject(null, 1, null);
        viewComponent.setType("pointUserAdd");
        viewComponent.setEntity(entity);
        return viewComponent;
    }
}
