/*
 * Adapts FirebaseAuth's Task callbacks to RxJava. signInWithCredential defers the real call to
 * fromTask, which starts the task only when the Single is subscribed, so each subscription signs
 * in again and an unsubscribed Single does nothing.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.phone;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.Single;

import kotlin.jvm.functions.Function0;

/**
 * FirebaseAuth calls as Rx Singles: each Task's success or failure becomes the Single's.
 */
public final class RxFirebaseAuth {
    public static final Companion Companion = new Companion();

    private final FirebaseAuth auth;

    public RxFirebaseAuth(FirebaseAuth auth) {
        this.auth = auth;
    }

    public final Single<AuthResult> signInWithCredential(AuthCredential credential) {
        return Companion.fromTask(() -> auth.signInWithCredential(credential));
    }

    public static final class Companion {
        private Companion() {
        }

        /** The task is started on subscription. */
        public final <T> Single<T> fromTask(Function0<Task<T>> taskProvider) {
            // The listeners are added without an executor, so they run on the main thread and the
            // Single signals there.
            return Single.create(emitter -> taskProvider.invoke()
                    .addOnSuccessListener(emitter::onSuccess)
                    .addOnFailureListener(emitter::onError));
        }
    }
}
