/*
 * Looks up the stored screen entity by id through the content manager, and falls back to a new
 * screen when the lookup finds nothing.
 */
package app.navigation;

import app.access.filter.ContentManager;
import biz.i20.data.database.entity.DCScreenComponentObject;

/**
 * Finds a screen the content registered: the stored screen with the id, or else a screen of the
 * given name (the screen factory builds it by its name).
 */
public final class ScreenRegistry {

    private ScreenRegistry() {
    }

    public static DCScreenComponentObject getScreen(String name, int id) {
        // The int id is widened to long for the lookup, so id 7 is looked up as 7L.
        DCScreenComponentObject screen = ContentManager.Companion.getEntityById((long) id);
        if (screen == null) {
            // The fallback is built anew on every miss and is never stored, so two misses return
            // two distinct objects that carry only the name.
            screen = new DCScreenComponentObject();
            screen.setName(name);
        }
        return screen;
    }
}
