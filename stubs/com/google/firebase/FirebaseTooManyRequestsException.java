// Stand-in for com.google.firebase.FirebaseTooManyRequestsException (Firebase's common library; the
// app's Firebase services are stand-ins here): Firebase refused a call because of too many
// requests.
package com.google.firebase;

public class FirebaseTooManyRequestsException extends FirebaseException {
    public FirebaseTooManyRequestsException(String message) {
        super(message);
    }
}
