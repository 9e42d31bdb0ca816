/*
 * Splits note entities into titled sections by the type named in their note target. Typed sections
 * follow the map order, "event" then "user", and are followed by an "others" section holding every
 * entity that matched no type. Empty sections are left out, so empty input gives an empty list.
 */
package app.zalvero.list.datagrouper;

import app.databinding.PluralsRes;
import app.ui.list.items.text.TextItemModel;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.SettingsBase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public final class NoteSections implements EntityGrouper {

    /**
     * The title is given as a plural resource id; every other constructor argument is fixed.
     */
    private TextItemModel headerItem(int titleRes) {
        return new TextItemModel(null, null, titleRes, 2, null, null, null, null, null, null, null, 2035, null);
    }

    private Map<String, Integer> sectionTypes() {
        // A LinkedHashMap keeps insertion order, which sets the order in which the sections
        // appear.
        Map<String, Integer> sectionTypeToTitle = new LinkedHashMap<>();

        sectionTypeToTitle.put("event", PluralsRes.note_section_events);
        sectionTypeToTitle.put("user", PluralsRes.note_section_exhibits);

        return sectionTypeToTitle;
    }

    @Override
    public List<EntityGroup> groupEntities(List<EntityObject> data) {
        // A mutable copy: matched entities are removed from it, and whatever is left forms the
        // others section without changing the caller's list.
        List<EntityObject> other = CollectionsKt.toMutableList((Collection) data);
        Map<String, Integer> types = sectionTypes();

        Iterable iterable = types.keySet();
        Collection destination = new ArrayList();

        for (Object item : iterable) {
            String type = (String) item;

            List<EntityObject> typedElements = new ArrayList<>();

            for (EntityObject element : data) {
                boolean conditionValue;

                // An entity without a note target matches no type and falls through to the others
                // section.
                SettingsBase noteTarget = element.getNoteTarget();
                if (noteTarget != null) {
                    conditionValue = noteTarget.isNamed(type);
                } else {
                    conditionValue = false;
                }

                if (conditionValue) {
                    typedElements.add(element);
                }
            }

            EntityGroup group = null;

            if (!typedElements.isEmpty()) {
                // For example, [event note A, user note B, note C with no target] gives events
                // [A], exhibits [B] and others [C].
                other.removeAll(typedElements);
                // getValue cannot fail here because the key comes from the map's own key set.
                group = new EntityGroup(headerItem(((Number) MapsKt.getValue(types, type)).intValue()), typedElements);
            }
            if (group != null) {
                destination.add(group);
            }
        }

        // entities that matched no typed section are collected in a trailing section
        EntityGroup result;

        if (!other.isEmpty()) {
            result = new EntityGroup(headerItem(PluralsRes.note_section_others), other);
        } else {
            result = null;
        }
        // listOfNotNull drops a null others section, so the result holds only the non-empty typed
        // sections.
        return CollectionsKt.plus((List<EntityGroup>) destination, CollectionsKt.listOfNotNull(result));
    }
}
