package app.account.security;

/**
 * Values arrive in two steps: primary alone, then email, phone and password.
 */
public interface PasswordEntryCallbacks {
    void showMessage(String msg);

    void showLoading();

    void hideLoading();

    interface PasswordEntryListener {
        void onPrimaryEntered(final String primary);

        void onAllEntered(final String email, final String phone, final String password);
    }
}
