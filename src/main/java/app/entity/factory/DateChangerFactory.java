/*
 * Builds date_changer view components and screen components from entity objects.
 * createDatesFromEntities collects day timestamps from each entity's dateStart and dateEnd and
 * removes duplicates. It then passes them to createDateChangerWithDates on the shared instance,
 * which wraps each timestamp in a new entity holding a date value. createComponent is separate:
 * user entities go to ScreenFactory, and the others get a template component filled from the
 * entity.
 */
package app.entity.factory;

import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.LongRange;
import kotlin.ranges.RangesKt;

public final class DateChangerFactory {

    private DateChangerFactory() {

    }

    /**
     * Creates an empty view component of the given type.
     *
     * @param type of the component.
     * @return the new ViewComponentObject.
     */
    public static final ViewComponentObject createEntity(String type) {
        ViewComponentObject viewComponentObject = new ViewComponentObject();
        viewComponentObject.setName(type);
        return viewComponentObject;
    }

    public static final ViewComponentObject createDatesFromEntities(List<EntityObject> entities) {
        List<Long> allDates = new ArrayList<Long>();

        for (EntityObject entity : entities) {
            Long startTime = entity.getLongOrNull("dateStart");
            Long withEndTime = entity.getLongOrNull("dateEnd");
            List<Long> dates;
            if (startTime != null) {
                // The range includes both ends, so start 0 and end 172800 give 0, 86400 and
                // 172800. An end before the start gives no dates.
                if (withEndTime != null) {
                    // one date per day (86400 seconds) from start to end
                    dates = CollectionsKt.toList(RangesKt.step(new LongRange(startTime, withEndTime), 60 * 60 * 24));
                } else {
                    dates = CollectionsKt.listOf(startTime);
                }
            } else {
                // An entity without dateStart adds nothing, even if it has a dateEnd.
                dates = CollectionsKt.emptyList();
            }
            CollectionsKt.addAll(allDates, dates);
        }

        // Overlapping ranges from different entities would repeat days here, and distinct keeps
        // the first-seen order.
        allDates = CollectionsKt.distinct(allDates);

        ViewComponentObject dateChanger = instance.createDateChangerWithDates(allDates);

        return dateChanger;
    }

    public final DCScreenComponentObject createComponent(
            EntityObject entity, String name, String template) {

        DCScreenComponentObject dcComponent;

        // User entities get the screen built by ScreenFactory, and the template and name arguments
        // are ignored for them.
        if (entity.isNamed("user")) {
            dcComponent = ScreenFactory.privateOfficeScreen(entity);
        } else {
            dcComponent = new DCScreenComponentObject(template);
            dcComponent.setName(entity.getName());
            dcComponent.setEntity(entity);
            dcComponent.setValue("title", entity.getStringOrEmpty("name"));
            dcComponent.setValue("name", name);
        }
        return dcComponent;
    }

    public final ViewComponentObject createDateChanger() {
        ViewComponentObject dateChanger = createEntity("date_changer");
        // This component carries no date entities and is flagged with useDataFromContent instead.
        dateChanger.put("useDataFromContent", true);
        return dateChanger;
    }

    public final ViewComponentObject createDateChangerWithDates(Collection<Long> dates) {

        ViewComponentObject dateChanger = createEntity("date_changer");
        Collection<EntityObject> entities = new ArrayList<EntityObject>(
                CollectionsKt.collectionSizeOrDefault(dates, 10));

        for (long date : dates) {
            EntityObject entity = new EntityObject();
            entity.setValue("date", date);

            entities.add(entity);
        }

        // Appends to the component's own entity collection in place, so the dates keep their input
        // order.
        Collection<EntityObject> arrayList = dateChanger.getEntities();
        arrayList.addAll(entities);
        return dateChanger;


    }

    public static final DateChangerFactory instance = new DateChangerFactory();

}
