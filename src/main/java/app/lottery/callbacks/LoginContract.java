package app.lottery.callbacks;

public interface LoginContract {

    /**
     * Receives a sign-in with phone and password, or a password reset for a phone.
     */
    interface LoginListener {

        void onSignIn(String phone, String password);

        void onResetPassword(String phone);
    }

}
