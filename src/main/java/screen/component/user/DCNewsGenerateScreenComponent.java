/*
 * News screen component: after the base constructor runs, it applies NewsContentInit, which sets
 * the news layout and uses the activity for the title string; it turns off the default header.
 */
package screen.component.user;

import app.screen.component.GenerateScreenComponent;
import app.paging.ScreenDslKt;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.DCScreenComponentObject;

public final class DCNewsGenerateScreenComponent extends GenerateScreenComponent {

    public DCNewsGenerateScreenComponent(DCScreenComponentObject obj, ScreenActivity screen) {
        super(obj, screen);

        ScreenDslKt.configureScreenComponent(this, new NewsContentInit(screen, obj));
    }

    @Override
    protected boolean addDefaultHeaderComponent() {
        return false;
    }
}
