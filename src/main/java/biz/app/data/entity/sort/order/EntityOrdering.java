/*
 * Picks the comparator that orders a list of entities by their type name. A fixed set of type
 * names gets the date-start preset, and every other type gets a new WeightSorter. The single
 * instance is reached through Companion.getInstance(), and it holds no state besides the type
 * list.
 */
package biz.app.data.entity.sort.order;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.sort.SortPresets;
import biz.i20.data.database.sort.WeightSorter;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The default order of the entities of a type in lists: dated types (events, meetings, contests,
 * sections) by start date, all others by the weight set on the server, unweighted ones last.
 */
public final class EntityOrdering {
    public static final Companion Companion = new Companion();
    private static final EntityOrdering instance = new EntityOrdering();
    private static final List<String> DATED_TYPES = Arrays.asList("event", "meeting", "contest", "section");

    private EntityOrdering() {
    }

    public final Comparator<EntityObject> comparatorFor(String type) {
        // This is an exact, case-sensitive match, so "Event" or a null type falls through to
        // weight order.
        if (DATED_TYPES.contains(type)) {
            return SortPresets.INSTANCE.byDateStart();
        }
        return new WeightSorter();
    }

    public static final class Companion {
        private Companion() {
        }

        public final EntityOrdering getInstance() {
            return instance;
        }
    }
}
