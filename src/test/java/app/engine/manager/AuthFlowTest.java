/*
 * Drives log in, token renewal, logout, registration and schedule synchronization against the
 * BackendStandIn server that AppRun points the app at, checking results through DCUserManager,
 * ApiManager and the server's BackendStore. Each test calls pointAtBackend first, so the saved
 * server URL and API key match the current backend before any request is built. Calls are made
 * blocking with blockingAwait and blockingGet, so assertions run after the network work ends; the
 * logout is the one result polled with AppRun.waitUntil instead of read right after a call.
 */
package app.engine.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.config.ApiKeyPreferences;
import app.model.auth.AuthRequest;
import app.network.ApiException;
import app.network.ApiManager;
import backend.BackendStandIn;
import app.zalvero.init.ScheduleSynchronizer;
import backend.BackendStore;
import biz.i20.campuzcore.saas.ZalveroServerInfoStorage;

/** Log in through AuthFlow, the 401 refresh in AccessTokenInterceptor, the 40104 logout. */
@RunWith(RobolectricTestRunner.class)
public class AuthFlowTest {

    /** ApiKeyPreferences.instance keeps the first test's preferences when tests share a JVM. */
    private static void pointAtBackend() {
        // AppRun.pointAtBackend returns the backend's base URL; saving it under DEFAULT_SERVER_URL
        // overwrites whatever an earlier test left in the shared preferences.
        String base = AppRun.pointAtBackend();
        ApiKeyPreferences.instance.save("DEFAULT_SERVER_URL", base);
        ApiKeyPreferences.instance.save("zalvero_api_key", BackendStandIn.apiKey());
    }

    @Test
    public void logsInRefreshesAnExpiredTokenAndLogsOutWhenTheRefreshExpires() {
        pointAtBackend();
        BackendStore store = BackendStandIn.store();
        DCUserManager users = DCUserManager.Companion.getInstance();
        new AuthFlow().authorize(AuthRequest.fromEmail("user@demo.local", "demo")).blockingAwait();
        assertEquals(2, users.getUserId());

        // Kept to prove below that the retried request stored a different token.
        String first = users.getAccessToken();
        store.expireAccessTokens();
        ApiManager api = ApiManager.getInstance(ZalveroServerInfoStorage.INSTANCE.getCurrentServer());
        // With only access tokens expired, getUserInfo must still succeed and leave a new token,
        // so the renewal and retry happen inside the call.
        assertTrue(api.getUserInfo().blockingGet().isSuccessful());
        assertNotEquals(first, users.getAccessToken());

        store.expireAccessTokens();
        store.expireRefreshTokens();
        // With both tokens expired the renewal fails too, so the call must throw; reaching fail
        // means it went through.
        try {
            api.getUserInfo().blockingGet();
            fail("the call went through with expired tokens");
        } catch (RuntimeException expected) {
            // The logout clears the stored user, so the test waits until the user id drops to zero
            // or below.
            AppRun.waitUntil("the logout", () -> users.getUserId() <= 0);
        }
    }

    @Test
    public void aWrongPasswordFailsWithTheServersCode() {
        pointAtBackend();
        try {
            new AuthFlow().authorize(AuthRequest.fromEmail("user@demo.local", "wrong")).blockingAwait();
            fail("logged in with a wrong password");
        } catch (ApiException e) {
            // The server's status code must reach the caller unchanged through authorize inside
            // the ApiException.
            assertEquals(35860, e.getStatusCode());
        }
    }

    /** What RegistrationVm sends: a new e-mail gets an account (and a session), the same e-mail again is refused. */
    @Test
    public void registersANewAccountOnce() {
        pointAtBackend();
        ApiManager api = ApiManager.getInstance(ZalveroServerInfoStorage.INSTANCE.getCurrentServer());
        AuthRequest request = AuthRequest.Companion.fromRegistration("Ivanov", "Ivan", "ivan@demo.local", "demo");
        // A non-null token is the session a new account gets; the stored surName shows the first
        // argument of fromRegistration is the surname.
        assertTrue(api.register(request).blockingGet().getToken() != null);
        assertEquals("Ivanov", BackendStandIn.store().userBy("email", "ivan@demo.local").get("surName").getAsString());
        try {
            // Only the password differs, so the e-mail alone must make this second registration
            // fail with 35861.
            api.register(AuthRequest.Companion.fromRegistration("Ivanov", "Ivan", "ivan@demo.local", "other")).blockingGet();
            fail("registered the same e-mail twice");
        } catch (ApiException e) {
            assertEquals(35861, e.getStatusCode());
        }
    }

    /** Before any log in no user's schedule counts as synchronized; the log in synchronizes the user's. */
    @Test
    public void theLogInRecordsWhoseScheduleIsSynchronized() {
        pointAtBackend();
        ScheduleSynchronizer synchronizer = new ScheduleSynchronizer(ZalveroServerInfoStorage.INSTANCE.getCurrentServer());
        // The same synchronizer instance is asked before and after the log in; afterwards it must
        // report the logged-in user's id, 2.
        assertNull(synchronizer.getLastSynchronizedId());
        new AuthFlow().authorize(AuthRequest.fromEmail("user@demo.local", "demo")).blockingAwait();
        assertEquals(Integer.valueOf(2), synchronizer.getLastSynchronizedId());
    }
}
