/*
 * Runs the "Access check" screen's QR components, feeding in scans with AppRun.scan, and checks
 * the results in the BackendStandIn store. A user code is first refused for an unknown user. It is
 * then accepted for a stored user, which shows that user's dialog. The recorded check-in is sent
 * only when runScheduledJobs executes the upload job's pending requests. An event code scanned
 * into the other component then opens the event's screen.
 */
package biz.i20.campuzcore.ng.engine.component.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobProxy;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.JobCat;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;

import app.AppRun;
import backend.BackendStandIn;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import qr.access.QrAccessCheckComponent;

/**
 * Access check by QR: a scanned user's code records the check-in and shows the user, and the
 * upload job sends the check-in to the server; a code of no known user is refused; a content code
 * opens its event.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class UploadTransactionsJobTest {

    /**
     * Flattens the regions of the screen's current component and casts the first component of the
     * type; get() throws when none is shown.
     */
    private static <T> T component(ScreenActivity screen, Class<T> type) {
        return type.cast(screen.getCurrentComponent().getComponents().stream()
                .flatMap(region -> region.getComponents().stream()).filter(type::isInstance).findFirst().get());
    }

    /** Runs the jobs that the app scheduled under the tag, as the system's job scheduler does when they are due. */
    private static void runScheduledJobs(String tag) {
        for (JobRequest request : JobManager.instance().getAllJobRequestsForTag(tag)) {
            // Each pending request is executed synchronously on the test's thread, without the
            // system's scheduler.
            new JobProxy.Common(AppRun.app(), new JobCat(tag), request.getJobId()).executeJobRequest(request, null);
        }
    }

    @Test
    public void checksAUserInUploadsItAndOpensAScannedEvent() {
        AppRun.pointAtBackend();
        JsonObject hanna = new JsonObject();
        hanna.addProperty("name", "Hanna");
        hanna.addProperty("surName", "Guest");
        hanna.addProperty("fullName", "Hanna Guest");
        BackendStandIn.store().addUser(hanna);
        JsonObject talk = new JsonObject();
        talk.addProperty("name", "Late talk");
        // Starts and ends one and two hours ahead, in epoch seconds, so the scanned event has not
        // begun when it is opened.
        talk.addProperty("dateStart", System.currentTimeMillis() / 1000 + 3600);
        talk.addProperty("dateEnd", System.currentTimeMillis() / 1000 + 7200);
        BackendStandIn.store().add("event", talk);
        // Check-ins already in the store are counted first. The upload is then judged by one more
        // than this count, and the new check-in is found at this index.
        int checkins = BackendStandIn.store().items("checkin").size();

        ScreenActivity home = (ScreenActivity) AppRun.launch();
        AppRun.logIn(1);
        // Granted before the screen holding the camera scanners opens.
        Shadows.shadowOf(AppRun.app()).grantPermissions(Manifest.permission.CAMERA);
        ScreenActivity check = AppRun.screenFromMenu(home, "Access check");
        View users = component(check, AccessCheckByQrComponent.class).getRoot();

        // Neither the id nor the unique number belongs to a stored user.
        AppRun.scan(users, "campuz://content/users/99999?uniqueNumber=199999");
        AppRun.waitUntil("the refusal", () -> AppRun.shows(check.getWindow().getDecorView(), "No user found for this QR code"));

        // The id and uniqueNumber are the ones the store gave the added user.
        AppRun.scan(users, "campuz://content/users/" + hanna.get("id") + "?uniqueNumber=" + hanna.get("uniqueNumber"));
        AppRun.waitUntil("the user's dialog", () -> check.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof UserInfoDialogFragment && ((DialogFragment) f).getDialog() != null
                        && AppRun.shows(((DialogFragment) f).getDialog().getWindow().getDecorView(), "Hanna Guest")));
        View dialog = ((DialogFragment) check.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserInfoDialogFragment).findFirst().get()).getDialog().getWindow().getDecorView();
        // wide enough to read the name whole
        android.widget.TextView name = AppRun.text(dialog, "Hanna Guest");
        // The text area, the width less both total paddings, must be at least the measured width
        // of the full name, so the name is not cut.
        assertTrue(name.getWidth() - name.getTotalPaddingLeft() - name.getTotalPaddingRight() >= name.getPaint().measureText("Hanna Guest"));
        // The check-in reaches the server only here, when the upload job runs.
        runScheduledJobs("UploadTransactionsJob");
        AppRun.waitUntil("the upload", () -> BackendStandIn.store().items("checkin").size() == checkins + 1);
        List<JsonObject> sent = BackendStandIn.store().items("checkin");
        assertEquals(hanna.get("id").getAsInt(), sent.get(checkins).get("contentId").getAsInt());

        View contents = component(check, QrAccessCheckComponent.class).getRoot();
        AppRun.scan(contents, "campuz://content/event/" + talk.get("id"));
        ScreenActivity event = AppRun.open(AppRun.nextStarted());
        AppRun.waitUntil("the event", () -> AppRun.shows(event.getWindow().getDecorView(), "Late talk"));
    }
}
