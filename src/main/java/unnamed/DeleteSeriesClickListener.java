package unnamed;

import android.view.View;

import com.privonix.mmdevduoenterprise.R;

import app.prefs.AppPrefs;
import app.api.ApiClient;
import app.net.api.UndoBuyerApi;
import app.buyer.remove.BuyerSeriesDialog;
import app.buyer.remove.RemoveBuyerCallback;
import app.ticket.buyer.EachBuyerSeriesDialog;
import app.ticket.buyer.SeriesDialogContract;
import app.common.FontManager;
import app.ui.dialog.CountdownDialog;

public final class DeleteSeriesClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

    @Override public final void onClick(View view) {
        // Kind 0 only closes the warning, while kind 1 also sends the undo request. Any other kind
        // throws a NullPointerException.
        if (this.kind != 0) {
            if (kind != 1) {
                throw null;
            }
            if (EachBuyerSeriesDialog.getDeleteWarningDialog((EachBuyerSeriesDialog)target).isShowing()) {
                EachBuyerSeriesDialog.getDeleteWarningDialog((EachBuyerSeriesDialog) target).dismiss();
            }
            SeriesDialogContract.Listener listener = ((EachBuyerSeriesDialog) target).listener;
            if (listener != null) {
                // The title is parsed as an integer id below. A non-numeric title throws
                // NumberFormatException after the progress dialog is already showing, so no
                // request is sent.
                String seriesId = ((EachBuyerSeriesDialog) target).title;
                BuyerSeriesDialog presenter = (BuyerSeriesDialog) listener;
                SeriesDialogContract seriesView = presenter.seriesView;
                if (seriesView != null) {
                    EachBuyerSeriesDialog dialog = (EachBuyerSeriesDialog) seriesView;
                    CountdownDialog.Builder builder = new CountdownDialog.Builder(dialog.context);
                    builder.size = 100;
                    builder.backgroundColor = -1;
                    builder.message = dialog.context.getString(R.string.deleting);
                    builder.textSize = 15;
                    builder.spinnerSize = 28;
                    builder.dimAmount = 0.35F;
                    builder.setTypeface(FontManager.typeface);
                    builder.textColor = -3355444;
                    dialog.progressDialog = builder.build();
                    dialog.progressDialog.setCancelable(false);
                    if (!dialog.progressDialog.isShowing()) {
                        dialog.progressDialog.show();
                    }
                }
                UndoBuyerApi seriesService = ApiClient.INSTANCE.getDeleteBuyerService();
                // If no phone is saved, the fixed default is sent instead.
                String phone = AppPrefs.sharedPreferences.getString("Phone", "09000000000");
                if (phone == null) {
                    throw new NullPointerException();
                }
                // Nothing in this method closes the progress dialog shown above.
                seriesService.undoBuyer(phone, Integer.parseInt(seriesId)).a(new RemoveBuyerCallback(presenter));
            }
            return;
        }
        if (EachBuyerSeriesDialog.getDeleteWarningDialog((EachBuyerSeriesDialog) target).isShowing()) {
            EachBuyerSeriesDialog.getDeleteWarningDialog((EachBuyerSeriesDialog) target).dismiss();
        }
    }

  /**
   * target must be an EachBuyerSeriesDialog; the cast runs only on click.
   */
  public DeleteSeriesClickListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }
}
