/*
 * Looks up the menu screen entity by the id held in the app configuration, widening that int id to
 * long for ContentManager's lookup.
 */
package app.menu;

import app.access.filter.ContentManager;
import app.settings.AppConfig;
import biz.i20.data.database.entity.DCScreenComponentObject;

/**
 * The menu screen of the instance: the screen its settings name as "menuScreenId".
 */
public final class MenuScreenProvider {

    private MenuScreenProvider() {
    }

    public static DCScreenComponentObject getMenuScreen() {
        return ContentManager.Companion.getEntityById((long) AppConfig.Companion.getInstance().getMenuScreenId());
    }
}
