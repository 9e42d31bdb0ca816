/*
 * Captures the generic type of a list of Choice subtypes so Gson can rebuild that list from JSON.
 */
package app.poll.vote.presenter;

import app.event.model.PollVoteBody;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AnswersTypeToken extends TypeToken<List<? extends PollVoteBody.Choice>> {
    AnswersTypeToken() {
    }
}
