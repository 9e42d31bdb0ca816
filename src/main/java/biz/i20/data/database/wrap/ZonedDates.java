package biz.i20.data.database.wrap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.LocalDate;

import biz.i20.data.database.entity.EntityObject;
import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = { 1, 1, 16 }, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0004\u0018\0 \u000f2\u0012\u0012\u0004\u0012\u00020\u00020\u0001j\b\u0012\u0004\u0012\u00020\u0002`\u0003:\u0001\u000fB\u0015\u0012\u000e\b\u0002\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0010\u0010\u0007\u001a\u0004\u0018\u00010\u00022\u0006\u0010\b\u001a\u00020\tJ\u0010\u0010\u0007\u001a\u0004\u0018\u00010\u00022\u0006\u0010\b\u001a\u00020\nJ\u000e\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u0002J\u000e\u0010\u000b\u001a\u00020\f2\u0006\u0010\u000e\u001a\u00020\0J\u000e\u0010\u000b\u001a\u00020\f2\u0006\u0010\b\u001a\u00020\n\u00a8\u0006\u0010", d2 = { "Lbiz/i20/data/database/object/wrap/ZonedDates;", "Ljava/util/ArrayList;", "Lbiz/i20/data/database/object/wrap/ZonedDateRange;", "Lkotlin/collections/ArrayList;", "ranges", "", "(Ljava/util/List;)V", "get", "date", "Lorg/threeten/bp/LocalDate;", "Lorg/threeten/bp/ZonedDateTime;", "intersectsWith", "", "dateRange", "other", "Companion", "data_release" })
public final class ZonedDates extends ArrayList<ZonedDateRange>
{
    public static final Companion Companion;

    public final ZonedDateRange get(@NotNull final LocalDate date) {
        Intrinsics.checkParameterIsNotNull(date, "date");
        for (final ZonedDateRange range : this) {
            if (range.includes(date)) {
                return range;
            }
        }
        return null;
    }

    public boolean containsRange(final ZonedDateRange element) {
        return super.contains(element);
    }

    public int rangeCount() {
        return super.size();
    }

    @Override
    public final boolean contains(final Object o) {
        if (o instanceof ZonedDateRange) {
            return this.containsRange((ZonedDateRange) o);
        }
        return false;
    }

    @Override
    public final int size() {
        return this.rangeCount();
    }

    static {
        Companion = new Companion(null);
    }

    public ZonedDates(final List<ZonedDateRange> list) {
        super((Collection<? extends ZonedDateRange>)list);
    }

    public int indexOfRange(final ZonedDateRange element) {
        return super.indexOf(element);
    }

    public int lastIndexOfRange(final ZonedDateRange element) {
        return super.lastIndexOf(element);
    }

    public boolean removeRange(final ZonedDateRange o) {
        return super.remove(o);
    }

    @Override
    public final int indexOf(final Object element) {
        if (element instanceof ZonedDateRange) {
            return this.indexOfRange((ZonedDateRange) element);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(final Object element) {
        if (element instanceof ZonedDateRange) {
            return this.lastIndexOfRange((ZonedDateRange) element);
        }
        return -1;
    }

    @Override
    public final boolean remove(final Object o) {
        if (o instanceof ZonedDateRange) {
            return this.removeRange((ZonedDateRange) o);
        }
        return false;
    }


    public static final class Companion
    {
        private Companion() {
        }

        @NotNull
        public final ZonedDates fromEntities(@NotNull final List<EntityObject> entities) {
            Intrinsics.checkParameterIsNotNull(entities, "entities");
            final ArrayList<ZonedDateRange> ranges = new ArrayList<ZonedDateRange>(CollectionsKt.collectionSizeOrDefault((Iterable) entities, 10));
            for (final EntityObject entity : entities) {
                ranges.add(new ZonedDateRange(entity));
            }
            return new ZonedDates(ranges);
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
