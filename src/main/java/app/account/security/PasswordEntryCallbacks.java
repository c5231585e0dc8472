package app.account.security;

/**
 * Values arrive in two ways: the phone alone for a reset, or phone, old and new password.
 */
public interface PasswordEntryCallbacks {
    void showMessage(String msg);

    void showLoading();

    void hideLoading();

    interface PasswordEntryListener {
        void onResetRequested(final String phone);

        void onAllEntered(final String phone, final String oldPassword, final String newPassword);
    }
}
