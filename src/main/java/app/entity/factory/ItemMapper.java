/*
 * Chooses an ObjectViewMapper generator for a component by its name: exhibit, user, term, catalog
 * and INSTANCE each map to one generator class constructed around the component.
 */
package app.entity.factory;

import biz.i20.data.database.entity.ComponentObject;

import biz.i20.campuzcore.ng.engine.component.generator.BasicComponentGenerator;
import biz.i20.campuzcore.ng.engine.component.generator.DefaultComponentGenerator;
import biz.i20.campuzcore.ng.engine.component.generator.ExhibitComponentGenerator;
import biz.i20.campuzcore.ng.engine.component.generator.ListComponentGenerator;
import biz.i20.campuzcore.ng.engine.component.generator.ObjectViewMapper;
import biz.i20.campuzcore.ng.engine.component.generator.UserContactComponentGenerator;

public final class ItemMapper {
    public static final ItemMapper INSTANCE = new ItemMapper();
    private ItemMapper() {

    }

    /**
     * The string switch matches names exactly and case-sensitively. Any other name returns null,
     * and a null name makes the switch throw NullPointerException.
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
