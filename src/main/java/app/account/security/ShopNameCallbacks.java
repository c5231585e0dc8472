package app.account.security;

public interface ShopNameCallbacks {
    void showMessage(String string);

    void hideLoading();

    interface ShopNameListener {
        /**
         * Both values arrive in one call, the phone first.
         */
        void onShopNameEntered(final String phone, final String name);
    }
}
