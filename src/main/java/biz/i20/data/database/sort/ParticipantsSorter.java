package biz.i20.data.database.sort;

import java.util.Comparator;
import java.util.List;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.object.wrap.user.User;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Сортировка участников. Сначала идут участники, чьи идентификаторы переданы в параметрах,
 * остальные сравниваются по имени.
 */
public final class ParticipantsSorter implements Comparator<EntityObject> {
    /**
     * Holds the factory methods that build and read the sort specification for this sorter.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Positions in this list set the order of the listed participants; values not in it fall back
     * to name order.
     */
    private final List<Integer> localIds;


    /**
     * Конструктор.
     *
     * @param localIds список локальных идентификаторов.
     */
    public ParticipantsSorter(List<Integer> localIds) {
        Intrinsics.checkParameterIsNotNull(localIds, "localIds");
        this.localIds = localIds;
    }

    @Override
    public int compare(EntityObject o1, EntityObject o2) {
        Intrinsics.checkParameterIsNotNull(o1, "o1");
        Intrinsics.checkParameterIsNotNull(o2, "o2");
        // The object's id is looked up in localIds; indexOf gives -1 when it is absent,
        // which the branches below treat as "not listed".
        final int idx1 = localIds.indexOf(o1.getId());
        final int idx2 = localIds.indexOf(o2.getId());
        final int result;
        // When both are listed, the result is idx1 - idx2, so the lower index sorts first. For
        // example, idx1 = 0 and idx2 = 2 give -2, which places o1 before o2.
        if (idx1 >= 0 && idx2 >= 0) {
            result = idx1 - idx2;
        } else if (idx1 >= 0) {
            result = -1;
        } else if (idx2 >= 0) {
            result = 1;
        } else {
            // Only participants missing from localIds reach the name comparison.
            final User user1 = new User(o1);
            final User user2 = new User(o2);
            result = user1.getFullName().compareTo(user2.getFullName());
        }

        return result;
    }

    @Override
    public String toString() {
        return "Отсортировать участников события/воркшопа";
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Создатель сортировочного объекта.
         *
         * @param localIds список локальных идентификаторов.
         */
        public final DCSortObject create(List<Integer> localIds) {
            Intrinsics.checkParameterIsNotNull(localIds, "localIds");
            DCSortObject result = new DCSortObject();
            // The name PARTICIPANT_SORTER identifies this sorter in the specification.
            result.setName("PARTICIPANT_SORTER");
            result.put("PARAM_LOCAL_IDS", localIds);

            return result;
        }

        /**
         * Парсер сортировочного объекта.
         *
         * @param sortObj сортировочная спецификация
         */
        public final ParticipantsSorter parse(DCSortObject sortObj) {
            Intrinsics.checkParameterIsNotNull(sortObj, "sortObj");
            // The result is passed to the constructor, which rejects null, so the specification
            // must hold PARAM_LOCAL_IDS.
            final List<Integer> localIds = sortObj.getIntListOrNull("PARAM_LOCAL_IDS");
            return new ParticipantsSorter(localIds);
        }
    }
}
