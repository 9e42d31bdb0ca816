package app.contest.participants;

import app.ui.component.DCComponent;
import app.ui.question.general.CollectionComponent;
import app.zalvero.list.core.ListComponent;
import app.zalvero.list.datagrouper.EntityGroup;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;
import biz.i20.data.database.sort.ParticipantsSorter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Участники события.
 */
public final class ParticipantsListComponent extends ListComponent {

    /**
     * Kotlin-style companion holding the factory for the list's ViewComponentObject.
     */
    public static final Companion Companion = new Companion();

    private final EntityObject event;

    public ParticipantsListComponent(ViewComponentObject obj, DCComponent parent) {
        super(obj, parent);
        // The event is captured once at construction; grouping always uses this entity's
        // relationships.
        this.event = getViewComponentObject().getEntity();
    }

    @Override
    public List<EntityGroup> groupDataEntity(List<EntityObject> data) {
        return new ParticipantsGrouper(event).groupEntities(data);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Создает объект компонента списка участников событий.
         */
        public final ViewComponentObject createListObject(EntityObject entity) {
            // The id of each already-linked participant feeds the sorter, which orders
            // them ahead of the rest.
            List<EntityObject> shownParticipants = entity.getRelationshipsOfType("user");

            // Идентификаторы уже связанных с объектом участников, по ним задается сортировка.
            List<Integer> shownParticipantIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault((Iterable) shownParticipants, 10));
            for (EntityObject participant : shownParticipants) {
                int participantId = participant.getId();
                shownParticipantIds.add(participantId);
            }

            ViewComponentObject participantsList = new ViewComponentObject(entity);
            participantsList.setName("PARTICIPANTS_LIST");

            participantsList.setSort(ParticipantsSorter.Companion.create(shownParticipantIds));
            // В конец списка добавляется объект, построенный по пути "user/list".
            EntityObject listEntity = CollectionComponent.fromPath("user/list?" + entity.getType() + "=" + entity.getId());
            // The already-linked participants come first, followed by a single entity loaded from
            // user/list, filtered by this entity's key and id.
            List<EntityObject> participants = kotlin.collections.CollectionsKt.toMutableList( kotlin.collections.CollectionsKt.plus((Collection<EntityObject>)shownParticipants, listEntity) );
            participantsList.setEntities(participants);
            return participantsList;
        }

    }
}
