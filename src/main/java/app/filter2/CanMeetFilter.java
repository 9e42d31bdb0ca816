package app.filter2;

import app.access.UserAccessPolicy;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.filter.FilterObject;
import biz.i20.data.database.model.FilterModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0013\b\u0007\u0012\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0004J\u001c\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\f\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006H\u0016\u00a8\u0006\t", d2 = {"Lbiz/i20/campuzcore/ng/engine/filter/FilterCanIMeetWithUsers;",
        "Lbiz/i20/data/database/object/filter/FilterObject;", "model", "Lbiz/i20/data/database/model/DCFilterModel;",
        "(Lbiz/i20/data/database/model/DCFilterModel;)V", "filter", "", "Lbiz/i20/data/database/object/EntityObject;",
        "entities", "campuzcore_release"}, mv = {1, 1, 16})
public final class CanMeetFilter extends FilterObject {

    public CanMeetFilter(FilterModel model) {
        super(model, "filterCanIMeetWithUser");
    }

    public CanMeetFilter(FilterModel model, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : model);
    }

    @Override
    public List<EntityObject> filterEntities(List<EntityObject> entities) {
        Intrinsics.checkParameterIsNotNull(entities, "entities");
        return SequencesKt.toList(SequencesKt.filter(CollectionsKt.asSequence((Iterable) entities), new CanMeetPredicate(UserAccessPolicy.INSTANCE)));
    }
}
