/*
 * Pairs a callback for closing the option dialog with one that passes the chosen integer code.
 */
package app.lottery.types.sheet;

public interface OptionDialogCallbacks {

    interface OptionActionListener {
        void onOptionDialogClosed();
    }

    interface OptionSelectionListener {
        void onOptionSelected(final int optionCode);
    }
}
