/*
 * Toast hooks for error and success messages, plus an empty Listener interface.
 */
package app.lottery.series.child;

public interface SeriesCallback {
    void showErrorToast(String message);

    void showSuccessToast(String message);

    interface Listener {
    }
}
