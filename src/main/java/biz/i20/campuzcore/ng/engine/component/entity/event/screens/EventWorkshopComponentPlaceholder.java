/*
 * Builds the ViewComponentObject that opens the event workshop on a given event: its type and name
 * are both EVENT_WORKSHOP, and the event becomes its entity. Each call returns a new object.
 */
package biz.i20.campuzcore.ng.engine.component.entity.event.screens;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;

/**
 * The view component object of the event workshop (VCF "EVENT_WORKSHOP") opened on an existing
 * event, i.e. editing it; the workshop reads the event from the object's entity.
 */
public final class EventWorkshopComponentPlaceholder {

    private EventWorkshopComponentPlaceholder() {
    }

    public static ViewComponentObject createNoteAction(EntityObject event) {
        ViewComponentObject workshop = new ViewComponentObject();
        workshop.setType("EVENT_WORKSHOP");
        workshop.setName("EVENT_WORKSHOP");
        workshop.setEntity(event);
        return workshop;
    }
}
