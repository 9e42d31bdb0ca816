package app.fieldmap.view;

import app.fieldmap.FieldMap;

import k.i0.d.j_2;

public abstract class BaseFieldView {

    /**
     * Rejects a null map through j_2.b; the map is not stored.
     */
    public BaseFieldView(FieldMap<Object> map) {
        j_2.b(map, "map");
    }
}
