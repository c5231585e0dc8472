/*
 * Stand-in for Firebase phone sign-in (firebase-auth is not served here): signs in when the code
 * of a PhoneAuthCredential is the one PhoneAuthProvider sent for its verification id. The result
 * is a real Task of the served play-services-tasks, whose listeners run on the main thread.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** The phone number of the signed-in user, null when signed out. */
    private volatile String signedInPhoneNumber;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        String phoneNumber = credential == null ? null : PhoneAuthProvider.phoneNumberOf(credential);
        if (phoneNumber == null) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "The SMS verification code is invalid."));
        }
        signedInPhoneNumber = phoneNumber;
        return Tasks.forResult(new AuthResult() {
        });
    }

    public void signOut() {
        signedInPhoneNumber = null;
    }
}
