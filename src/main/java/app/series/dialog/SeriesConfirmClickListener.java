/*
 * Confirms the series number typed into the series sheet. Text that is empty, isn't an int, or is
 * zero or below puts an error on the field and leaves everything open. A valid number goes to the
 * listener first, then the presenter sheet and the dialog close.
 */
package app.series.dialog;

import me.myatminsoe.mdetect.MDetect;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.constants.ViewIds;
import app.ui.dialog.sheet.SeriesSheetDialog;

import com.privonix.mmdevduoenterprise.R;

import kotlin.text.StringsKt;

public final class SeriesConfirmClickListener implements View.OnClickListener {

    public final SeriesBottomSheet dialog;
    public final View dialogView;

    public SeriesConfirmClickListener(final SeriesBottomSheet dialog, final View dialogView) {
        this.dialog = dialog;
        this.dialogView = dialogView;
    }

    @Override
    public void onClick(View v) {
        String series = ((EditText) dialogView.findViewById(ViewIds.edt_sate_kyike_series)).getText().toString();
        // Empty text never reaches parseInt. Zero, negatives and text that isn't an int get the
        // error.
        if (!TextUtils.isEmpty(series) && StringsKt.toIntOrNull(series) != null && Integer.parseInt(series) > 0) {
            // The listener is told before anything closes, the reverse of the count dialog's
            // order; either listener or presenter may be null and is skipped.
            if (dialog.listener != null) {
                dialog.listener.onSeriesSelected(Integer.parseInt(series));
            }
            // The presenter must be a SeriesSheetDialog for this cast to succeed.
            if (dialog.presenter != null) {
                ((SeriesSheetDialog) dialog.presenter).dismissIfShowing();
            }
            if (dialog.getDialog().isShowing()) {
                dialog.getDialog().dismiss();
            }
        } else {
            ((EditText) dialogView.findViewById(ViewIds.edt_sate_kyike_series)).setError(MDetect.getText(dialog.context.getString(R.string.cantempty)));
        }
    }
}
