/*
 * Stand-in for Firebase phone sign-in (firebase-auth is not served here): a verification id with
 * the code the user typed, checked when FirebaseAuth signs in with it.
 */
package com.google.firebase.auth;

public class PhoneAuthCredential {
    final String verificationId;
    final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }
}
