package app.event.workshop.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.engine.manager.DCUserManager;
import app.network.ApiManager;
import app.network.request.EventRequestBuilder;
import app.paging.ErrorMappingKt;
import backend.BackendStandIn;
import biz.i20.campuzcore.ng.engine.component.impl.event.workshop.model.EventSchedule;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.Event;
import component.eventworkshop.EventViewModel;

/**
 * The event workshop (VCF "EVENT_WORKSHOP") publishes a new event, updates it with the
 * changed fields and deletes it, through the calls and mappings its publish, update and delete
 * buttons run (the buttons' dialogs need a screen).
 */
@RunWith(RobolectricTestRunner.class)
public class EventManagementButtonsTest {

    @Test
    public void publishesUpdatesAndDeletesAnEvent() {
        AppRun.pointAtBackend();
        DCUserManager.getInstance().setAccessToken(BackendStandIn.store().login(1).accessToken);
        ApiManager api = ApiManager.companion.getCurrent();
        EventViewModel vm = EventViewModel.EventItemMapper.map(new Event(EntityObject.Companion.create(0, "event")));
        assertFalse(vm.isValid());
        vm.setName("Workshop test");
        vm.setDate(new EventSchedule(false, System.currentTimeMillis() / 1000 + 3600, null));
        assertTrue(vm.isValid());

        Event created = (Event) ErrorMappingKt.mapErrorsToNetworkException(api.createEvent(vm))
                .map(PublishEventMapper.INSTANCE).map(new PublishMapper(PublishEventWrapperFactory.INSTANCE)).blockingGet();
        int id = created.getId();
        assertEquals("Workshop test", BackendStandIn.store().item("event", id).get("name").getAsString());

        EventViewModel initial = EventViewModel.EventItemMapper.map(created);
        EventViewModel edited = EventViewModel.EventItemMapper.map(created);
        assertEquals(initial, edited);
        edited.setName("Renamed");
        Event updated = (Event) ErrorMappingKt.mapErrorsToNetworkException(api.editEvent(id, EventRequestBuilder.Companion.build(initial, edited)))
                .map(UpdateNewsMapper.INSTANCE).map(new UpdateMapper(UpdateEventWrapperFactory.INSTANCE)).blockingGet();
        assertEquals(id, updated.getId());
        assertEquals("Renamed", BackendStandIn.store().item("event", id).get("name").getAsString());
        assertEquals(created.getEntity().getLongOrZero("dateStart"), BackendStandIn.store().item("event", id).get("dateStart").getAsLong());

        api.deleteEvent(id).blockingGet();
        assertNull(BackendStandIn.store().item("event", id));
    }
}
