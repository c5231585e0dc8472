/*
 * Stand-in for Firebase phone sign-in (firebase-auth is not served here): a wrong SMS code, an
 * unknown verification id or a malformed phone number.
 */
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {
    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
