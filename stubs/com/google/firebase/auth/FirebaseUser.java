// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Auth, which no registry serves): the
// user a phone sign-in signed in. Its ID token is "firebase-phone:" and the phone number, as no
// Google server can issue a real one here.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String phoneNumber;

    FirebaseUser(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getUid() {
        // Built from the number's digits, so "+79001234567" gives "phone79001234567"; a Firebase
        // uid is assigned by its server.
        return "phone" + phoneNumber.replaceAll("\\D", "");
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult("firebase-phone:" + phoneNumber));
    }
}
