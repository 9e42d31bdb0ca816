package biz.i20.campuzcore.ng.engine.component.access;

import static org.junit.Assert.assertEquals;

import com.evernote.android.job.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.config.ApiKeyPreferences;
import app.engine.manager.DCUserManager;
import backend.BackendStandIn;

/** Job 24: a scanned user is checked in once (a repeat scan within a minute is not recorded), and the upload job sends it. */
@RunWith(RobolectricTestRunner.class)
public class UploadTransactionsJobTest {

    @Test
    public void recordsAScanOnceAndUploadsIt() {
        // ApiKeyPreferences.instance keeps the first test's preferences for the whole JVM
        ApiKeyPreferences.instance.save("DEFAULT_SERVER_URL", AppRun.pointAtBackend());
        DCUserManager.getInstance().setAccessToken(BackendStandIn.store().login(1).accessToken);
        AccessInteractor access = AccessInteractor.getInstance();
        int before = BackendStandIn.store().items("checkin").size();

        access.checkInUser(2, "campuz://content/user?uniqueNumber=100002");
        access.checkInUser(2, "campuz://content/user?uniqueNumber=100002");
        assertEquals(1, access.getTransactions().size());

        assertEquals(Job.Result.SUCCESS, new UploadTransactionsJob().onRunJob(null));
        assertEquals(SendStatus.SENT, access.getTransactions().get(0).getStatus());
        assertEquals(before + 1, BackendStandIn.store().items("checkin").size());
        assertEquals(2, BackendStandIn.store().items("checkin").get(before).get("contentId").getAsInt());
    }
}
