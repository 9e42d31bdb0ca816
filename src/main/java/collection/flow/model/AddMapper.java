package collection.flow.model;

import biz.i20.data.database.entity.EntityObject;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

// Wraps a loaded page as a portion that is appended to the current entities.
final class AddMapper<T, R> implements Function {
    /**
     * Holds no state, so one shared instance serves every stream.
     */
    public static final AddMapper INSTANCE = new AddMapper();

    public final DataPortion apply(List<EntityObject> list) {
        Intrinsics.checkParameterIsNotNull(list, "it");
        return new DataPortion(list, DataPortion.Action.ADD);
    }

    /**
     * Bridge for the raw Function interface; a non-list argument fails with ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        return apply((List) obj);
    }
}
