package app.account.security;

public interface PasswordChangeCallbacks {
    void showMessage(String string);

    void hideLoading();

    interface PasswordPairListener {
        /**
         * Both values arrive in one call, primary first.
         */
        void onPairEntered(final String primary, final String secondary);
    }
}
