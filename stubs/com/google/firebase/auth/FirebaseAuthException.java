/*
 * Stand-in for Firebase phone sign-in (firebase-auth is not served here): the base of the
 * sign-in failures, on the served FirebaseException.
 */
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {
    public FirebaseAuthException(String message) {
        super(message);
    }
}
