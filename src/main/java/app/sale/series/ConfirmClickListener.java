/*
 * Handles the done button of the custom series-count dialog that SeriesDialog builds. It reads the
 * typed number, builds a label and hands both to the owner's callback, then dismisses the dialog.
 * If the input is empty or not above zero, the dialog stays open and the field shows an error
 * instead.
 */
package app.sale.series;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.privonix.mmdevduoenterprise.R;

import app.common.BurmeseDigits;
import app.crypto.TextCipher;
import app.ui.chooser.SaungTwalChooserSheet;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements View.OnClickListener {
    /**
     * This is the view inflated for the count dialog, and each click reads its edit field.
     */
    public final View dialogView;

    public final SeriesDialog owner;

    @Override
    public final void onClick(View it) {
        Intrinsics.checkExpressionValueIsNotNull(dialogView, "dialogView");
        EditText edt_sate_kyike_series = (EditText) dialogView.
                findViewById(R.id.edt_sate_kyike_series);
        Intrinsics.checkExpressionValueIsNotNull(edt_sate_kyike_series, "dialogView.edt_sate_kyike_series");
        String seriesNumberText = edt_sate_kyike_series.getText().toString();
        String seriesLabel;
        // isEmpty is checked first, so parseInt never sees an empty string. A count of zero or
        // less falls to the error branch.
        if (!TextUtils.isEmpty(seriesNumberText) && Integer.parseInt(seriesNumberText) > 0) {
            // Counts above one use the saung_twal string and exactly one uses saung. For input 4,
            // the label is toMyanmarDigits("4"), then a space, then saung_twal.
            if (Integer.parseInt(seriesNumberText) > 1) {
                StringBuilder sb = new StringBuilder();
                sb.append(BurmeseDigits.instance.toMyanmarDigits(seriesNumberText));
                sb.append(' ');
                sb.append(owner.context.getString(R.string.saung_twal));
                seriesLabel = sb.toString();
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(BurmeseDigits.instance.toMyanmarDigits(seriesNumberText));
                sb.append(' ');
                sb.append(owner.context.getString(R.string.saung));
                seriesLabel = sb.toString();
            }

            Listener.Callback callback = owner.listener;
            // With no callback set, the label is dropped, but the dialog is still dismissed below.
            if (callback != null) {

                ((SaungTwalChooserSheet) callback).selectItem(Integer.parseInt(seriesNumberText),
                        seriesLabel);
            }

            // getDialog throws if the owner never created a count dialog.
            AlertDialog dialog = SeriesDialog.getDialog(owner);
            if (dialog.isShowing()) {
                SeriesDialog.getDialog(owner).dismiss();
            }
        } else {
            View view = dialogView;
            Intrinsics.checkExpressionValueIsNotNull(view, "dialogView");

            edt_sate_kyike_series = (EditText) view.findViewById(R.id.edt_sate_kyike_series);
            String message = owner.context.getString(R.string.cantempty);
            Intrinsics.checkExpressionValueIsNotNull(message, "mContext.getString(R.string.cantempty)");
            // The cantempty text is passed through TextCipher.convert before it is shown as the
            // field error.
            edt_sate_kyike_series.setError(TextCipher.instance.convert(message));
        }

    }

    public ConfirmClickListener(SeriesDialog owner, View dialogView) {
        this.owner = owner;
        this.dialogView = dialogView;
    }
}
