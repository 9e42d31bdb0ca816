/*
 * Singleton that maps a screen to its menu entry by scanning the menu items in list order and
 * returning the first whose action's component has the screen component's generated id, else null.
 */
package biz.i20.campuzcore.ui.activity;

import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ModelObject;

import app.screen.component.ScreenComponent;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemFinder {
    public static final MenuItemFinder INSTANCE = new MenuItemFinder();

    private MenuItemFinder() {
    }

    // Returns the first menu item whose action points at the screen's component, or null.
    public final EntityObject findMenuItem(ScreenComponent screen, List<EntityObject> menuItems) {
        Object obj;
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(menuItems, "menuItems");
        // Read once, and each item's action component id is compared to it.
        long componentId = screen.getComponentObject().getGeneratedId();
        Iterator<EntityObject> iterator = menuItems.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                // An empty list or no match ends here, so the method returns null.
                obj = null;
                break;
            }
            obj = iterator.next();
            EntityObject menuItem = (EntityObject) obj;
            DCActionObject action = menuItem.getAction();
            boolean matches = false;
            // Items lacking an action, or whose action lacks a component, never match.
            if (action != null) {
                ModelObject component = action.getComponent();
                if (component != null && component.getGeneratedId() == componentId) {
                    matches = true;
                }
            }
            if (matches) {
                break;
            }
        }
        return (EntityObject) obj;
    }
}
