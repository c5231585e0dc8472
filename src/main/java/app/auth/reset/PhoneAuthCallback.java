/*
 * Handles the result of the Firebase sign-in started by verifyOtp. While the fragment is resumed,
 * success notifies its listener, and failure switches loading off. A wrong-code toast appears only
 * for invalid-credential errors, so any other failure shows no message. While paused, only loading
 * is switched off, and a success is not reported.
 */
package app.auth.reset;

import android.content.Context;

import com.privonix.mmdevduoenterprise.R;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import es.dmoral.toasty.Toasty;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneAuthCallback<TResult> implements OnCompleteListener<AuthResult> {
   public final PasswordResetFragment fragment;

   public PhoneAuthCallback(PasswordResetFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onComplete(Task<AuthResult> task) {
      if (task == null) {
         Intrinsics.checkNotNullParameter(task, "it");
         throw null;
      } else if (this.fragment.resumed) {
         if (task.isSuccessful()) {
            DoneCallback listener = this.fragment.listener;
            if (listener != null) {
               listener.onDone();
            }
         } else {
            this.fragment.setLoading(false);
            if (!(task.getException() instanceof FirebaseAuthInvalidCredentialsException)) {
               return;
            }
            // The fragment must still be attached, or this throws NullPointerException.
            Context context = this.fragment.getContext();
            if (context == null) {
               Intrinsics.throwNpe();
               throw null;
            }
            Toasty.error(context, this.fragment.getString(R.string.wrongcode), 0, true).show();
         }

      } else {
         this.fragment.setLoading(false);
      }
   }
}
