/*
 * Records which once-actions have already run, as boolean flags in preferences that belong to one
 * app instance. computeKey builds a text key from the instance id, the matching main-menu item,
 * the parent screen component and the action's target component. remember writes that key only for
 * actions flagged once, and isExecuted reads it back with false as default. The Companion hands
 * AppInstanceCache a constructor reference so it can create a storage for a given AppInstance.
 */
package app.action;

import app.prefs.PreferencesWrapper;
import biz.i20.campuzcore.saas.AppInstance;
import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.campuzcore.util.MenuProvider;
import biz.i20.campuzcore.util.instancecache.AppInstanceCache;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ModelObject;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Verwendung um OnceActions im internen Storage aufbewahren zu können
 *
 * um keine Konflikte zu bekommen auf gleichen Ids, wird der AppInstance angesprochen :)
 */
public final class OnceActionStorage extends PreferencesWrapper {

    /**
     * Supplies the instance id that starts every key.
     */
    private final AppInstance appInstance;

    /**
     * Returns the first menu item whose action component has the given id; null and 0
     * count as no parent and skip the search.
     */
    private final EntityObject findParentMenuFor(Integer parentId) {
        if (parentId == null || parentId.intValue() == 0) {
            return null;
        }
        Object result = null;
        Iterator<EntityObject> iterator = MenuProvider.INSTANCE.getMenuItems().iterator();
        while (iterator.hasNext()) {
            EntityObject it = iterator.next();
            DCActionObject action = it.getAction();
            ModelObject component = action != null ? action.getComponent() : null;
            // Intrinsics.areEqual compares the boxed ids by value and tolerates null, so items
            // without an action or component never match a non-null parentId.
            if (Intrinsics.areEqual(component != null ? component.getId() : null, parentId)) {
                result = it;
                // Stops at the first match, so with duplicate component ids the earliest menu item
                // wins.
                break;
            }
        }
        return (EntityObject) result;
    }

    private final String computeKey(DCScreenComponentObject parent, DCActionObject action) {
        int instanceId = this.appInstance.info().getId();
        Integer parentModelId = parent != null ? parent.getId() : null;
        EntityObject mainMenu = findParentMenuFor(parentModelId);
        Integer parentMenuId = mainMenu != null ? mainMenu.getId() : null;
        ModelObject component = action.getComponent();
        Integer targetId = component != null ? component.getId() : null;
        // Absent parts stay in the list as null and are joined as the text "null", e.g. instance
        // 5, no menu match, parent 3, target 7 gives "instanceId=5, null, parentId=3, targetId=7".
        List<String> keyParts = CollectionsKt.listOf(new String[]{"instanceId=" + instanceId, parentMenuId != null ? "parentMenuId=" + parentMenuId.intValue() : null, parentModelId != null ? "parentId=" + parentModelId.intValue() : null, targetId != null ? "targetId=" + targetId.intValue() : null});
        // A limit of -1 means no truncation, so the "..." marker is never appended.
        return CollectionsKt.joinToString(keyParts, ", ", "", "", -1, "...", null);
    }

    public final boolean isExecuted(DCScreenComponentObject parent, DCActionObject action) {
        // An action never remembered reads as not executed.
        return getBool(computeKey(parent, action), false);
    }

    public final void remember(DCScreenComponentObject parent, DCActionObject action) {
        // Actions without the once flag leave no entry, so isExecuted keeps returning false for
        // them.
        if (action.isOnce()) {
            save(computeKey(parent, action), true);
        }
    }

    public OnceActionStorage(AppInstance appInstance) {
        // Preferences are opened per app instance, so equal component ids from different instances
        // never share a flag.
        super(ZalveroUtil.INSTANCE.getPrefsForZalveroInstance("OnceActionStorage", appInstance));
        this.appInstance = appInstance;
    }

    public static final class Companion extends AppInstanceCache<OnceActionStorage> {
        private Companion() {
            super(OnceActionStorageConstructor.INSTANCE);
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}
