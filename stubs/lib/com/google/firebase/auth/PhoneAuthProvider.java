// Stand-in for Firebase Auth's PhoneAuthProvider, which is not served here (sign-in services are
// not rebuilt): "sends" a fresh code by writing the SMS to the log, then answers onCodeSent.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.UUID;

public class PhoneAuthProvider {
    private static final SecureRandom RANDOM = new SecureRandom();

    private PhoneAuthProvider() {
    }

    /** Sends a new 6-digit code to the options' number; the callbacks hear of it on the main thread. */
    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        // Every number, even a malformed one, gets a code, and onCodeSent is the only callback
        // ever made. The real provider can also call onVerificationFailed, or
        // onVerificationCompleted on instant verification.
        String verificationId = UUID.randomUUID().toString();
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
        options.auth.codeSent(verificationId, options.phoneNumber, code);
        Log.i("FirebaseAuth", "SMS to " + options.phoneNumber + ": your code is " + code);
        new Handler(Looper.getMainLooper()).post(
                () -> options.callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    /** Handed to onCodeSent for a later resend. */
    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }
}
