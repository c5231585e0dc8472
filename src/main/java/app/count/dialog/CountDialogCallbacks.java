package app.count.dialog;

public interface CountDialogCallbacks {
    interface CountActionListener {
    }

    interface CountSelectionListener {
        /**
         * count is always positive; zero and empty input are rejected.
         */
        void onCountSelected(final int count);
    }
}
