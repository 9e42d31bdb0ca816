// Stand-in for com.google.firebase.auth.AuthResult (Firebase Auth, which no registry serves): the
// outcome of a sign-in.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
