// Stand-in for com.google.firebase.auth.AuthCredential (Firebase Auth, which no registry serves):
// what a user signs in with.
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();
}
