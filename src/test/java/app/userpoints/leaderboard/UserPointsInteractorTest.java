package app.userpoints.leaderboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.config.ApiKeyPreferences;
import app.base.core.ng.model.server.response.instance.UserPointsSettings;
import app.engine.manager.DCUserManager;
import app.network.ApiManager;
import app.userpoint.vote.UserPointAddComponent;
import backend.BackendStandIn;
import biz.i20.data.database.wrap.user.Leader;

/** Job 23: a point given to a user counts on the leaderboard ("rating"), sorted and placed. */
@RunWith(RobolectricTestRunner.class)
public class UserPointsInteractorTest {

    @Test
    public void pointCountsOnTheBoard() {
        // ApiKeyPreferences.instance keeps the first test's preferences for the whole JVM
        ApiKeyPreferences.instance.save("DEFAULT_SERVER_URL", AppRun.pointAtBackend());
        DCUserManager.getInstance().setAccessToken(BackendStandIn.store().login(1).accessToken);
        int before = BackendStandIn.store().user(3).getAsJsonArray("points").get(0).getAsJsonObject().get("points").getAsInt();
        ApiManager.getInstance().addUserPoints(3, "thanks", UserPointAddComponent.VoteButton.LIKE).blockingGet();
        List<LeaderBoardTab>[] tabs = new List[1];
        new UserPointsInteractor().getLeaderBoard(null, Collections.singletonList(new UserPointsSettings.UserPointsCategory(0, "all")))
                .subscribe(t -> tabs[0] = t);
        AppRun.waitUntil("the leaderboard", () -> tabs[0] != null);

        List<Leader> leaders = tabs[0].get(0).getLeaders();
        assertEquals(BackendStandIn.store().users().size(), leaders.size());
        for (int i = 0; i < leaders.size(); i++) {
            assertEquals(i + 1, leaders.get(i).getPlace());
            assertTrue(i == 0 || leaders.get(i - 1).getScore() >= leaders.get(i).getScore());
            if (leaders.get(i).getUserId() == 3) {
                assertEquals(before + 2, leaders.get(i).getScore());
            }
        }
    }
}
