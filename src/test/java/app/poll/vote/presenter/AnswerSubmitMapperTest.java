/*
 * Submits votes on poll 341 as user 3 through AnswerSubmitMapper and reads the poll back through
 * ApiManager, blocking on every call. The first vote must mark the poll answered and add one vote
 * to the first choice. The second vote, on another choice, must come back with error 40300 and
 * leave that choice's count unchanged.
 */
package app.poll.vote.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.engine.manager.DCUserManager;
import app.event.model.PollInfo;
import app.event.model.PollVoteBody;
import app.network.ApiManager;
import app.network.response.VoteResponse;
import backend.BackendStandIn;

/** A vote reaches the server and shows in the poll's results; a second vote on the poll is refused. */
@RunWith(RobolectricTestRunner.class)
public class AnswerSubmitMapperTest {

    /**
     * The same list goes to the constructor and to submitAnswers; blockingGet waits on the test
     * thread for the one response.
     */
    private static VoteResponse submit(List<PollVoteBody> answers) {
        return new AnswerSubmitMapper<>(answers).submitAnswers(answers).blockingGet();
    }

    @Test
    public void votesAndReadsTheResults() {
        AppRun.pointAtBackend();
        // User 3's token is set before any request, so the poll reads and the votes are all made
        // as that user.
        DCUserManager.getInstance().setAccessToken(BackendStandIn.store().login(3).accessToken);
        PollInfo before = ApiManager.Companion.getInstance().getPollInfo(341).blockingGet().getPolls().get(0);
        assertFalse(before.isAnswered());

        VoteResponse voted = submit(Arrays.asList(PollVoteBody.Companion.createVote(341, "1")));
        assertTrue(voted.getErrors().isEmpty());

        PollInfo after = ApiManager.Companion.getInstance().getPollInfo(341).blockingGet().getPolls().get(0);
        assertTrue(after.isAnswered());
        // One vote more on the first choice: 4 votes before must read 5 after.
        assertEquals(before.getChoices().get(0).getVotes() + 1, after.getChoices().get(0).getVotes());

        VoteResponse again = submit(Arrays.asList(PollVoteBody.Companion.createVote(341, "2")));
        assertEquals(40300, again.getErrors().get(0).getCode());
        // The count of choice 2 is compared with its count before any vote, showing the refused
        // vote was not counted.
        assertEquals(before.getChoices().get(1).getVotes(), ApiManager.Companion.getInstance().getPollInfo(341).blockingGet().getPolls().get(0).getChoices().get(1).getVotes());
    }
}
