/*
 * Stand-in for Firebase phone sign-in (firebase-auth is not served here): the result of a
 * successful sign-in. The app only checks that the sign-in task succeeded.
 */
package com.google.firebase.auth;

public interface AuthResult {
}
