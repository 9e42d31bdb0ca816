/*
 * Builds a new PollAnswersPrefs for a quiz id on each call. A static companion's provide delegates
 * to the provider returned by getCurrent(), and ProviderFactory is handed to the carrier as the
 * way to build one.
 */
package app.poll.vote.presenter;

import androidx.annotation.NonNull;
import biz.i20.campuzcore.saas.ZalveroInstance;
import biz.i20.campuzcore.util.instancecarrier.ZalveroInstanceCarrier;

import java.util.Objects;

/**
 * Gives out per-quiz answer preferences, all bound to the one ZalveroInstance given here.
 */
public final class PollAnswerPrefProvider {

    private final ZalveroInstance zalveroInstance;

    public PollAnswerPrefProvider(@NonNull ZalveroInstance zalveroInstance) {
        this.zalveroInstance = Objects.requireNonNull(zalveroInstance);
    }

    public PollAnswersPrefs provide(int quizId) {
        // Nothing is cached, so each call opens a new wrapper; for example, provide(7) uses the
        // store named PollAnswersPrefs_7.
        return new PollAnswersPrefs(quizId, zalveroInstance);
    }

    public static final Companion companion = new Companion();

    public static final class Companion extends ZalveroInstanceCarrier<PollAnswerPrefProvider> {
        private Companion() {
            super(ProviderFactory.INSTANCE);
        }

        public PollAnswersPrefs provide(int quizId) {
            return getCurrent().provide(quizId);
        }
    }

}
