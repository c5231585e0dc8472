/*
 * Callback a sign-up view uses to report OTP verification, cancellation and entry.
 */
package app.signup.view;

import app.lottery.model.UserAccount;

public interface OtpContract {

    interface Callback {

        void onVerified(UserAccount data);

        void onCancel();

        void onOtpEntered(String otp);
    }
}
