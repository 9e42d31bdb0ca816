package app.mediabox;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.AppRun;
import app.action.ActionExecutor;
import app.entity.factory.ActionBuilder;
import app.ui.binding.ItemMediaBoxBinding;
import backend.BackendStandIn;
import biz.i20.campuzcore.ng.engine.manager.settings.DCSettingsManager;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.campuzcore.saas.ZalveroServerInfoStorage;
import biz.i20.data.database.entity.DCScreenComponentObject;

/** Job 31: the media boxes (SCF/VCF "fireMediaBoxList"): a box's stream is started with a title, then stopped. */
@RunWith(RobolectricTestRunner.class)
public class FireMediaBoxListComponentTest {

    @Test
    public void startsAndStopsTheStreamOfABox() {
        String base = AppRun.pointAtBackend();
        JsonObject settings = DCSettingsManager.getInstance().getSettings().deepCopy();
        settings.addProperty("fireApiUrl", base.replace("/api/", "/fire/"));
        DCSettingsManager.getInstance().setSettings(settings);
        ZalveroServerInfoStorage.INSTANCE.getCurrentServer().zenvirenSettings()
                .save("ACCESS_TOKEN", BackendStandIn.store().login(2).videoToken);
        Robolectric.buildActivity(Activity.class).setup();
        DCScreenComponentObject screen = new DCScreenComponentObject();
        screen.setName("fireMediaBoxList");
        ActionExecutor.execute(ActionBuilder.nextAction(screen));
        ScreenActivity activity = AppRun.open(AppRun.nextStarted());
        FireMediaBoxListComponent boxes = (FireMediaBoxListComponent) activity.getCurrentComponent().getComponents().stream()
                .flatMap(region -> region.getComponents().stream())
                .filter(c -> c instanceof FireMediaBoxListComponent).findFirst().get();
        RecyclerView list = (RecyclerView) boxes.getRoot();
        AppRun.waitUntil("the boxes", () -> list.getChildCount() == 1);

        DataBindingUtil.<ItemMediaBoxBinding>getBinding(list.getChildAt(0)).start.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        findEdit(dialog.getWindow().getDecorView()).setText("Morning stream");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.waitUntil("the streaming box", () -> "Morning stream".equals(type(list)));
        assertEquals(View.VISIBLE, DataBindingUtil.<ItemMediaBoxBinding>getBinding(list.getChildAt(0)).stop.getVisibility());

        DataBindingUtil.<ItemMediaBoxBinding>getBinding(list.getChildAt(0)).stop.performClick();
        AppRun.waitUntil("the idle box", () -> DataBindingUtil.<ItemMediaBoxBinding>getBinding(list.getChildAt(0)).start.getVisibility() == View.VISIBLE);
    }

    private static String type(RecyclerView list) {
        return list.getChildCount() == 0 ? null
                : DataBindingUtil.<ItemMediaBoxBinding>getBinding(list.getChildAt(0)).type.getText().toString();
    }

    private static EditText findEdit(View v) {
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = findEdit(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }
}
