package app.lottery.callbacks;

public interface ResultListeners {

    /**
     * Receives either a new result number and time, or an error message.
     */
    interface ResultListener {

        void onResultChanged(String resultNum, String resultTime);

        void onResultError(String message);
    }

}
