package app.ticket.check;

public interface SpinnerContract {
    void dismissProgress();

    void showMessage(String message);

    /**
     * Receives a chosen index with its kyain and price, or a reset.
     */
    interface SpinnerListener {
        void onSelect(int index, String kyain, String price);

        void onReset();
    }
}
