/*
 * Splits schedule entities into two sections: entities of type "event" first, then all others
 * under the meetings header. Each section keeps its input order and starts with a divider header.
 * An empty section is omitted, so empty input gives an empty list.
 */
package app.zalvero.list.datagrouper;

import app.databinding.DrawableIds;
import app.databinding.StringIds;
import app.ui.list.items.text.TextItemModel;
import biz.i20.data.database.entity.EntityObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class ScheduleSections implements EntityGrouper {

    @Override
    public List<EntityGroup> groupEntities(List<EntityObject> data) {
        // The key is whether the entity's type is "event". Output order comes from the explicit
        // get(true) and get(false) below, not from the map.
        Map<Boolean, List<EntityObject>> groupData = new LinkedHashMap<>();

        for (EntityObject element : data) {
            // For example, [meeting M1, event E1, meeting M2] gives an events section [E1]
            // followed by a meetings section [M1, M2].
            Boolean k = element.isType("event");
            List<EntityObject> collection = groupData.get(k);
            if (collection == null) {
                collection = new ArrayList<>();
                groupData.put(k, collection);
            }
            collection.add(element);
        }

        List<EntityObject> groupEvents = groupData.get(true);
        // A missing key becomes an empty list, which then yields no group.
        groupEvents = groupEvents == null ? CollectionsKt.emptyList() : groupEvents;

        groupEvents = CollectionsKt.toMutableList((Collection) groupEvents);

        List<EntityObject> groupMeetings = groupData.get(false);
        groupMeetings = groupMeetings == null ? CollectionsKt.emptyList() : groupMeetings;

        groupMeetings = CollectionsKt.toMutableList((Collection) groupMeetings);

        EntityGroup groupEventsEntity = !groupEvents.isEmpty() ? new EntityGroup(
                headerItem(StringIds.my_schedule_component_events_section_header), groupEvents
        ) : null;
        EntityGroup groupMeetingsEntity = !groupMeetings.isEmpty() ? new EntityGroup(
                headerItem(StringIds.my_schedule_component_meetings_section_header), groupMeetings
        ) : null;

        // listOfNotNull removes the section of whichever side had no entities.
        return CollectionsKt.listOfNotNull(groupEventsEntity, groupMeetingsEntity);
    }

    private TextItemModel headerItem(int titleText) {
        // The header takes a string resource id as its title and uses divider_dark as its
        // drawable; the remaining arguments are fixed.
        return new TextItemModel(null, titleText, null, null, null, null, DrawableIds.divider_dark,
                null, null, null, null, 1981, null);
    }
}
