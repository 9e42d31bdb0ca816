package app.fieldmap.view;

import app.fieldmap.FieldMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFieldView {

    /**
     * Rejects a null map through Intrinsics.checkParameterIsNotNull; the map is not stored.
     */
    public BaseFieldView(FieldMap<Object> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
    }
}
