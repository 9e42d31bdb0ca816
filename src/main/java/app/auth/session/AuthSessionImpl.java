/*
 * Keeps auth tokens and the user id in SharedPreferences through PreferencesWrapper, and treats a
 * stored access token as proof of login. saveTokens writes the three values and then pushes
 * LOGGED_IN into a PublishSubject. loginStateStream exposes that subject with the current status
 * put in front, so a new subscriber gets a value at once.
 */
package app.auth.session;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.network.response2.AuthTokenResponse;

import app.prefs.PreferencesWrapper;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class AuthSessionImpl extends PreferencesWrapper implements AuthSession {

    /**
     * A PublishSubject keeps no last value and emits only to subscribers present at that moment.
     */
    private PublishSubject<AuthState> loginStateSubject = PublishSubject.create();
    private PublishSubject<Boolean> loggedInSubject = PublishSubject.create();

    public AuthSessionImpl(SharedPreferences preferences) {
        super(preferences);
        // Emits the state from the stored token; loginStateStream starts each subscriber with the
        // current state.
        loginStateSubject.onNext(isLoggedIn()
                ? AuthState.LOGGED_IN
                : AuthState.LOGGED_OUT);

        // Every state from loginStateStream, LOGGED_IN or LOGGED_OUT alike, pushes true into
        // loggedInSubject; the startWith value arrives during this subscribe call.
        loginStateStream().subscribe(loginState ->
                loggedInSubject.onNext(true)
        );
    }

    @Override
    public void saveTokens(AuthTokenResponse tokens) {
        save("PREFS_ACCESS_TOKEN", tokens.getAccessToken());
        save("PREFS_REFRESH_TOKEN", tokens.getRefreshToken());
        // the user the tokens belong to: the login (AuthFlow.saveUserInfo) saved them just before
        save("PREF_USER_ID", app.engine.manager.DCUserManager.getInstance().getUserId());
        // Emitted after all three values are saved, so a subscriber that reads getAccessToken() or
        // getUserId() already sees the new ones.
        loginStateSubject.onNext(AuthState.LOGGED_IN);
    }

    @Override
    public boolean isLoggedIn() {
        // A null or empty stored token both count as logged out.
        return !TextUtils.isEmpty(getAccessToken());
    }

    @Override
    public int getUserId() {
        // Falls back to 0 when no user id has been saved.
        return getInt("PREF_USER_ID", 0);
    }

    @Override
    public String getAccessToken() {
        return getString("PREFS_ACCESS_TOKEN");
    }

    @Override
    public Observable<AuthState> loginStateStream() {
        // isLoggedIn() runs when this method is called, not when a subscriber attaches. hide()
        // stops callers from casting the result back to the subject.
        return loginStateSubject.hide().startWith(isLoggedIn()
                ? AuthState.LOGGED_IN
                : AuthState.LOGGED_OUT);
    }
}
