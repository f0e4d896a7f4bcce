// Stand-in for Firebase Auth's FirebaseAuthSettings, which is not served here.
package com.google.firebase.auth;

public class FirebaseAuthSettings {
    FirebaseAuthSettings() {
    }

    /** The stand-in runs no app verification (no reCAPTCHA or device check), so this changes nothing. */
    public void setAppVerificationDisabledForTesting(boolean disabled) {
    }
}
