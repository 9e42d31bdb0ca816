package app.filter.event;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import biz.i20.data.database.entity.EntityObject;

/** Job 27: the map's event filters: "coming" keeps what has not ended, "coming today" what starts later today. */
@RunWith(RobolectricTestRunner.class)
public class EventFilterTest {

    private static EntityObject event(long startFromNow, long endFromNow) {
        long now = System.currentTimeMillis() / 1000;
        EntityObject event = new EntityObject();
        event.setType("event");
        event.put("dateStart", now + startFromNow);
        event.put("dateEnd", now + endFromNow);
        return event;
    }

    @Test
    public void comingAndComingToday() {
        EntityObject running = event(-3600, 3600);
        EntityObject ended = event(-7200, -3600);
        EntityObject soon = event(60, 120);
        EventFilter coming = new ComingEventsFilter();
        EventFilter comingToday = new TodayComingEventsFilter();

        assertEquals("true false true", coming.matchesEvent(running) + " " + coming.matchesEvent(ended) + " " + coming.matchesEvent(soon));
        assertEquals("false false true", comingToday.matchesEvent(running) + " " + comingToday.matchesEvent(ended) + " " + comingToday.matchesEvent(soon));
    }
}
