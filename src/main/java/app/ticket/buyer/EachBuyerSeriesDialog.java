/*
 * Builds the view for a dialog that lists one buyer's tickets and offers a delete action behind a
 * confirmation popup. The constructor inflates the layout, applies the shared typeface, and
 * attaches a RecyclerView to a TicketAdapter built over the buyerTickets list. Each press of the
 * delete button builds a new AlertDialog, stores it in deleteWarningDialog and gives both choice
 * buttons an UndoBuyerClickListener holding this instance, with code 0 for "no" and 1 for "yes".
 * The static getDeleteWarningDialog returns the popup built most recently.
 */
package app.ticket.buyer;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privonix.mmdevduoenterprise.R;

import app.common.FontManager;
import app.constants.ViewIds;
import app.lottery.prepare.click.TicketAdapter;
import app.lottery.sell.model.Ticket;
import app.support.AppUtils;
import app.ui.dialog.CountdownDialog;


import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

public final class EachBuyerSeriesDialog implements SeriesDialogContract {
    /**
     * Null until the delete button is first pressed, and replaced by a new dialog on every later
     * press.
     */
    public AlertDialog deleteWarningDialog;
    public final View rootView;
    /**
     * Not assigned in this class; it must be set before dismissProgressDialog runs, because that
     * method calls isShowing on it.
     */
    public CountdownDialog progressDialog;

    /**
     * Created in the constructor and handed to the TicketAdapter, so the adapter starts out with
     * this same list object.
     */
    public ArrayList<Ticket> buyerTickets;
    public String title;
    /**
     * Read only when the delete popup is built, so the confirmation text uses the value held at
     * the moment of the press. It starts as an empty string.
     */
    public String seriesLabel;
    public TicketAdapter seriesAdapter;

    public Context context;
    public SeriesDialogContract.SeriesDialogListener listener;

    /**
     * Shows a short error-styled Toasty toast, with the icon flag set to true.
     */
    public void showMessage(String message) {
        Toasty.error(context, message, Toast.LENGTH_SHORT, true).show();
    }


    /**
     * Dismisses only a dialog that is currently showing, so repeated calls have no further effect.
     */
    public void dismissProgressDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public EachBuyerSeriesDialog(Context context) {
        rootView = View.inflate(context, R.layout.fragment_each_buyer_lottery_series_dialog, null);
        title = "";
        seriesLabel = "";
        this.context = context;

        // The title and the delete label get the shared typeface before any text is shown.
        TextView[] textViews = new TextView[]{rootView.findViewById(ViewIds.tv_each_buyer_lottery_series_title), rootView.findViewById(ViewIds.tv_delete_from_sale_list)};
        for (TextView textView : textViews) {
            FontManager.fontUtils.applyTypeface(textView, FontManager.typeface);
        }

        buyerTickets = new ArrayList<>();
        seriesAdapter = new TicketAdapter(this.context, buyerTickets, false);
        RecyclerView seriesList = rootView.findViewById(ViewIds.rv_each_buyer_series);
        seriesList.setLayoutManager(new LinearLayoutManager(this.context));
        // Fixed size lets RecyclerView skip relaying out the list's own bounds when the adapter
        // contents change.
        seriesList.setHasFixedSize(true);
        seriesList.setAdapter(seriesAdapter);
        rootView.findViewById(ViewIds.btn_delete_from_sale_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                // The dialog is created first and gets its custom view later through setView,
                // before show is called.
                deleteWarningDialog = builder.create();
                View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_notification, null, false);
                TextView[] textViews = new TextView[]{dialogView.findViewById(ViewIds.tv_noti_title), dialogView.findViewById(ViewIds.tv_noti_content), dialogView.findViewById(ViewIds.tv_yes), dialogView.findViewById(ViewIds.tv_no)};
                for (TextView textView : textViews) {
                    FontManager.fontUtils.applyTypeface(textView, FontManager.typeface);
                }

                TextView label = dialogView.findViewById(ViewIds.tv_noti_title);
                label.setText(context.getString(R.string.toconfirm));

                label = dialogView.findViewById(ViewIds.tv_noti_content);
                TextView contentView = label;
                // The message is built in steps: seriesLabel and a space are appended to the
                // builder, then setResTextBuilder adds the each_lottery_remove_for_each resource
                // text.
                StringBuilder contentBuilder = AppUtils.setTextNewBuilder(contentView, "dialogView.tv_noti_content").append(seriesLabel).append(' ');
                AppUtils.setResTextBuilder(context, R.string.each_lottery_remove_for_each, contentBuilder, contentView);

                label = dialogView.findViewById(ViewIds.tv_yes);
                label.setText(context.getString(R.string.delete_yes));

                label = dialogView.findViewById(ViewIds.tv_no);
                label.setText(context.getString(R.string.delete_no));

                // Code 0 marks the "no" choice and code 1 marks the "yes" choice; both listeners
                // get this dialog instance.
                dialogView.findViewById(ViewIds.tv_no).setOnClickListener(new UndoBuyerClickListener(0, EachBuyerSeriesDialog.this));

                dialogView.findViewById(ViewIds.tv_yes).setOnClickListener(new UndoBuyerClickListener(1, EachBuyerSeriesDialog.this));
                AlertDialog warningDialog = deleteWarningDialog;

                warningDialog.setView(dialogView);

                // getWindow can return null, so the animation and the colour are set only when a
                // window exists.
                Window window = warningDialog.getWindow();
                if (window != null) {
                    window.setWindowAnimations(R.style.sweet_dialog_animation);
                }

                window = warningDialog.getWindow();
                if (window != null) {
                    // A transparent window colour lets the custom layout's own background show
                    // instead of the default dialog frame.
                    AppUtils.setWindowColor(Color.TRANSPARENT, window);
                }


                // Cancelable, so back or a tap outside closes the popup without either choice
                // listener running.
                warningDialog.setCancelable(true);

                // Guards against calling show on a dialog that is already visible.
                if (!warningDialog.isShowing()) {
                    warningDialog.show();
                }
            }
        });
    }

    public static final AlertDialog getDeleteWarningDialog(EachBuyerSeriesDialog dialog) {
        return dialog.deleteWarningDialog;
    }
}
