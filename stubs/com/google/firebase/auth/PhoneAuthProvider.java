// Stand-in for com.google.firebase.auth.PhoneAuthProvider (Firebase Auth, which no registry
// serves): verifying a phone number makes a six-digit code and "sends" it by writing it to the log
// (tag PhoneAuthProvider, "Verification code for +79001234567: 123456"), where a run reads it; then
// the callbacks hear onCodeSent on the given executor. A number that is not "+" and 7 to 15 digits
// fails with ERROR_INVALID_PHONE_NUMBER.
package com.google.firebase.auth;

import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {
    public static final String PROVIDER_ID = "phone";
    private static final Map<String, String[]> SENT = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private PhoneAuthProvider() {
    }

    public static PhoneAuthProvider getInstance(FirebaseAuth auth) {
        // The auth is ignored; every instance shares the same codes.
        return new PhoneAuthProvider();
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    static synchronized String[] sentCode(String verificationId) {
        return SENT.get(verificationId);
    }

    /**
     * Timeout and unit are ignored; onVerificationCompleted and onCodeAutoRetrievalTimeOut never
     * fire here, though Firebase's provider calls them.
     */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Executor executor,
                                  OnVerificationStateChangedCallbacks callbacks) {
        if (phoneNumber == null || !phoneNumber.matches("\\+\\d{7,15}")) {
            executor.execute(() -> callbacks.onVerificationFailed(new FirebaseAuthException("ERROR_INVALID_PHONE_NUMBER",
                    "The format of the phone number provided is incorrect.")));
            return;
        }
        String verificationId = UUID.randomUUID().toString();
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        synchronized (PhoneAuthProvider.class) {
            // Entries are never removed, so a code stays valid for the whole process, where
            // Firebase codes expire.
            SENT.put(verificationId, new String[]{phoneNumber, code});
        }
        Log.i("PhoneAuthProvider", "Verification code for " + phoneNumber + ": " + code);
        executor.execute(() -> callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    /** Lets a later request send the code again to the same number. */
    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    /** Hears how verifying a phone number goes. */
    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public void onCodeAutoRetrievalTimeOut(String verificationId) {
        }
    }
}
