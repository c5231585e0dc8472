package app.lottery.watcher;

/**
 * The edit-buyer view: a message, and the progress shown while the buyer is edited. Listener
 * declares no methods, so any class can implement it.
 */
public interface EditBuyerContract {
    void showToast(String message);

    void showProgress();

    void dismissProgress();

    public interface Listener {

	}
}
