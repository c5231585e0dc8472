/*
 * On each address change, isFormValid checks the whole owning form and setSubmitEnabled applies
 * the result, while the other callbacks are empty.
 */
package app.sale.customer.form;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Turns the done button on or off as the customer's address is typed.
 */
public final class AddressTextWatcher implements TextWatcher {
    public final CustomerDetailView owner;

    public AddressTextWatcher(CustomerDetailView owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, so deleting text can turn the button off again.
        owner.setSubmitEnabled(CustomerDetailView.isFormValid(owner));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
