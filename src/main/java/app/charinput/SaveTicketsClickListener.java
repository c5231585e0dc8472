/*
 * Click handler for the save-tickets action. It first checks for an active, connected network. If
 * one is found, it hands the ticket range, the host's saved labels and the entered price to the
 * host's save listener, together with a CounterState callback. When offline, it shows an error
 * toast instead.
 */
package app.charinput;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;

import com.privonix.mmdevduoenterprise.R;

import app.common.AppContextHolder;
import app.constants.ViewIds;
import app.state.CounterState;

import app.charinput.LotteryContract.TicketSaveListener;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

import me.myatminsoe.mdetect.MMEditText;

public final class SaveTicketsClickListener implements View.OnClickListener {

    public final AnimationHost owner;
    public final int number;
    public final int group;
    public final int beginNr;
    public final int endNr;
    public final View shortTicketDialogView;
    public final CounterState callback;

    @Override
    public final void onClick(View v) {
        Context mContext = AppContextHolder.mContext;
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network, or one that is not connected, counts as offline. A connected
        // device with no listener set does nothing and shows no toast.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            TicketSaveListener ticketSaveListener = owner.ticketSaveListener;
            if (ticketSaveListener != null) {
                ArrayList<String> tickets = owner.savedLabels;
                EditText priceInput = (MMEditText) shortTicketDialogView.findViewById(ViewIds.edt_save_tickets_price_data);
                // The price is parsed from the dialog's price field at click time, so it reflects
                // the latest entry.
                ticketSaveListener.saveTickets(number, group, beginNr, endNr, tickets, Integer.parseInt(priceInput.getText().toString()), callback);
            }
        } else {
            Context context = owner.context;
            // Duration 0 is the short toast length, and true shows Toasty's error icon.
            Toasty.error(context, context.getString(R.string.nointernet), 0, true).show();
        }
    }

    public SaveTicketsClickListener(AnimationHost animationHost, int number, int group, int beginNr, int endNr,
                                    View shortTicketDialogView, CounterState callback) {
        this.owner = animationHost;
        this.number = number;
        this.group = group;
        this.beginNr = beginNr;
        this.endNr = endNr;
        this.shortTicketDialogView = shortTicketDialogView;
        this.callback = callback;
    }
}
