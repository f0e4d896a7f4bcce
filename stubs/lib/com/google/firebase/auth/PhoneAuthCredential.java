// Stand-in for Firebase Auth's PhoneAuthCredential, which is not served here: a verification id
// with the code the user typed for it.
package com.google.firebase.auth;

/**
 * The fields are package-private; the real class offers getSmsCode().
 */
public class PhoneAuthCredential extends AuthCredential {
    final String verificationId;
    final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }
}
