// Stand-in for Firebase Auth's FirebaseAuth, which is not served here (sign-in services are not
// rebuilt): it keeps the codes PhoneAuthProvider sent and signs in whoever types the right one.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final FirebaseAuthSettings settings = new FirebaseAuthSettings();
    /** Verification id -> {phone number, code sent to it}. */
    private final Map<String, String[]> sent = new HashMap<>();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseAuthSettings getFirebaseAuthSettings() {
        return settings;
    }

    /** The user of the last successful sign-in, or null. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Succeeds only with the code that was sent for the credential's verification id. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        TaskCompletionSource<AuthResult> result = new TaskCompletionSource<>();
        // Any credential that is not a phone credential throws ClassCastException here. The real
        // method also accepts email, Google and other credentials.
        PhoneAuthCredential phone = (PhoneAuthCredential) credential;
        String[] numberAndCode = sent.get(phone.verificationId);
        if (numberAndCode != null && numberAndCode[1].equals(phone.smsCode)) {
            currentUser = new FirebaseUser(numberAndCode[0]);
            result.setResult(new AuthResult(currentUser));
        } else {
            result.setException(new FirebaseAuthInvalidCredentialsException(
                    "The sms verification code used to create the phone auth credential is invalid."));
        }
        // The task is already finished when it is returned, while the real sign-in completes
        // later. An unknown verification id fails just like a wrong code.
        return result.getTask();
    }

    void codeSent(String verificationId, String phoneNumber, String code) {
        sent.put(verificationId, new String[] {phoneNumber, code});
    }
}
