package app.signup.view;

import me.myatminsoe.mdetect.MDetect;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.privonix.mmdevduoenterprise.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checks the OTP field before handing its text to the dialog's callback.
 */
public final class OtpSubmitListener implements View.OnClickListener {
    public final SignUpView dialog;

    @Override
    public final void onClick(View it) {
        // Only exactly six characters pass. Anything else, including an empty field, shows the
        // "wrong" error on the field.
        if (!TextUtils.isEmpty(SignUpView.getOtpInput(this.dialog).getText()) && SignUpView.getOtpInput(this.dialog).getText().length() == 6) {
            SignUpView signUpView = this.dialog;
            OtpContract.Callback callback = signUpView.listener;
            // With no callback set, a valid OTP is dropped without any message.
            if (callback != null) {
                EditText edtOTP = signUpView.edtOTP;
                if (edtOTP == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("edtOTP");
                    throw null;
                }
                callback.onOtpEntered(edtOTP.getText().toString());
            }
        } else {
            EditText otpInput = SignUpView.getOtpInput(this.dialog);
            String phoneError = this.dialog.mContext.getString(R.string.wrong);
            Intrinsics.checkExpressionValueIsNotNull(phoneError, "mContext.getString(R.string.wrong)");
            otpInput.setError((CharSequence) MDetect.getText(phoneError));
        }
    }

    public OtpSubmitListener(SignUpView dialog) {
        this.dialog = dialog;
    }
}
