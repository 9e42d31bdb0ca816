package app.zalvero.init;

import i.e.h0.Action;

import t.a.Timber;

/**
 * Stateless action that logs init completion; the shared INSTANCE serves every workflow.
 */
final class InitSuccessLogger implements Action {
    public static final InitSuccessLogger INSTANCE = new InitSuccessLogger();

    InitSuccessLogger() {
    }

    @Override
    public final void run() {
        Timber.a("NewInitWorkflow").a("Init success!",new Object[0]);
    }
}
