// Stand-in for com.google.firebase.auth.GetTokenResult (Firebase Auth, which no registry serves): a
// signed-in user's ID token, which the app hands its server.
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
