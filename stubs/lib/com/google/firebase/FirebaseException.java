// Stand-in for Firebase's FirebaseException, which is not served here (sign-in is not rebuilt).
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
