/*
 * Enables the edit dialog's OK button only while the chars and nums fields together form a valid
 * ticket, and greys it out otherwise. It runs after each edit to the chars field and re-reads both
 * fields from the shared dialog view each time, so the button's state always reflects the whole
 * form and not just the field that changed.
 */
package app.ticket.edit;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.privonix.mmdevduoenterprise.R;

import app.common.BurmeseDigits;
import app.constants.ViewIds;
import app.support.AppUtils;

import me.myatminsoe.mdetect.MMEditText;

public  final class CharsTextWatcher implements TextWatcher {

    public final View dialogView;
    public final Context context;

    public CharsTextWatcher(View dialogView, Context context) {
        this.dialogView = dialogView;
        this.context = context;
    }

    /**
     * Nothing is needed before or during the change, because the check runs once the text has
     * settled in afterTextChanged.
     */
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void afterTextChanged(Editable editable) {

        // Both fields are read fresh on each call, so it does not matter which field triggered the
        // watcher.
        String chars = AppUtils.setEditTextAndGet((MMEditText) dialogView.findViewById(ViewIds.edt_edit_ticket_chars), "dialogView.edt_edit_ticket_chars");
        String trim = AppUtils.setEditTextAndGet((MMEditText) dialogView.findViewById(ViewIds.edt_edit_ticket_nums), "dialogView.edt_edit_ticket_nums");

        // Valid input needs non-empty chars that pass isMyanmarText with at most two characters,
        // and nums of exactly six characters. For example, two Myanmar characters with "123456"
        // enable OK, while "12345" or three characters disable it.
        if (TextUtils.isEmpty(chars) || TextUtils.isEmpty(trim) || !BurmeseDigits.instance.isMyanmarText(chars) || trim.length() != 6 || chars.length() >= 3) {
            ((TextView) dialogView.findViewById(ViewIds.btn_edit_ok)).setEnabled(false);
            ((TextView) dialogView.findViewById(ViewIds.btn_edit_ok)).setTextColor(ContextCompat.getColor(context, R.color.green_disabled));
        } else {
            ((TextView) dialogView.findViewById(ViewIds.btn_edit_ok)).setEnabled(true);
            ((TextView) dialogView.findViewById(ViewIds.btn_edit_ok)).setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        }

    }
}
