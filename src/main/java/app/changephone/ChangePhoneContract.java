package app.changephone;

/**
 * The first step of the phone change: the form (ChangePhone) and the one it reports to
 * (ChangePhoneListener, which declares no methods; the form hands the new phone to it as a
 * PhoneVerificationFragment).
 */
public interface ChangePhoneContract {

    interface ChangePhone {
        void hideLoading();
    }

    interface ChangePhoneListener {
    }


}
