// Stand-in for Firebase's FirebaseTooManyRequestsException, which is not served here (sign-in is not
// rebuilt); the stand-in sends no real SMS, so it has no quota and never throws this.
package com.google.firebase;

public class FirebaseTooManyRequestsException extends FirebaseException {
    public FirebaseTooManyRequestsException(String message) {
        super(message);
    }
}
