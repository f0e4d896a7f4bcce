// Stand-in for Firebase Auth's FirebaseAuthInvalidCredentialsException, which is not served here:
// the failure of a sign-in with a wrong code.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

/**
 * The real class extends FirebaseAuthException and also carries an error code.
 */
public class FirebaseAuthInvalidCredentialsException extends FirebaseException {
    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
