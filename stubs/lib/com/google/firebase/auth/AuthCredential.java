// Stand-in for Firebase Auth's AuthCredential, which is not served here: what a sign-in presents.
package com.google.firebase.auth;

/**
 * It lacks the real class's getProvider and getSignInMethod.
 */
public abstract class AuthCredential {
}
