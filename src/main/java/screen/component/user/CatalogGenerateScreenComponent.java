/*
 * Catalog screen component: after the base constructor runs, it applies CatalogContentInit built
 * from the same object to set up the catalog content, and it turns off the default header.
 */
package screen.component.user;

import app.screen.component.GenerateScreenComponent;
import app.paging.ScreenDslKt;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.DCScreenComponentObject;

public final class CatalogGenerateScreenComponent extends GenerateScreenComponent {

    public CatalogGenerateScreenComponent(DCScreenComponentObject obj, ScreenActivity screen) {
        super(obj, screen);

        ScreenDslKt.configureScreenComponent(this, new CatalogContentInit(obj));
    }

    @Override
    protected boolean addDefaultHeaderComponent() {
        return false;
    }
}
