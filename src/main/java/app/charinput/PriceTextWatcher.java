/*
 * Watches the price field of the save-tickets dialog and, after each edit, switches the save
 * button between enabled with the accent color and disabled with the disabled-green color. Colors
 * are resolved through the host's context.
 */
package app.charinput;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.privonix.mmdevduoenterprise.R;

import app.constants.ViewIds;

import me.myatminsoe.mdetect.MMEditText;

public final class PriceTextWatcher implements TextWatcher {

    public final AnimationHost owner;
    public final View dialogView;

    @Override
    public void afterTextChanged(Editable editable) {
        EditText priceInput = (MMEditText) dialogView.findViewById(ViewIds.edt_save_tickets_price_data);
        CharSequence priceText = priceInput.getText();
        // Enabling needs a nonempty entry that parses to a positive int. For example, "25" enables
        // the button, while "0" or an empty field falls through to the disabling branch below.
        if (priceText.length() > 0) {
            EditText priceInputAgain = (MMEditText) dialogView.findViewById(ViewIds.edt_save_tickets_price_data);
            if (Integer.parseInt(priceInputAgain.getText().toString()) > 0) {
                TextView saveTicket = (TextView) dialogView.findViewById(ViewIds.tv_save_ticket);
                saveTicket.setEnabled(true);
                ((TextView) dialogView.findViewById(ViewIds.tv_save_ticket))
                        .setTextColor(ContextCompat.getColor(owner.context, R.color.colorAccent));
                // Returning here skips the disabling code, so only one of the two states is
                // applied per edit.
                return;
            }
        }
        TextView saveTicket = (TextView) dialogView.findViewById(ViewIds.tv_save_ticket);
        saveTicket.setEnabled(false);
        ((TextView) dialogView.findViewById(ViewIds.tv_save_ticket))
                .setTextColor(ContextCompat.getColor(owner.context, R.color.green_disabled));
    }

    public PriceTextWatcher(AnimationHost animationHost, View dialogView) {
        this.owner = animationHost;
        this.dialogView = dialogView;
    }

    /**
     * The before-change and on-change callbacks are empty, so all work waits until the edit has
     * been applied.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
