package app.menu.saas.image;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.AppRun;
import io.reactivex.observers.TestObserver;
import app.databinding.StringIds;
import biz.i20.campuzcore.saas.model.ZalveroInstanceInfo;

/** Job 6: joining by code finds the instance the code names; an unknown code says so. */
@RunWith(RobolectricTestRunner.class)
public class InstanceFetcherTest {

    @Test
    public void joinsByCode() {
        String base = AppRun.pointAtBackend();
        ZalveroInstanceInfo found = InstanceFetcher.INSTANCE.getInstanceByCode("DEMO").blockingGet();
        assertEquals(base, found.getServerUrl());

        TestObserver<ZalveroInstanceInfo> unknown = InstanceFetcher.INSTANCE.getInstanceByCode("NOPE").test();
        unknown.awaitTerminalEvent();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InstanceFetcher.INSTANCE.handleError(activity, unknown.errors().get(0));
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(StringIds.event_code_is_wrong), message.getText().toString());
    }
}
