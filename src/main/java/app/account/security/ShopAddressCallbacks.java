package app.account.security;

public interface ShopAddressCallbacks {
    void showMessage(String string);

    void hideLoading();

    interface AddressListener {
        /**
         * Both values arrive in one call, the phone first.
         */
        void onAddressEntered(final String phone, final String address);
    }
}
