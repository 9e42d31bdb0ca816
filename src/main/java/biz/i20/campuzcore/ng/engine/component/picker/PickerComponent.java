/*
 * Builds, through a static Companion, the action that opens the list picker. A fresh view
 * component object named "list_picker" gets the multiple flag and a copy of every entity of the
 * type, and ActionResolver turns it into an action.
 */
package biz.i20.campuzcore.ng.engine.component.picker;

import app.access.filter.ContentManager;
import app.entity.factory.ActionResolver;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.ViewComponentObject;

import java.util.ArrayList;

/**
 * Pick screens over the stored entities of one type, shown by the list picker ("list_picker").
 */
public final class PickerComponent {
    public static final Companion Companion = new Companion();

    private PickerComponent() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * An action opening the list picker over every stored entity of entityType, titled title and
         * opened the navigationType way ("next", "modal"); multiple allows picking several. The
         * fourth argument is not read by the list picker.
         */
        public final DCActionObject createPickAction(String title, boolean multiple, String entityType, boolean unused, String navigationType) {
            ViewComponentObject picker = new ViewComponentObject();
            picker.setName("list_picker");
            picker.setValue("multiple", Boolean.valueOf(multiple));
            // The entities are copied into a new list, so the component object does not share the
            // list ContentManager returned.
            picker.setEntities(new ArrayList<>(ContentManager.Companion.getEntitiesByType(entityType)));
            return ActionResolver.INSTANCE.resolve(picker, title, navigationType);
        }
    }
}
