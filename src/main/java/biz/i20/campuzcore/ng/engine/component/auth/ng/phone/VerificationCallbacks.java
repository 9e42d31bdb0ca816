/*
 * Adapts the four callbacks of Firebase phone verification to Kotlin function objects, so a caller
 * passes only the ones it needs. Each override forwards its arguments to the matching function, or
 * ignores the event when that function is null. The second constructor fills unwanted arguments
 * with null from a bit mask.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.phone;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Phone verification callbacks as functions; a callback left null does nothing.
 */
public final class VerificationCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
    private final Function1<PhoneAuthCredential, Unit> onCompleted;
    private final Function1<String, Unit> onTimeout;
    private final Function1<FirebaseException, Unit> onFailed;
    private final Function2<String, PhoneAuthProvider.ForceResendingToken, Unit> onSent;

    public VerificationCallbacks(Function1<PhoneAuthCredential, Unit> onCompleted, Function1<String, Unit> onTimeout,
                                 Function1<FirebaseException, Unit> onFailed,
                                 Function2<String, PhoneAuthProvider.ForceResendingToken, Unit> onSent) {
        this.onCompleted = onCompleted;
        this.onTimeout = onTimeout;
        this.onFailed = onFailed;
        this.onSent = onSent;
    }

    // Default-argument constructor: bit i of the mask leaves argument i unset (null).
    public VerificationCallbacks(Function1 onCompleted, Function1 onTimeout, Function1 onFailed, Function2 onSent,
                                 int mask, DefaultConstructorMarker marker) {
        // The bit values follow the parameter order: 1 for onCompleted, 2 for onTimeout, 4 for
        // onFailed and 8 for onSent. For example, mask 5 nulls onCompleted and onFailed and keeps
        // onTimeout and onSent.
        this((mask & 1) != 0 ? null : onCompleted, (mask & 2) != 0 ? null : onTimeout,
                (mask & 4) != 0 ? null : onFailed, (mask & 8) != 0 ? null : onSent);
    }

    @Override
    public void onVerificationCompleted(PhoneAuthCredential credential) {
        // Firebase calls this when it verifies the number without the user typing the code, for
        // example by reading the SMS itself.
        if (onCompleted != null) {
            onCompleted.invoke(credential);
        }
    }

    @Override
    public void onVerificationFailed(FirebaseException exception) {
        if (onFailed != null) {
            onFailed.invoke(exception);
        }
    }

    @Override
    public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
        if (onSent != null) {
            onSent.invoke(verificationId, token);
        }
    }

    @Override
    public void onCodeAutoRetrievalTimeOut(String verificationId) {
        // Called when automatic code retrieval gives up; the verification id can still be used
        // with a code the user types.
        if (onTimeout != null) {
            onTimeout.invoke(verificationId);
        }
    }
}
