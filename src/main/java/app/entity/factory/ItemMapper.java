package app.entity.factory;

import biz.i20.data.database.entity.ComponentObject;

import e.a.b.c0.d.a.component.generator.BasicComponentGenerator;
import e.a.b.c0.d.a.component.generator.DefaultComponentGenerator;
import e.a.b.c0.d.a.component.generator.ExhibitComponentGenerator;
import e.a.b.c0.d.a.component.generator.ListComponentGenerator;
import e.a.b.c0.d.a.component.generator.ObjectViewMapper;
import e.a.b.c0.d.a.component.generator.UserContactComponentGenerator;

/**
 * Picks the view generator for an object by its name.
 */
public final class ItemMapper {
    public static final ItemMapper INSTANCE = new ItemMapper();
    private ItemMapper() {

    }

    /**
     * Returns null for any name not listed, so callers must handle unmapped objects.
     */
    public final ObjectViewMapper mapItem(ComponentObject<?, ?> obj) {
        switch (obj.getName()) {
            case "exhibit":
                return new ExhibitComponentGenerator(obj);
            case "user":
                return new UserContactComponentGenerator(obj);
            case "term":
                return new ListComponentGenerator(obj);
            case "catalog":
                return new DefaultComponentGenerator(obj);
            case "INSTANCE":
                return new BasicComponentGenerator(obj);
            default:
                return null;
        }
    }
}
