package app.meeting.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import io.reactivex.Single;
import app.engine.manager.DCUserManager;
import app.meeting.create.Event;
import backend.BackendStandIn;
import biz.i20.data.database.entity.EntityObject;

/** A meeting is created, edited and deleted on the server; the listed invitation is accepted and declined. */
@RunWith(RobolectricTestRunner.class)
public class MeetingsInteractorTest {

    private static <T> T await(Single<T> call) {
        Object[] result = new Object[1];
        call.subscribe(r -> result[0] = r, e -> result[0] = e);
        AppRun.waitUntil("the server's answer", () -> result[0] != null);
        if (result[0] instanceof Throwable) {
            throw new AssertionError((Throwable) result[0]);
        }
        return (T) result[0];
    }

    @Test
    public void createsEditsDeletesAndAnswers() {
        AppRun.pointAtBackend();
        DCUserManager.getInstance().setAccessToken(BackendStandIn.store().login(2).accessToken);
        MeetingsInteractor meetings = MeetingsInteractor.getInstance();
        DCUserManager.getInstance().init();
        long now = System.currentTimeMillis() / 1000;
        EntityObject draft = new EntityObject();
        draft.put("dateStart", now + 86400);
        draft.put("dateEnd", now + 90000);
        Event event = Event.from(draft);
        event.setTitle("Lunch");

        EntityObject created = await(meetings.createMeeting(event));
        int id = created.getId();
        assertEquals("Lunch", BackendStandIn.store().item("meeting", id).get("name").getAsString());
        assertEquals(2, BackendStandIn.store().item("meeting", id).get("authorId").getAsInt());

        EntityObject saved = new EntityObject();
        saved.setId(id);
        saved.put("dateStart", now + 86400);
        saved.put("dateEnd", now + 90000);
        Event edit = Event.from(saved);
        edit.setTitle("Late lunch");
        await(meetings.editMeeting(edit));
        assertEquals("Late lunch", BackendStandIn.store().item("meeting", id).get("name").getAsString());

        await(meetings.removeMeeting(id));
        assertNull(BackendStandIn.store().item("meeting", id));

        meetings.reloadMeetings();
        AppRun.waitUntil("the meetings list", () -> meetings.getMeetings().getValue().size() == 1);
        EntityObject invitation = meetings.getMeetings().getValue().get(0);
        assertEquals(311, invitation.getId());
        await(meetings.acceptMeeting(invitation));
        assertEquals("{\"2\":\"accepted\"}", BackendStandIn.store().item("meeting", 311).get("_statuses").toString());
        await(meetings.declineMeeting(invitation));
        assertEquals("{\"2\":\"declined\"}", BackendStandIn.store().item("meeting", 311).get("_statuses").toString());
    }
}
