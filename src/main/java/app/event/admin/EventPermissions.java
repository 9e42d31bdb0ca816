/*
 * Singleton of permission checks for creating and editing events, built on named UserAccessPolicy
 * permissions and on entity ids.
 */
package app.event.admin;

import app.access.UserAccessPolicy;
import app.zalvero.list.core.ListComponent;
import biz.i20.data.database.entity.SettingsBase;
import biz.i20.data.database.wrap.Event;

public final class EventPermissions {
    /**
     * Constant false, so canCreateOrEditEvents reduces to the policy check.
     */
    private static final boolean alwaysEnabled = false;
    public static final EventPermissions INSTANCE = new EventPermissions();

    private EventPermissions() {
    }

    public final boolean canCreateOrEditEvents() {
        return UserAccessPolicy.instance.canPerformByName("canCreateOrEditEvent", app.permission.Permission.VIEW) || alwaysEnabled;
    }

    public final boolean canEditEntity(Event componentObjectProvider) {
        // A null event gives a null id and so false; otherwise the event is editable only when its
        // id is above zero, so 0 or -3 give false.
        return isPositiveId(componentObjectProvider != null ? Integer.valueOf(componentObjectProvider.getId()) : null);
    }

    public final boolean canEditEventList(ListComponent listComponent) {
        return canCreateOrEditEvents() && listComponent.getEntity().getBoolean("isEventList", false);
    }

    public final boolean isPositiveId(Integer num) {
        return num != null && num.intValue() > 0;
    }
}
