/*
 * Groups a list of entities into headed sections, one for each relationship type of an owning
 * entity that the listed entity belongs to. groupEntities first maps every entity to its
 * relationship types; an entity in no relationship falls into a default participants section. It
 * then builds a bold header for each type, with text that depends on the section size, and returns
 * the sections as EntityGroup objects. An entity in several relationships appears in several
 * sections.
 */
package app.contest.participants;

import android.content.Context;
import android.graphics.Typeface;

import biz.i20.campuzcore.R;
import app.ui.list.items.text.TextItemModel;
import app.zalvero.list.datagrouper.EntityGroup;
import app.zalvero.list.datagrouper.EntityGrouper;
import app.paging.ViewUtilsKt;
import biz.i20.campuzcore.util.MultiValueMap;
import biz.i20.campuzcore.util.SettingsResolver;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.RelationshipObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class ParticipantsGrouper implements EntityGrouper {

    private final Context ctx;
    private final EntityObject entity;

    /**
     * The context comes from the application rather than a caller and is used to read plural
     * resources for header titles.
     */
    public ParticipantsGrouper(EntityObject entity) {
        this.entity = entity;
        this.ctx = ViewUtilsKt.getAppContext();
    }


    /**
     * Определяет типы связей [entity], в которые входит [relatedEntity].
     * Если таких связей нет, возвращает только PARTICIPANTS_REL_TYPE.
     */
    private List<String> defineRelTypesOf(final EntityObject relatedEntity) {
        List<RelationshipObject> matchingRels = new ArrayList<>();
        for (RelationshipObject it : entity.getRelationships()) {
            // Matching uses contains on each relationship's entity list, so it depends on
            // EntityObject equality.
            if (it.getEntities().contains(relatedEntity)) {
                matchingRels.add(it);
            }
        }
        List<String> relTypes = new ArrayList<>(matchingRels.size());
        for (RelationshipObject it : matchingRels) {
            relTypes.add(it.getType());
        }
        // An empty result becomes the single default type, so every entity lands in at least one
        // section.
        relTypes = relTypes.isEmpty() ? null : relTypes;
        return relTypes == null
                ? Arrays.asList("PARTICIPANTS_REL_TYPE") : relTypes;
    }

    /**
     * Разделяет [entities] по спискам по типам связей [entity], в которые они входят.
     * Один объект может попасть в несколько списков, если он входит в несколько связей.
     *
     * @param entities список объектов
     */
    private Map<String, List<EntityObject>> distributeEntitiesToRelTypes(List<EntityObject> entities) {
        MultiValueMap<String, EntityObject> sectionMap = new MultiValueMap<>();
        for (EntityObject entity : entities) {
            for (String relType : defineRelTypesOf(entity)) {
                // An entity in relationships typed A and B is added under both keys; one in no
                // relationship is added under PARTICIPANTS_REL_TYPE.
                sectionMap.addValue(relType, entity);
            }
        }
        return sectionMap;
    }

    private TextItemModel createSectionHeader(String headerTitle) {
        return new TextItemModel(headerTitle, null, null, null, null, null, null, null, null, null, Typeface.DEFAULT_BOLD, 1022, null);
    }

    private TextItemModel createSectionHeader(String relType, List<EntityObject> entities) {
        int size = entities.size();
        String title;
        // The default section's title is a plural resource chosen by count. Other types ask
        // SettingsResolver for a label built from the type, "user" and the section size.
        if ("PARTICIPANTS_REL_TYPE".equals(relType)) {
            title = ctx.getResources().getQuantityString(R.plurals.note_section_exhibits, size);
        } else {
            title = SettingsResolver.INSTANCE.resolveEntityValue(relType, "user", (size));
        }
        return createSectionHeader(title);
    }

    @Override
    public List<EntityGroup> groupEntities(List<EntityObject> data) {
        Map<String, List<EntityObject>> sectionedExhibitions = distributeEntitiesToRelTypes(data);
        // Headers are keys of a LinkedHashMap, so sections keep the order in which the distributed
        // map yields them.
        Map<TextItemModel, List<EntityObject>> entityGroups = new LinkedHashMap<>(MapsKt.mapCapacity(sectionedExhibitions.size()));
        for (Map.Entry<String, List<EntityObject>> entityGroup : sectionedExhibitions.entrySet()) {
            TextItemModel sectionHeader = createSectionHeader(entityGroup.getKey(), entityGroup.getValue());
            entityGroups.put(sectionHeader, entityGroup.getValue());
        }
        List<EntityGroup> result = new ArrayList<>(entityGroups.size());
        for (Map.Entry<TextItemModel, List<EntityObject>> entrySet : entityGroups.entrySet()) {
            result.add(new EntityGroup(entrySet.getKey(), entrySet.getValue()));
        }
        return result;
    }

}
