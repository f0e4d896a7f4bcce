// Stand-in for Firebase Auth's AuthResult, which is not served here: the result of a sign-in.
package com.google.firebase.auth;

/**
 * This is a class offering only getUser; the real AuthResult is an interface.
 */
public class AuthResult {
    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
