/*
 * Shared completion listener for the instance-ID task. On success it passes the token to
 * FirebaseInstanceIdFetcher for upload and logs it; on failure it logs the task's exception and
 * uploads nothing.
 */
package biz.i20.campuzcore.ng.cloudmessaging.fcm;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

final class TokenResultCallback<TResult> implements OnCompleteListener<InstanceIdResult> {

    public static final TokenResultCallback instance;

    @Override
    public final void onComplete(Task<InstanceIdResult> task) {

        if (task.isSuccessful()) {

            String token = task.getResult().getToken();
            FirebaseInstanceIdFetcher.dispatchRegistration(FirebaseInstanceIdFetcher.instance, token);
            timber.log.Timber.d("FCM push token obtained", new Object[0]);
        } else {
            timber.log.Timber.w(task.getException(), "getInstanceId failed");
        }
    }

    static {
        // Created once, when the class loads, and reused by every fetch because the listener holds
        // no state.
        TokenResultCallback callback = new TokenResultCallback();
        instance = callback;
    }
}
