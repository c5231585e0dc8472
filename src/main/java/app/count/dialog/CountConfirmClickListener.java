/*
 * Confirms the count typed into the count dialog. The text must parse as a positive int; otherwise
 * the field shows an error and nothing closes. A valid count first closes the presenter sheet and
 * the dialog, then goes to the count listener. A count of exactly 1 also sends the code-six option
 * value to the option listener and series 1 to the series listener.
 */
package app.count.dialog;

import me.myatminsoe.mdetect.MDetect;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.constants.AppConstants;
import app.constants.ViewIds;
import app.ui.dialog.sheet.SeriesCountSheetDialog;

import com.privonix.mmdevduoenterprise.R;

import kotlin.text.StringsKt;

/** Handles the confirm click of the count dialog. */
public final class CountConfirmClickListener implements View.OnClickListener {

    public final SeriesBottomSheetView dialog;
    public final View dialogView;

    public CountConfirmClickListener(final SeriesBottomSheetView dialog, final View dialogView) {
        this.dialog = dialog;
        this.dialogView = dialogView;
    }

    @Override
    public void onClick(View v) {
        String series =
                ((EditText) dialogView.findViewById(ViewIds.edt_sate_kyike_series)).getText().toString();
        // Empty text never reaches parseInt; zero, negatives and text that isn't an int get the
        // error.
        if (!TextUtils.isEmpty(series) && StringsKt.toIntOrNull(series) != null && Integer.parseInt(series) > 0) {
            // The presenter is cast to SeriesCountSheetDialog, so any other non-null presenter
            // type fails this cast.
            if (dialog.presenter != null) {
                ((SeriesCountSheetDialog) dialog.presenter).dismissIfShowing();
            }
            // The isShowing check keeps dismiss from running on a dialog that is already closed.
            if (dialog.getSateKyikeDialog().isShowing()) {
                dialog.getSateKyikeDialog().dismiss();
            }

            // Each listener is optional and skipped when null; the count is parsed again rather
            // than stored.
            if (dialog.seriesItemClickListener != null) {
                dialog.seriesItemClickListener.onCountSelected(Integer.parseInt(series));
            }
            // Example: "3" only calls onCountSelected(3), while "1" calls onCountSelected(1), then
            // onOptionSelected with the code-six value, then onSeriesSelected(1).
            if (Integer.parseInt(series) == 1) {
                if (dialog.typesItemClickListener != null) {
                    dialog.typesItemClickListener.onOptionSelected(AppConstants.INSTANCE.getCodeSixValue());
                }
                if (dialog.saungYayItemClickListener != null) {
                    dialog.saungYayItemClickListener.onSeriesSelected(1);
                }
            }
        } else {
            ((EditText) dialogView.findViewById(ViewIds.edt_sate_kyike_series))
                    .setError(MDetect.getText(dialog.context.getString(R.string.cantempty)));
        }
    }
}
