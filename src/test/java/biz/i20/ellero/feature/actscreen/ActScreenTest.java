package biz.i20.ellero.feature.actscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.AppRun;
import app.action.ActionExecutor;
import app.entity.factory.ActionBuilder;
import biz.i20.campuzcore.ng.engine.component.fireto.currentevents.CurrentEventsVm;
import biz.i20.campuzcore.ng.engine.manager.settings.DCSettingsManager;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;

/**
 * Job 31: the current events of playlist 921 (VCF "playlist") open the act screen for the act's
 * first part: its title, the ExoPlayer with the part's length, the emoji to react with, the
 * comments left on the act, and its share item.
 */
@RunWith(RobolectricTestRunner.class)
public class ActScreenTest {

    @Test
    public void currentEventOpensTheActWithVideoEmojiCommentsAndShare() {
        String base = AppRun.pointAtBackend();
        JsonObject settings = DCSettingsManager.getInstance().getSettings().deepCopy();
        settings.addProperty("fireApiUrl", base.replace("/api/", "/fire/"));
        DCSettingsManager.getInstance().setSettings(settings);
        Robolectric.buildActivity(Activity.class).setup();
        ViewComponentObject playlist = new ViewComponentObject();
        playlist.setName("playlist");
        EntityObject tab = EntityObject.create(921, "playlist");
        tab.setValue("name", "Keynotes");
        tab.setValue("playlist", 921);
        playlist.addEntity(tab);
        DCScreenComponentObject screen = new DCScreenComponentObject();
        screen.setName("playlist");
        screen.addToRegion("content", playlist, true);
        ActionExecutor.execute(ActionBuilder.nextAction(screen));
        ScreenActivity events = AppRun.open(AppRun.nextStarted());
        CurrentEventsVm tabView = (CurrentEventsVm) events.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CurrentEventsVm).findFirst().get();
        RecyclerView acts = (RecyclerView) ((ViewGroup) ((ViewGroup) tabView.getView()).getChildAt(0)).getChildAt(0);
        AppRun.waitUntil("the playlist's act", () -> acts.getChildCount() > 0);
        acts.getChildAt(0).performClick();

        ActScreenVm actScreen = AppRun.open(AppRun.nextStarted());
        ActVm act = (ActVm) actScreen.getSupportFragmentManager().findFragmentById(biz.i20.ellero.R.id.container);
        AppRun.waitUntil("the act's video and comments", () -> "10:00".equals(act.getDuration().get())
                && act.getBinding().list.getAdapter().getItemCount() == 3);

        assertEquals("Introduction", act.getActTitle().get());
        View player = act.getBinding().content.videoViewWrapper.getChildAt(0);
        assertTrue(player instanceof PlayerView);
        assertEquals(3, act.getBinding().commentComponent.commentEmojiContainer.getChildCount());
        assertTrue(AppRun.describe(actScreen).contains("\"Great start!\""));

        // the share item opens the chooser of the other apps that take text
        ResolveInfo messenger = new ResolveInfo();
        messenger.activityInfo = new ActivityInfo();
        messenger.activityInfo.packageName = "com.example.messenger";
        Shadows.shadowOf(actScreen.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), messenger);
        assertTrue(Shadows.shadowOf(actScreen).clickMenuItem(biz.i20.ellero.R.id.menu_act_share));
        assertEquals(Intent.ACTION_CHOOSER, AppRun.nextStarted().getAction());
    }
}
