package biz.i20.campuzcore.data.myschedule2.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.engine.manager.DCUserManager;
import app.myschedule.local.LocalScheduleController;
import app.myschedule.local.ScheduleControllerI;
import app.user.UserInfoResponse;
import backend.BackendStandIn;
import biz.i20.campuzcore.saas.ZalveroServerInfoStorage;
import biz.i20.campuzcore.util.CommonUtils;
import biz.i20.data.database.entity.EntityObject;
import io.reactivex.Single;

/** Job 17: adding an event to my schedule marks it locally and on the server; removing undoes both. */
@RunWith(RobolectricTestRunner.class)
public class CommonScheduleControllerTest {

    private static Boolean await(Single<Boolean> call) {
        Object[] result = new Object[1];
        call.subscribe(r -> result[0] = r, e -> result[0] = e);
        AppRun.waitUntil("the schedule controllers", () -> result[0] != null);
        if (result[0] instanceof Throwable) {
            throw new AssertionError((Throwable) result[0]);
        }
        return (Boolean) result[0];
    }

    @Test
    public void addsAndRemovesAnEvent() {
        AppRun.pointAtBackend();
        DCUserManager.getInstance().setAccessToken(BackendStandIn.store().login(2).accessToken);
        DCUserManager.getInstance().saveUser(CommonUtils.GSON.fromJson("{\"id\":2}", UserInfoResponse.UserInfo.class));
        ScheduleControllerI schedule = CommonScheduleController.Companion.createDefault(null);
        LocalScheduleController local = new LocalScheduleController(ZalveroServerInfoStorage.INSTANCE.getCurrentServer(), 2);
        EntityObject event = EntityObject.Companion.create(102, "event");

        assertTrue(await(schedule.registerEventAsync(event)));
        assertTrue(local.isScheduled(event));
        assertEquals("[\"event:102\"]", BackendStandIn.store().user(2).get("_schedule").toString());

        assertTrue(await(schedule.unregisterEventAsync(event)));
        assertFalse(local.isScheduled(event));
        assertEquals("[]", BackendStandIn.store().user(2).get("_schedule").toString());
    }
}
