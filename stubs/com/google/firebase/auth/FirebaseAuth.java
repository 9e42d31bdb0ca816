// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Auth, which no registry serves):
// phone sign-in with no Google server. Signing in with a PhoneAuthCredential succeeds when its code
// is the one that PhoneAuthProvider sent for that verification, else it fails with
// ERROR_INVALID_VERIFICATION_CODE (or ERROR_SESSION_EXPIRED for an unknown verification).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    /**
     * Kept in memory only: a new process starts signed out, unlike Firebase Auth, which restores
     * the user.
     */
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (!(credential instanceof PhoneAuthCredential)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_CREDENTIAL", "Only phone sign-in is supported."));
        }
        PhoneAuthCredential phoneCredential = (PhoneAuthCredential) credential;
        String[] sent = PhoneAuthProvider.sentCode(phoneCredential.getVerificationId());
        if (sent == null) {
            return Tasks.forException(new FirebaseAuthException("ERROR_SESSION_EXPIRED",
                    "The sms code has expired. Please re-send the verification code to try again."));
        }
        if (!sent[1].equals(phoneCredential.getSmsCode())) {
            return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_VERIFICATION_CODE",
                    "The sms verification code used to create the phone auth credential is invalid."));
        }
        FirebaseUser user = new FirebaseUser(sent[0]);
        currentUser = user;
        // The task is already complete on return; Firebase's sign-in completes later.
        return Tasks.forResult(() -> user);
    }
}
