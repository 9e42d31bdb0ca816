package app.contest.list;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.engine.manager.DCUserManager;
import backend.BackendStandIn;
import biz.i20.data.database.wrap.Contest;

/** Job 15: the contests list loads; registering and unregistering reach the server and the list. */
@RunWith(RobolectricTestRunner.class)
public class ContestInteractorTest {

    @Test
    public void registersAndUnregisters() {
        AppRun.pointAtBackend();
        DCUserManager.getInstance().setAccessToken(BackendStandIn.store().login(2).accessToken);
        ContestInteractor contests = ContestInteractor.Companion.getInstance();
        contests.loadContests();
        AppRun.waitUntil("the contests", () -> !contests.getContests().isEmpty());
        Contest contest = contests.getContests().get(0);
        assertEquals(301, contest.getId());

        assertEquals(Contest.Status.REGISTERED, contest.getStatus2());

        Contest left = contests.unregister(contest).blockingGet();
        assertEquals(Contest.Status.CANCELED, contests.getContests().get(0).getStatus2());
        assertEquals("[]", BackendStandIn.store().item("contest", 301).get("_registered").toString());
        assertEquals(0, left.getParticipants2());

        contests.register(left).blockingGet();
        assertEquals(Contest.Status.REGISTERED, contests.getContests().get(0).getStatus2());
        assertEquals("[2]", BackendStandIn.store().item("contest", 301).get("_registered").toString());
        assertEquals(1, contests.getContests().size());
    }
}
