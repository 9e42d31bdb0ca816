/*
 * Stateless RxJava Action that logs an init-success debug line under the NewInitWorkflow tag;
 * initWithRetry uses its shared INSTANCE.
 */
package app.zalvero.init;

import io.reactivex.functions.Action;

import timber.log.Timber;

final class InitSuccessLogger implements Action {
    public static final InitSuccessLogger INSTANCE = new InitSuccessLogger();

    InitSuccessLogger() {
    }

    @Override
    public final void run() {
        Timber.tag("NewInitWorkflow").d("Init success!",new Object[0]);
    }
}
