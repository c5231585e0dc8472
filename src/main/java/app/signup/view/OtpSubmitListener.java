/*
 * Click handler for the OTP submit action. It checks the OTP field, then either passes its text to
 * the sign-up view's callback or marks the field with an error.
 */
package app.signup.view;

import me.myatminsoe.mdetect.MDetect;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.privonix.mmdevduoenterprise.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checks the OTP field before handing its text to the sign-up view's callback.
 */
public final class OtpSubmitListener implements View.OnClickListener {
    public final SignUpView signUpView;

    @Override
    public final void onClick(View it) {
        // Only input of exactly six characters passes; "12345" goes to the error branch.
        if (!TextUtils.isEmpty(SignUpView.getOtpInput(this.signUpView).getText()) && SignUpView.getOtpInput(this.signUpView).getText().length() == 6) {
            OtpContract.Callback callback = this.signUpView.listener;
            // With no listener registered, valid input is dropped without feedback.
            if (callback != null) {
                EditText edtOTP = this.signUpView.edtOTP;
                // edtOTP is read from the field directly and throws if the sign-up view never
                // initialised it.
                if (edtOTP == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("edtOTP");
                    throw null;
                }
                callback.onOtpEntered(edtOTP.getText().toString());
            }
        } else {
            EditText otpInput = SignUpView.getOtpInput(this.signUpView);
            String phoneError = this.signUpView.mContext.getString(R.string.wrong);
            Intrinsics.checkExpressionValueIsNotNull(phoneError, "mContext.getString(R.string.wrong)");
            // The error text is loaded from resources and passed through MDetect.getText before
            // being shown on the field.
            otpInput.setError(MDetect.getText(phoneError));
        }
    }

    public OtpSubmitListener(SignUpView signUpView) {
        this.signUpView = signUpView;
    }
}
