package scratch;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import app.AppRun;

@RunWith(RobolectricTestRunner.class)
public class ShotTest {
    @Test
    public void shot() {
        Activity first = AppRun.launch();
        AppRun.waitUntil("rows", () -> { try { Thread.sleep(200);} catch (Exception e) {} return true; });
        for (int i = 0; i < 20; i++) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); try { Thread.sleep(100);} catch (Exception e) {} }
        AppRun.shot(first, "/tmp/lead-home.png");
        System.out.println(AppRun.describe(first));
    }
}
