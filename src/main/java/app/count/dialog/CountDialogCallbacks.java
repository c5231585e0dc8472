/*
 * Groups the count dialog's two callbacks: one dismisses it, one reports the chosen count.
 */
package app.count.dialog;

public interface CountDialogCallbacks {
    interface CountActionListener {
        void dismissIfShowing();
    }

    interface CountSelectionListener {
        void onCountSelected(final int count);
    }
}
