/*
 * Sorts lists of entities using a sort description stored in settings. The sort's name selects the
 * setting that holds the field to sort on, and that field picks a date, participant or generic
 * parameter comparator. Each object may carry a nested sort, built recursively from the model,
 * which breaks ties left by its own comparator. The comparator, field name and descending flag are
 * computed lazily on first use and then stay fixed. sort applies the comparator and reverses the
 * whole result when descending is set.
 */
package biz.i20.data.database.sort;

import biz.i20.data.database.model.SortModel;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.SettingsBase;
import app.table.Table;

import java.util.Comparator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DCSortObject extends SettingsBase<SortModel, DCSortObject> implements ConfigurableSorter {
    /**
     * Field names handled by DateSorter rather than by a generic parameter comparison.
     */
    private static final List<String> dateFields = CollectionsKt.listOf(new String[]{"date", "dateStart", "dateEnd"});

    static {
        new Companion(null);
    }

    private final Class<SortModel> clz = SortModel.class;
    private DCSortObject internalSort;
    private final Lazy paramName$delegate = LazyKt.lazy(() -> getStringOrEmpty(getName()));
    private final Lazy dateSorter$delegate = LazyKt.lazy(() -> new DateSorter(getParamName()));
    /**
     * Lazy values are computed once, on first use; after the first sort, a later setValue on the
     * key or on descending leaves this object's comparator and order unchanged.
     */
    private final Lazy sorter$delegate = LazyKt.lazy(() -> whatComparatorWeNeed());
    private final Lazy descending$delegate = LazyKt.lazy(() -> getBoolean("descending", false));

    public DCSortObject() {
        this((SortModel) null, 1, (DefaultConstructorMarker) null);
    }

    /**
     * Builds the nested sort recursively from the model's own internal sort model, so a chain of
     * models becomes a chain of sort objects; a null model, or one without a nested model, leaves
     * internalSort null.
     */
    public DCSortObject(SortModel sortModel) {
        super(sortModel);
        SortModel sortModel2;
        DCSortObject it;
        if (sortModel != null && (sortModel2 = sortModel.getInternalSort()) != null) {
            it = new DCSortObject(sortModel2);
        } else {
            it = null;
        }
        this.internalSort = it;
    }

    public DCSortObject(SortModel sortModel, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask replaces the given model with null, which is how the no-argument
        // constructor and the presets create an empty sort.
        this((mask & 1) != 0 ? null : sortModel);
    }

    @Override
    public Class<SortModel> getClz() {
        return this.clz;
    }

    @Override
    public DCSortObject getInternalSort() {
        return this.internalSort;
    }

    @Override
    public void setInternalSort(DCSortObject dCSortObject) {
        this.internalSort = dCSortObject;
    }

    private final String getParamName() {
        Lazy lazy = this.paramName$delegate;
        return (String) lazy.getValue();
    }

    private final DateSorter getDateSorter() {
        Lazy lazy = this.dateSorter$delegate;
        return (DateSorter) lazy.getValue();
    }

    private final Comparator<EntityObject> getSorter() {
        Lazy lazy = this.sorter$delegate;
        return (Comparator) lazy.getValue();
    }

    private final boolean getDescending() {
        Lazy lazy = this.descending$delegate;
        return ((Boolean) lazy.getValue()).booleanValue();
    }

    /**
     * Reads the descending setting afresh on each call, unlike getDescending, which keeps the
     * first value read.
     */
    private final boolean isDescending() {
        return getBoolean("descending", false);
    }

    @Override
    public Table<SortModel, DCSortObject> getManager() {
        return new Table<>(SortObjectConstructor.INSTANCE, getClz());
    }

    @Override
    public int compare(EntityObject lhs, EntityObject rhs) {
        int compare = getSorter().compare(lhs, rhs);
        boolean compareBySecond = compare == 0;
        // ties fall through to the nested sort, if any
        DCSortObject sortSpec = getInternalSort();
        if (compareBySecond && sortSpec != null) {
            return sortSpec.compare(lhs, rhs);
        }
        return compare;
    }

    public List<EntityObject> sort(List<EntityObject> entities) {
        List l = CollectionsKt.sortedWith(entities, this);
        // Reversal happens after sorting, so ties already ordered by the nested sort come out
        // reversed too.
        if (getDescending()) {
            return CollectionsKt.reversed(l);
        }
        return l;
    }

    /** Drops duplicate entities, then sorts what is left. */
    public List<EntityObject> sortAndDistinct(List<EntityObject> entities) {
        return sort(CollectionsKt.distinct(entities));
    }

    private final Comparator<EntityObject> whatComparatorWeNeed() {
        // For example, name "key" with value "dateStart" gives paramName dateStart and the
        // DateSorter, while value "name" falls through to ParamSorter("name").
        if (dateFields.contains(getParamName())) {
            return getDateSorter();
        }
        return Intrinsics.areEqual((Object) getName(), (Object) "PARTICIPANT_SORTER") ? ParticipantsSorter.Companion.parse(this) : new ParamSorter(getParamName());
    }

    @Override
    public String toString() {
        String str;
        if (isDescending()) {
            str = "в обратном порядке";
        } else {
            str = "в прямом порядке";
        }
        return whatComparatorWeNeed() + " " + str;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
