package app.account.security;

public interface PasswordSaveCallbacks {
    void showMessage(String string);

    void hideLoading();

    interface PasswordConfirmListener {
        /**
         * Both values arrive in one call, primary first.
         */
        void onPairConfirmed(final String primary, final String secondary);
    }
}
