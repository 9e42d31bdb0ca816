package app.poll.vote.presenter;

import app.event.model.PollVoteBody;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * True when at least one choice is not answered (a write-in left blank). An empty list gives false here, because
 * emptiness is reported by EmptyAnswersCheck.
 */
final class UnansweredCheck extends Lambda implements Function0 {
    final PollVoteBody voteBody;

    @Override
    public Object invoke() {
        return this.isUnanswered();
    }

    public final boolean isUnanswered() {
        List<PollVoteBody.Choice> choices = this.voteBody.getChoices();
        boolean allAnswered;
        if (choices instanceof Collection
                && ((Collection<?>) choices).isEmpty()) {
            allAnswered = true;
        } else {
            Iterator<PollVoteBody.Choice> iterator = choices.iterator();

            // Stops at the first unanswered choice, so later choices are not inspected.
            do {
                if (!iterator.hasNext()) {
                    allAnswered = true;
                    break;
                }

                PollVoteBody.Choice choice = iterator.next();
                if (!choice.getHasWriteInText()) {
                    allAnswered = false;
                    break;
                }
            } while (true);
        }

        return !allAnswered;
    }

    UnansweredCheck(PollVoteBody voteBody) {
        super(0);
        this.voteBody = voteBody;
    }
}
