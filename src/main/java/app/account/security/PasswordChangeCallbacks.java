package app.account.security;

public interface PasswordChangeCallbacks {
    interface PasswordPairListener {
        /**
         * Both values arrive in one call, primary first.
         */
        void onPairEntered(final String primary, final String secondary);
    }
}
