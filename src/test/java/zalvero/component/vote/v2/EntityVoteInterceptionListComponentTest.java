package zalvero.component.vote.v2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.AppRun;
import app.access.filter.ContentManager;
import app.action.ActionExecutor;
import app.entity.factory.ActionBuilder;
import app.table.EntityTable;
import app.zalvero.component.parser.ZalveroNgWrapper;
import biz.i20.campuzcore.ui.activity.LaunchScreenActivity;

/** A poll whose choices stand for entities opens as ENTITY_VOTE_INTERCEPTION_LIST, which finds the poll and lists them. */
@RunWith(RobolectricTestRunner.class)
public class EntityVoteInterceptionListComponentTest {

    @Test
    public void pollOfEntitiesListsTheChosenEntities() {
        AppRun.pointAtBackend();
        Robolectric.buildActivity(LaunchScreenActivity.class).setup();
        AppRun.nextStarted();
        AppRun.waitUntil("the content", () -> ContentManager.Companion.getEntityOfType("event", 101) != null);
        JsonObject poll = JsonParser.parseString("{\"id\": 345, \"name\": \"Best talk\", \"participants\": [{\"id\": 3, \"key\": \"1\"}]}")
                .getAsJsonObject();
        ZalveroNgWrapper.Companion.createDefault().parseEntitiesAndSave(Collections.singletonList(poll), "poll");
        // the choice (a participant) names the event it stands for
        EntityTable entities = ContentManager.Companion.getTransactor();
        entities.getObject("poll", 345).getParticipants().get(0).relateWith(entities.getObject("event", 101));
        ActionExecutor.execute(ActionBuilder.contentReplacement(entities.getObject("poll", 345)));
        View root = AppRun.open(AppRun.nextStarted()).getWindow().getDecorView();
        AppRun.waitUntil("the poll's event in the list", () -> listed(root) == 1);
    }

    /** The item count of the first list in the view. */
    private static int listed(View view) {
        if (view instanceof RecyclerView) {
            return ((RecyclerView) view).getAdapter() == null ? 0 : ((RecyclerView) view).getAdapter().getItemCount();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            int count = listed(((ViewGroup) view).getChildAt(i));
            if (count >= 0) {
                return count;
            }
        }
        return -1;
    }
}
