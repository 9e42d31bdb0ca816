// Stand-in for com.google.firebase.FirebaseNetworkException (Firebase's common library; the app's
// Firebase services are stand-ins here): a Firebase call failed for want of a network.
package com.google.firebase;

public class FirebaseNetworkException extends FirebaseException {
    public FirebaseNetworkException(String message) {
        super(message);
    }
}
