package biz.i20.campuzcore.ng.engine.manager.zenviren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.AppRun;
import app.action.ActionExecutor;
import app.entity.factory.ActionBuilder;
import app.hashtag.dialog.EditSynopsisComponent;
import app.hashtag.dialog.HashTagDialog;
import app.network.ZenvirenApiManager;
import app.paging.ViewUtilsKt;
import app.synopsis.request.Synopsis;
import app.synopsis.viewholder.SynopsisLikeVh;
import app.ui.component.DCComponent;
import app.ui.component.ShowSynopsisComponent;
import backend.BackendStandIn;
import biz.i20.campuzcore.R;
import biz.i20.campuzcore.ng.engine.manager.settings.DCSettingsManager;
import biz.i20.campuzcore.saas.AppInstance;
import biz.i20.campuzcore.saas.ZalveroServerInfoStorage;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.ViewComponentObject;

/**
 * Job 29: on a screen with one of the user's synopses ("synopsis_show") and the synopsis editor
 * ("synopsis_edit"), the user cuts a synopsis with a suggested hashtag, taps like on the shown one
 * (and again to take it back) and deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ZenvirenManagerImplTest {

    @Test
    public void synopsisIsCutWithHashtagAndShownOneIsLikedAndDeleted() {
        String base = AppRun.pointAtBackend();
        AppInstance instance = ZalveroServerInfoStorage.INSTANCE.getCurrentServer();
        JsonObject settings = DCSettingsManager.getInstance(instance).getSettings().deepCopy();
        settings.addProperty("zenvirenUrl", base.replace("/api/", "/video"));
        DCSettingsManager.getInstance(instance).setSettings(settings);
        instance.zenvirenSettings().save("ACCESS_TOKEN", BackendStandIn.store().login(2).videoToken);
        SynopsisManager manager = ViewUtilsKt.getZalveroApplication().getManagers().getSynopsisManager();
        Synopsis mine = manager.getSynopses().filter(list -> !list.isEmpty()).timeout(30, TimeUnit.SECONDS).blockingFirst().get(0);
        Robolectric.buildActivity(Activity.class).setup();
        DCScreenComponentObject screen = EditSynopsisComponent.buildCreateRequest(601, System.currentTimeMillis(), 30_000, "");
        ViewComponentObject show = new ViewComponentObject(ActionBuilder.mediaParams(mine));
        show.setName("synopsis_show");
        screen.addToRegion("content", show, true);
        ActionExecutor.execute(ActionBuilder.nextAction(screen));
        ScreenActivity activity = AppRun.open(AppRun.nextStarted());
        List<DCComponent> parts = new ArrayList<>();
        activity.getCurrentComponent().getComponents().forEach(region -> parts.addAll(region.getComponents()));
        EditSynopsisComponent editor = (EditSynopsisComponent) parts.stream().filter(c -> c instanceof EditSynopsisComponent).findFirst().get();
        ShowSynopsisComponent shown = (ShowSynopsisComponent) parts.stream().filter(c -> c instanceof ShowSynopsisComponent).findFirst().get();

        EditText field = editor.getRoot().findViewById(R.id.description);
        field.getText().insert(field.getSelectionStart(), "my cut #k");
        AppRun.waitUntil("the hashtag dialog", () -> hashTagDialog(activity) != null);
        hashTagDialog(activity).onHashTagClick("#keynote");
        hashTagDialog(activity).onBtnClick();
        editor.onSaveBtnClick();
        RecyclerView header = shown.getRoot().findViewById(R.id.list);
        View like = ((SynopsisLikeVh) header.findViewHolderForAdapterPosition(0)).getBinding().header.getRoot();
        like.performClick();
        AppRun.waitUntil("the new synopsis and the like", () -> children().stream().anyMatch(s -> "my cut #keynote".equals(s.getDescription()))
                && children().stream().anyMatch(s -> s.getId() == mine.getId() && s.getLikesCount() == mine.getLikesCount() + 1));
        like.performClick();
        AppRun.waitUntil("the dislike", () -> children().stream().anyMatch(s -> s.getId() == mine.getId() && s.getLikesCount() == mine.getLikesCount()));
        View delete = shown.getRoot().findViewById(R.id.action_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        AppRun.waitUntil("the deletion", () -> children().stream().noneMatch(s -> s.getId() == mine.getId()));
        assertTrue(activity.isFinishing());
    }

    private static HashTagDialog hashTagDialog(FragmentActivity activity) {
        return (HashTagDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HashTagDialog).findFirst().orElse(null);
    }

    /** The users' synopses cut from the stream's editorial fragment, as the server now has them. */
    private static List<Synopsis> children() {
        return ZenvirenApiManager.Companion.getInstance().getSynopses(701, 20, 0).blockingGet().getData();
    }
}
