/*
 * Click handler for the delete dialog of SeriesListPresenter; kind 0 just dismisses it. Kind 1
 * dismisses it, shows a non-cancelable "deleting" progress dialog on the fragment's presenter and
 * sends a delete request for the current series with the stored phone number. DeleteSeriesCallback
 * handles the response asynchronously and receives the fragment, series id, list index and ticket
 * count captured here.
 */
package app.lottery.series.delete;

import android.view.View;

import com.privonix.mmdevduoenterprise.R;

import app.prefs.AppPrefs;
import app.api.ApiClient;
import app.net.api.SeriesDeleteApi;
import app.lottery.sell.model.LotterySeries;
import app.common.FontManager;
import app.ui.dialog.CountdownDialog;

public final class DeleteSeriesClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override public final void onClick(View view) {

        if (this.kind != 0) {
            if (kind != 1) {
                throw null;
            }
            if (SeriesListPresenter.getDeleteDialog((SeriesListPresenter)target).isShowing()) {
                SeriesListPresenter.getDeleteDialog((SeriesListPresenter) target).dismiss();
            }
            SeriesListContract.ListHost listener = ((SeriesListPresenter) target).listener;
            if (listener != null) {
                // The id, the index and the ticket count are read into int locals for the
                // callback. series.tickets must be non-null, or size() throws.
                LotterySeries series = ((SeriesListPresenter) target).data;
                int seriesId = series.id;
                int index = ((SeriesListPresenter) target).index;
                int ticketCount = series.tickets.size();
                // The listener must be a SeriesListFragment, or this cast throws
                // ClassCastException.
                SeriesListFragment fragment = (SeriesListFragment) listener;
                SeriesListContract seriesView = fragment.presenter;
                // Without a presenter no progress dialog appears, but the delete request is still
                // sent.
                if (seriesView != null) {
                    SeriesListPresenter listPresenter = (SeriesListPresenter) seriesView;
                    CountdownDialog.CountdownDialogBuilder builder = new CountdownDialog.CountdownDialogBuilder(listPresenter.context);
                    builder.setDirection(100);
                    builder.setActiveColor(-1);
                    builder.setLabel(listPresenter.context.getString(R.string.deleting));
                    builder.setMargin(15);
                    builder.setCountSize(28);
                    builder.setSizeRatio(0.35F);
                    builder.setTypeface(FontManager.typeface);
                    builder.setRingColor(-3355444);
                    listPresenter.progressDialog = builder.build();
                    // setCancelable(false) keeps back presses and outside taps from closing the
                    // progress dialog.
                    listPresenter.progressDialog.setCancelable(false);
                    if (!listPresenter.progressDialog.isShowing()) {
                        listPresenter.progressDialog.show();
                    }
                }
                SeriesDeleteApi seriesService = ApiClient.INSTANCE.getDeleteSeriesService();
                // getString returns the given default when no "Phone" entry is stored.
                String phone = AppPrefs.sharedPreferences.getString("Phone", "09000000000");
                if (phone == null) {
                    throw new NullPointerException();
                }
                // enqueue runs the call asynchronously, so onClick returns at once while the
                // progress dialog stays up.
                seriesService.deleteSeries(phone, seriesId).enqueue(new DeleteSeriesCallback(fragment, seriesId, index, ticketCount));
            }
            return;
        }
        if (SeriesListPresenter.getDeleteDialog((SeriesListPresenter) target).isShowing()) {
            SeriesListPresenter.getDeleteDialog((SeriesListPresenter) target).dismiss();
        }
    }

    public DeleteSeriesClickListener(int kind, Object target) {
       this.kind = kind;
       this.target = target;
    }
}
