package app.alert;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.AppRun;
import app.alert.model.Alert;
import app.databinding.StringIds;

/**
 * Job 32: an alert sent through AlertManager shows in the alert list (once per key) and leaves it
 * when it is closed or after its three seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertManagerTest {

    @Test
    public void showsAndClosesAlerts() {
        AppRun.pointAtBackend();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AlertVm list = AlertVm.companion.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        List<Alert> sent = new ArrayList<>();
        AlertManager.INSTANCE.observeAlertObtained().subscribe(sent::add);
        RecyclerView view = (RecyclerView) list.getView();

        AlertManager.INSTANCE.showMessage(StringIds.unknown_error, "once");
        ShadowLooper.idleMainLooper();
        AlertManager.INSTANCE.showMessage(StringIds.unknown_error, "once");
        AlertManager.INSTANCE.showWarning("warning");
        ShadowLooper.idleMainLooper();
        assertEquals(2, view.getAdapter().getItemCount());
        assertEquals(activity.getString(StringIds.unknown_error), sent.get(0).getMessage());

        AlertManager.INSTANCE.notifyAlertClosed(sent.get(0));
        ShadowLooper.idleMainLooper();
        assertEquals(1, view.getAdapter().getItemCount());
        AppRun.waitUntil("the alert's three seconds", () -> view.getAdapter().getItemCount() == 0);
    }
}
