/*
 * Asks Firebase for the instance ID asynchronously and, through TokenResultCallback, sends the
 * resulting push token to the server through ApiManager. fetchAndRegister only starts the request,
 * and the upload happens later, when the task completes.
 */
package biz.i20.campuzcore.ng.cloudmessaging.fcm;

import com.google.firebase.iid.FirebaseInstanceId;

import app.network.ApiManager;

public final class FirebaseInstanceIdFetcher {

    public static final FirebaseInstanceIdFetcher instance = new FirebaseInstanceIdFetcher();

    public final void fetchAndRegister() {
        FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
        instanceId.getInstanceId().addOnCompleteListener(TokenResultCallback.instance);
    }

    /**
     * Static bridge that lets the completion callback reach the private upload method.
     */
    public static final void dispatchRegistration(FirebaseInstanceIdFetcher fetcher, String token) {
        fetcher.sendRegistrationToServer(token);
    }

    private final void sendRegistrationToServer(String token) {

        ApiManager.Companion.getInstance().sendPushToken(token);
    }

    private FirebaseInstanceIdFetcher() {
    }
}
