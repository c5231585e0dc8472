/*
 * Checks the code typed into the reset screen each time the continue button is clicked. It then
 * either starts verification through verifyOtp or shows a toast explaining why not. The code is
 * read on every click from the root view given at construction.
 */
package app.auth.reset;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.privonix.mmdevduoenterprise.R;

import app.constants.ViewIds;
import es.dmoral.toasty.Toasty;
import kotlin.jvm.internal.Intrinsics;

public final class ResetClickListener implements View.OnClickListener {
   public final PasswordResetFragment fragment;
   public final View rootView;

   public ResetClickListener(PasswordResetFragment fragment, View rootView) {
      this.fragment = fragment;
      this.rootView = rootView;
   }

   @Override
   public final void onClick(View view) {
      EditText codeInput = (EditText) this.rootView.findViewById(ViewIds.edt_otp_pass_reset);
      Intrinsics.checkExpressionValueIsNotNull(codeInput, "view.edt_otp_pass_reset");
      String code = codeInput.getText().toString();
      Toast toast;
      // Example: "" gives the cantempty warning, "12345" or "1234567" gives the impossible_code
      // error, and "123456" goes to verifyOtp. Only the length is checked, so any six characters
      // pass.
      if (!TextUtils.isEmpty(code)) {
         // Verification codes are six characters long
         if (code.length() == 6) {
            PasswordResetFragment.verifyOtp(this.fragment, code);
            return;
         }

         // Either toast needs fragment.getContext() to be non-null, otherwise the click throws.
         Context context = this.fragment.getContext();
         if (context == null) {
            Intrinsics.throwNpe();
            throw null;
         }
         // The 0 duration is Toast.LENGTH_SHORT. The final true shows Toasty's icon.
         toast = Toasty.error(context, this.fragment.getString(R.string.impossible_code), 0, true);
      } else {
         Context context = this.fragment.getContext();
         if (context == null) {
            Intrinsics.throwNpe();
            throw null;
         }
         toast = Toasty.warning(context, this.fragment.getString(R.string.cantempty), 0, true);
      }
      toast.show();
   }
}
