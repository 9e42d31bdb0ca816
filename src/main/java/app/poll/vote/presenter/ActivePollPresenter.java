/*
 * Shows only the polls marked active for voting. It passes them to the vote state and keeps a map
 * from each poll to its chosen answers. The button is enabled only when that map is non-empty and
 * every entry passes the light validity check.
 */
package app.poll.vote.presenter;

import androidx.annotation.NonNull;
import app.event.model.PollInfo;
import app.event.model.PollVoteBody;
import app.quiz.state.vote.QuizComponentStateVote;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class ActivePollPresenter extends QuizVotePresenter {
    public ActivePollPresenter(QuizComponentStateVote vs, List<PollInfo> polls) {
        // The static helpers run the null checks inside the super call, so a null argument fails
        // before the base constructor receives it.
        super(requireVote(vs), requirePolls(polls));
        List<PollInfo> activePolls2 = new ArrayList<>();

        // List order is kept and inactive polls are dropped; for example, three polls with one
        // inactive leave two for the view.
        for(PollInfo e : polls) {
            if(e.isActive())
                activePolls2.add(e);
        }

        vs.fillPolls(activePolls2);
    }

    private static QuizComponentStateVote requireVote(QuizComponentStateVote vs) {
        return Objects.requireNonNull(vs);
    }

    private static List<PollInfo> requirePolls(List<PollInfo> polls) {
        return Objects.requireNonNull(polls);
    }

    @Override
    public void updateAnswers(@NonNull List<PollVoteBody> answers) {
        Objects.requireNonNull(answers);
        // The list is only checked for null here; the voting itself goes through the inherited
        // vote().
        vote();
    }

    @Override
    public void storeAnswers(@NonNull List<PollVoteBody> answers) {
        Objects.requireNonNull(answers);
        // Clearing first means the map afterwards holds only what the base stores from this list.
        getPollToAnswers().clear();
        super.storeAnswers(answers);
    }

    @Override
    public void invalidateButton() {
        super.invalidateButton();

        final Collection<PollVoteBody> choices = getPollToAnswers().values();

        // An empty map keeps the button off, even though allMatch on no elements would return
        // true.
        final boolean validChoices = !choices.isEmpty()
                && choices.stream().allMatch(this::checkValidityLightSafe);

        getVs().setButtonEnabled(validChoices);
    }
}
