/*
 * Stores each poll's chosen answers as a JSON string, one key per poll, in a preferences file
 * named after the quiz and obtained for the given instance. Reads use Gson with AnswersTypeToken
 * to turn that string back into a list of choices.
 */
package app.poll.vote.presenter;

import androidx.annotation.NonNull;
import app.event.model.PollVoteBody;
import app.prefs.PreferencesWrapper;
import biz.i20.campuzcore.saas.ZalveroInstance;
import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.campuzcore.util.CommonUtils;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

public final class PollAnswersPrefs extends PreferencesWrapper {
    public PollAnswersPrefs(int quizId, ZalveroInstance zalveroInstance) {
        super(ZalveroUtil.INSTANCE.getPrefsForZalveroInstance("PollAnswersPrefs_" + quizId, Objects.requireNonNull(zalveroInstance)));
    }

    private String tagFor(int pollId) {
        // Poll 5 maps to the key POLL_PREFS_5 inside the quiz's file, so polls of one quiz never
        // share a key.
        return "POLL_PREFS_" + pollId;
    }

    public List<PollVoteBody.Choice> getAnswersFor(final int pollId) {
        // A poll with nothing saved falls back to "[]", which Gson parses as an empty list rather
        // than null.
        final String functionAccessList = getString(tagFor(pollId), "[]");

        Type type = new AnswersTypeToken().getType();

        final List<PollVoteBody.Choice> choices
                = CommonUtils.GSON.fromJson(functionAccessList, type);
        return choices;
    }

    public void saveAnswersFor(int pollId, @NonNull List<PollVoteBody.Choice> answers) {
        // Gson writes the list as a JSON array under the same key that getAnswersFor reads, so a
        // save followed by a read returns equal choices.
        final String json = CommonUtils.GSON.toJson(Objects.requireNonNull(answers));
        save(tagFor(pollId), json);
    }

    /** Forgets the saved answers of every poll of the quiz (the file holds only this quiz). */
    public void clearAnswers() {
        clear();
    }

    public static final class Companion {

        private Companion() {
        }
    }

    static {
        final Companion companion = new Companion();
    }
}
