/*
 * Runs email sign-in as a deferred chain: the injected strategy checks the credentials and builds
 * an authorize action, which a new AuthFlow then performs as a Completable.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.email;

import app.engine.manager.AuthFlow;
import biz.i20.campuzcore.ng.engine.component.auth.ng.email.strategy.LoginPasswordStrategy;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class EmailAuthInteractor {
    private final LoginPasswordStrategy strategy;

    public EmailAuthInteractor(LoginPasswordStrategy strategy) {
        this.strategy = strategy;
    }

    public final LoginPasswordStrategy getStrategy() {
        return strategy;
    }

    /**
     * Exceptions thrown by checkInput or createAuthorizeAction reach the subscriber as onError,
     * not the caller.
     */
    public final Completable auth(String email, String password) {
        // Input is checked only once the returned Completable is subscribed to
        return Single.just(1)
                .map(it -> getStrategy().checkInput(email, password))
                .map(strategy::createAuthorizeAction)
                .flatMapCompletable(new AuthFlow()::authorize);
    }
}
