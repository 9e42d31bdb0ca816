package app.push.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;


import app.AppRun;
import app.action.ActionExecutor;
import app.databinding.ViewIds;
import app.engine.manager.DCUserManager;
import app.entity.factory.ActionBuilder;
import app.list.holder.ListEntityViewHolder;
import app.push.confirm.FenriRioView;
import app.ui.binding.IconTextBinding2;
import backend.BackendStandIn;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.ViewComponentObject;

/** Job 22: the push manager (VCF "pushManager") lists the pushes; its row menu edits, duplicates (PUSH_WORKSHOP) and deletes. */
@RunWith(RobolectricTestRunner.class)
public class PushListComponentTest {

    @Test
    public void editsDuplicatesAndDeletesPushes() {
        AppRun.pointAtBackend();
        DCUserManager.getInstance().setAccessToken(BackendStandIn.store().login(1).accessToken);
        Robolectric.buildActivity(Activity.class).setup();
        DCScreenComponentObject screen = new DCScreenComponentObject();
        screen.setName("pushManager");
        ViewComponentObject list = new ViewComponentObject();
        list.setName("pushManager");
        screen.addToRegion("content", list, true);
        ActionExecutor.execute(ActionBuilder.nextAction(screen));
        ScreenActivity activity = AppRun.open(AppRun.nextStarted());
        RecyclerView rows = AppRun.find(activity.getWindow().getDecorView(), RecyclerView.class); // pushes 362, 361
        AppRun.waitUntil("the pushes", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 2);
        pick(rows, 0, ViewIds.edit);
        FenriRioView edit = workshop(AppRun.open(nextScreen()));
        edit.onTitleChanged("Edited");
        edit.getButtonsVm().onReadyClick();
        AppRun.waitUntil("the edit", () -> "Edited".equals(BackendStandIn.store().item("push", 362).get("message").getAsString()));

        int before = BackendStandIn.store().items("push").size();
        pick(rows, 0, ViewIds.duplicate);
        workshop(AppRun.open(nextScreen())).getButtonsVm().onReadyClick();
        AppRun.waitUntil("the duplicate", () -> BackendStandIn.store().items("push").size() > before);
        assertEquals("Edited", BackendStandIn.store().items("push").get(before).get("message").getAsString());

        pick(rows, 0, ViewIds.delete);
        AppRun.waitUntil("the deletion", () -> BackendStandIn.store().items("push").size() == before);
    }

    /** The PUSH_WORKSHOP component of a screen. */
    private static FenriRioView workshop(ScreenActivity screen) {
        return (FenriRioView) screen.getCurrentComponent().getComponents().stream()
                .flatMap(region -> region.getComponents().stream())
                .filter(c -> c instanceof FenriRioView).findFirst().get();
    }

    /** The next screen started (the content check of a new screen may restart the app meanwhile). */
    private static Intent nextScreen() {
        Intent next = AppRun.nextStarted();
        return next.getComponent().getClassName().equals(ScreenActivity.class.getName()) ? next : nextScreen();
    }

    /** Picks an action in the popup menu of a row's menu icon (duplicate, edit, delete). */
    private static void pick(RecyclerView rows, int position, int actionId) {
        ListEntityViewHolder row = (ListEntityViewHolder) rows.findViewHolderForAdapterPosition(position);
        ((IconTextBinding2) row.getCompositeDisposable()).icon.performClick();
        ListView menu = AppRun.find(Shadows.shadowOf(AppRun.app()).getLatestPopupWindow().getContentView(), ListView.class);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == actionId) {
                menu.performItemClick(null, i, 0);
            }
        }
    }
}
