package biz.i20.campuzcore.ng.engine.component.gallery.core;

import android.content.Context;
import android.graphics.Typeface;

import app.databinding.StringIds;
import app.ui.list.items.text.TextItemModel;
import app.zalvero.list.datagrouper.EntityGroup;
import app.zalvero.list.datagrouper.EntityGrouper;
import biz.i20.campuzcore.util.extensions.DateKt;
import biz.i20.data.database.entity.EntityObject;

import kotlin.Metadata;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

@Metadata(d1 = {"\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00102\u00020\u0001:\u0001\u0010B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0002J\u001c\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\r0\f2\f\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u000f0\fH\u0016R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0011"}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/gallery/core/GalleryAssetGrouper;", "Lbiz/i20/campuzcore/ng/engine/component/list/datagrouper/EntityGrouper;", "ctx", "Landroid/content/Context;", "(Landroid/content/Context;)V", "getCtx", "()Landroid/content/Context;", "getDateHeaderEntity", "Lbiz/i20/campuzcore/ng/engine/component/collection/flow/view/list/item/section/SectionHeader;", "date", "Lorg/threeten/bp/LocalDate;", "groupEntities", "", "Lbiz/i20/campuzcore/ng/engine/component/list/datagrouper/EntityGroup;", "data", "Lbiz/i20/data/database/object/EntityObject;", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class GalleryAssetGrouper implements EntityGrouper {
    private static final DateTimeFormatter dayMonthFormat;
    private static final DateTimeFormatter dayMonthYearFormat;
    private final Context ctx;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public GalleryAssetGrouper(Context ctx) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        this.ctx = ctx;
    }

    static {
        new Companion(null);
        dayMonthFormat = DateTimeFormatter.ofPattern("dd MMMM");
        dayMonthYearFormat = DateTimeFormatter.ofPattern("dd MMMM yyyy");
    }

    private final TextItemModel getDateHeaderEntity(LocalDate localDate) {
        String title;
        if (DateKt.isToday(localDate)) {
            title = this.ctx.getString(StringIds.today);
        } else if (DateKt.isYesterday(localDate)) {
            title = this.ctx.getString(StringIds.yesterday);
        } else {
            // The year is only shown for dates outside the current year
            title = (DateKt.isAnotherYear(localDate) ? dayMonthYearFormat : dayMonthFormat).format(localDate);
        }
        return new TextItemModel(title, null, null, null, null, null, null, null, null, null, Typeface.DEFAULT_BOLD, 1022, null);
    }

    // Groups the entities by their "date" value, one section per day, in ascending date order
    @Override
    public List<EntityGroup> groupEntities(List<EntityObject> list) {
        Intrinsics.checkParameterIsNotNull(list, "data");
        Map byDate = new LinkedHashMap();
        for (Object next : list) {
            LocalDate localDate = ((EntityObject) next).getDateTime("date").toLocalDate();
            Object bucket;
            List existing = (List) byDate.get(localDate);
            if (existing == null) {
                bucket = new ArrayList();
                byDate.put(localDate, bucket);
            } else {
                bucket = existing;
            }
            ((List) bucket).add(next);
        }
        Map sortedMap = MapsKt.toSortedMap(byDate, DateComparator.INSTANCE);
        Collection groups = new ArrayList(sortedMap.size());
        Iterator it = sortedMap.entrySet().iterator();
        while (it.hasNext()) {
            Entry entry = (Entry) it.next();
            Object key = entry.getKey();
            Intrinsics.checkExpressionValueIsNotNull(key, "entry.key");
            Object value = entry.getValue();
            Intrinsics.checkExpressionValueIsNotNull(value, "entry.value");
            groups.add(new EntityGroup(getDateHeaderEntity((LocalDate) key), (List) value));
        }
        return (List) groups;
    }
}
