/*
 * Click handler for the delete-warning dialog of EachBuyerSeriesDialog, where kind 0 only
 * dismisses the dialog. Kind 1 dismisses it, shows a non-cancelable "deleting" progress dialog on
 * the fragment's presenter and sends an undo-buyer request with the stored phone number and the
 * dialog's title parsed as an integer. RemoveBuyerCallback receives the fragment and handles the
 * response asynchronously.
 */
package app.ticket.buyer;

import android.view.View;

import com.privonix.mmdevduoenterprise.R;

import app.prefs.AppPrefs;
import app.api.ApiClient;
import app.net.api.UndoBuyerApi;
import app.buyer.remove.EachBuyerLotterySeriesFragment;
import app.buyer.remove.RemoveBuyerCallback;
import app.common.FontManager;
import app.ui.dialog.CountdownDialog;

public final class UndoBuyerClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

    @Override public final void onClick(View view) {
        if (this.kind != 0) {
            if (kind != 1) {
                throw null;
            }
            if (EachBuyerSeriesDialog.getDeleteWarningDialog((EachBuyerSeriesDialog)target).isShowing()) {
                EachBuyerSeriesDialog.getDeleteWarningDialog((EachBuyerSeriesDialog) target).dismiss();
            }
            SeriesDialogContract.SeriesDialogListener listener = ((EachBuyerSeriesDialog) target).listener;
            if (listener != null) {
                // The title is used as the series id and must hold a decimal integer. For example
                // "42" parses to 42, while "Series 42" makes Integer.parseInt throw
                // NumberFormatException after the progress dialog is already shown.
                String seriesId = ((EachBuyerSeriesDialog) target).title;
                // The listener must be an EachBuyerLotterySeriesFragment, or this cast throws
                // ClassCastException.
                EachBuyerLotterySeriesFragment presenter = (EachBuyerLotterySeriesFragment) listener;
                SeriesDialogContract seriesView = presenter.presenter;
                // Without a presenter no progress dialog appears, yet the request is still sent.
                if (seriesView != null) {
                    EachBuyerSeriesDialog dialog = (EachBuyerSeriesDialog) seriesView;
                    CountdownDialog.CountdownDialogBuilder builder = new CountdownDialog.CountdownDialogBuilder(dialog.context);
                    builder.setDirection(100);
                    builder.setActiveColor(-1);
                    builder.setLabel(dialog.context.getString(R.string.deleting));
                    builder.setMargin(15);
                    builder.setCountSize(28);
                    builder.setSizeRatio(0.35F);
                    builder.setTypeface(FontManager.typeface);
                    builder.setRingColor(-3355444);
                    dialog.progressDialog = builder.build();
                    dialog.progressDialog.setCancelable(false);
                    if (!dialog.progressDialog.isShowing()) {
                        dialog.progressDialog.show();
                    }
                }
                UndoBuyerApi seriesService = ApiClient.INSTANCE.getDeleteBuyerService();
                // getString falls back to the given default when no "Phone" preference is stored.
                String phone = AppPrefs.sharedPreferences.getString("Phone", "09000000000");
                if (phone == null) {
                    throw new NullPointerException();
                }
                seriesService.undoBuyer(phone, Integer.parseInt(seriesId)).enqueue(new RemoveBuyerCallback(presenter));
            }
            return;
        }
        if (EachBuyerSeriesDialog.getDeleteWarningDialog((EachBuyerSeriesDialog) target).isShowing()) {
            EachBuyerSeriesDialog.getDeleteWarningDialog((EachBuyerSeriesDialog) target).dismiss();
        }
    }

  public UndoBuyerClickListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }
}
