/*
 * Re-checks the edit dialog's two fields after every text change and sets the state of the
 * dialog's OK button. The button is enabled and coloured with the accent colour only when the
 * input is valid. Otherwise it is disabled and shown with the disabled colour. Colours are
 * resolved through the parent view's context, so parent must already hold a context. The two
 * callbacks that run before the change do nothing.
 */
package app.lottery.series.child;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.common.BurmeseDigits;
import app.constants.ViewIds;
import app.support.AppUtils;

import com.privonix.mmdevduoenterprise.R;

import me.myatminsoe.mdetect.MMEditText;

public final class EditTicketNumberWatcher implements TextWatcher {
    public final View dialogView;
    public final SeriesChildView parent;

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
        String chars = AppUtils.setEditTextAndGet((MMEditText) dialogView.findViewById(ViewIds.edt_edit_ticket_chars), "dialogView.edt_edit_ticket_chars");
        String nums = AppUtils.setEditTextAndGet((MMEditText) dialogView.findViewById(ViewIds.edt_edit_ticket_nums), "dialogView.edt_edit_ticket_nums");
        TextView tw;
        int color;
        // Input is valid only when both fields are non-empty, chars passes isMyanmarText and is at
        // most 2 characters, and nums is exactly 6 characters; e.g. a 2-character chars with
        // "12345" fails on the length check.
        if (TextUtils.isEmpty(chars) || TextUtils.isEmpty(nums) || !BurmeseDigits.instance.isMyanmarText(chars) || nums.length() != 6 || chars.length() >= 3) {
            tw  = dialogView.findViewById(ViewIds.btn_edit_ok);
            tw.setEnabled(false);
            color = ContextCompat.getColor(parent.context, R.color.green_disabled);
            ((TextView) dialogView.findViewById(ViewIds.btn_edit_ok)).setTextColor(color);
        } else {
            tw  = dialogView.findViewById(ViewIds.btn_edit_ok);
            tw.setEnabled(true);
            color = ContextCompat.getColor(parent.context, R.color.colorAccent);
            ((TextView) dialogView.findViewById(ViewIds.btn_edit_ok)).setTextColor(color);
        }
    }

    public EditTicketNumberWatcher(SeriesChildView parent, View dialogView) {
        this.parent = parent;
        this.dialogView = dialogView;
    }
}
