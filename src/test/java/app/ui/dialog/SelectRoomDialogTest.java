package app.ui.dialog;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import biz.i20.data.database.entity.EntityObject;

/**
 * The indoor map's room dialog (no demo screen has an indoor map): open while its screen is
 * recreated (a rotation), it closes, as its rooms and its callback are not kept.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectRoomDialogTest {

    @Test
    public void closesWhenItsScreenIsRecreated() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        List<EntityObject> rooms = Arrays.asList(EntityObject.Companion.create(1, "place"), EntityObject.Companion.create(2, "place"));
        SelectRoomDialog.Companion.newInstance(room -> Unit.INSTANCE, rooms, rooms.get(0))
                .show(screen.get().getSupportFragmentManager(), "selectRoom");
        ShadowLooper.idleMainLooper();
        assertNotNull(screen.get().getSupportFragmentManager().findFragmentByTag("selectRoom"));

        screen.recreate();
        ShadowLooper.idleMainLooper();
        assertNull("a dialog without rooms closes", screen.get().getSupportFragmentManager().findFragmentByTag("selectRoom"));
    }
}
