/*
 * Builds the access settings screen. After the base constructor runs, an "access_settings"
 * component is added to the "content" region if the screen object has none. The check goes by
 * component name, so a screen that already declares one stays unchanged and never gets a second.
 */
package biz.i20.campuzcore.ng.engine.component.access;

import app.screen.component.GenerateScreenComponent;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.ViewComponentObject;

/**
 * Screen type "access_settings": a "content" screen holding the access settings component (place
 * and event of the access check) unless the screen object brings one itself.
 */
public final class AccessSettingsGenerateScreenComponent extends GenerateScreenComponent {

    public AccessSettingsGenerateScreenComponent(DCScreenComponentObject obj, ScreenActivity screen) {
        super(obj, screen);
        if (!obj.hasComponent("access_settings")) {
            ViewComponentObject settings = new ViewComponentObject();
            settings.setName("access_settings");
            obj.addToRegion("content", settings);
        }
    }
}
