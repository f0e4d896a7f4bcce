// Stand-in for Firebase Auth's FirebaseUser, which is not served here: the user a phone sign-in
// made, known by the number.
package com.google.firebase.auth;

/**
 * It holds only a phone number; real users also have a uid.
 */
public class FirebaseUser {
    private final String phoneNumber;

    FirebaseUser(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
