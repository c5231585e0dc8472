/*
 * Builds and drives the view for one lottery series. It inflates the layout, lists the series'
 * tickets in a RecyclerView, pre-fills the price field with an expected total, and keeps the OK
 * button disabled until there is something to submit. Ticket edits arrive through
 * AddTicketClickListener, which writes into addedTickets and ticketList and then calls
 * updateButtonState. Clicking OK shows a progress dialog on the fragment's presenter and sends the
 * phone, series id and price to the edit-series API. EditSingleTicketCallback handles the reply
 * and receives the edited tickets.
 */
package app.lottery.series.child;

import es.dmoral.toasty.Toasty;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.common.BurmeseDigits;
import app.common.FontManager;
import app.constants.ViewIds;
import app.lottery.prepare.click.TicketAdapter;
import app.lottery.sell.model.LotterySeries;
import app.lottery.sell.model.Ticket;
import app.net.api.SeriesEditApi;
import app.prefs.AppPrefs;
import app.ui.dialog.CountdownDialog;
import app.ui.decoration.DividerItemDecoration;

import com.privonix.mmdevduoenterprise.R;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import me.myatminsoe.mdetect.MMEditText;

public final class SeriesChildView implements SeriesCallback, EditTicketsFragment.TicketEditListener, View.OnClickListener {

    public final View rootView;
    public String expectedPrice;
    public TicketAdapter ticketAdapter;
    public ArrayList<Ticket> ticketList;
    public LotterySeries series;
    public int position;
    public Context context;
    public CountdownDialog progressDialog;
    public ArrayList<Ticket> addedTickets;
    public Listener listener;

    public SeriesChildView(Context context, LotterySeries data, int position) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.fragment_each_lottery_series_child2, null, false);

        rootView = inflate;
        // Starts empty and collects the tickets edited in dialogs; on OK this list goes to the
        // request callback.
        addedTickets = new ArrayList<>();
        this.context = context;
        series = data;
        // Same list object as series.tickets, so row replacements also change the series' own
        // ticket list.
        ticketList = series.tickets;

        this.position = position;
        // Series price: the first ticket's price (without separators) times the ticket count
        float count = ticketList.size();
        // Throws if the series has no tickets or the first price is not numeric; e.g. price
        // "1,000" with 5 tickets gives 1000 × 5 = 5000, stored as "5000".
        expectedPrice = String.valueOf(MathKt.roundToInt(Float.parseFloat(StringsKt.replace(CollectionsKt.first(series.tickets).price, ",", "", false)) * count));
        ticketAdapter = new TicketAdapter(this.context, ticketList, true);
        // Routes the adapter's TicketEditListener callbacks to this view.
        ticketAdapter.listener = this;
        View v = rootView;
        RecyclerView rv = v.findViewById(ViewIds.rv_each_series_child2);
        LinearLayoutManager llm = new LinearLayoutManager(this.context, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(llm);
        Context context1 = rv.getContext();
        // The divider needs the RecyclerView's context, so a null context aborts construction.
        if (context1 == null) {
            throw new NullPointerException();
        } else {
            DividerItemDecoration did = new DividerItemDecoration(context1, llm.getOrientation());
            rv.addItemDecoration(did);
            rv.setAdapter(ticketAdapter);
            MMEditText edtPrice = v.findViewById(ViewIds.edt_price);
            // The field starts equal to expectedPrice, so the watcher below keeps the button
            // disabled until the text changes.
            edtPrice.setText(expectedPrice);
            View[] views = new View[]{v.findViewById(ViewIds.tv_price), v.findViewById(ViewIds.btn_ok)};
            final View[] fontViews = views;
            int viewCount = views.length;
            for (int i = 0; i < viewCount; ++i) {
                View view = fontViews[i];
                FontManager.fontUtils.applyTypeface(view, FontManager.typeface);
            }
            // Nothing has been edited yet, so submitting starts disabled.
            updateButtonState(false);
            MMEditText edt_price = v.findViewById(ViewIds.edt_price);
            edt_price.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    String priceText = ((MMEditText) rootView.findViewById(ViewIds.edt_price)).getText().toString();

                    Log.e("New price", priceText);
                    Log.e("mprice", expectedPrice);
                    Log.e("equality", String.valueOf(priceText.equals(expectedPrice)));
                    // Enabled when the price text differs from expectedPrice or any ticket was
                    // edited; e.g. with expected "5000", typing "5000" back with no edits disables
                    // it again.
                    updateButtonState(!priceText.equals(expectedPrice) || !addedTickets.isEmpty());
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
            TextView btnOk = v.findViewById(ViewIds.btn_ok);
            btnOk.setOnClickListener(this);
        }
    }

    @Override
    public void showErrorToast(String message) {
        Toasty.error(context, message, Toast.LENGTH_SHORT, true).show();
    }

    @Override
    public void showSuccessToast(String message) {
        Toasty.success(context, message, Toast.LENGTH_SHORT, true).show();
    }

    @Override
    public void onClick(View v) {
        // Only the OK button is handled here.
        if (v.getId() == R.id.btn_ok) {
            Listener listener = this.listener;
            // With no listener attached, the click does nothing: no dialog and no request.
            if (listener != null) {
                int position = this.position;
                int id = series.id;
                ArrayList<Ticket> tickets = addedTickets;
                // The price is sent in Western digits, whatever digits were typed.
                String price = BurmeseDigits.instance.toWesternDigits(((MMEditText)rootView.findViewById(ViewIds.edt_price)).getText().toString());
                // The listener is assumed to be an EditTicketsFragment; any other type makes this
                // cast throw.
                EditTicketsFragment fragment = (EditTicketsFragment) listener;
                fragment.setTicketIndex(0);
                SeriesCallback seriesView = fragment.getPresenter();
                if (seriesView != null) {
                    // Show the "editing" progress dialog while the request runs
                    SeriesChildView childView = (SeriesChildView) seriesView;
                    CountdownDialog.CountdownDialogBuilder builder = new CountdownDialog.CountdownDialogBuilder(childView.context);
                    builder.setDirection(100);
                    builder.setActiveColor(-1);
                    builder.setLabel(childView.context.getString(R.string.editing));
                    builder.setMargin(15);
                    builder.setCountSize(28);
                    builder.setSizeRatio(0.35F);
                    builder.setTypeface(FontManager.typeface);
                    builder.setRingColor(-3355444);
                    childView.progressDialog = builder.build();
                    childView.progressDialog.setCancelable(false);
                    if (!childView.progressDialog.isShowing()) {
                        childView.progressDialog.show();
                    }
                }

                Log.e("series id", String.valueOf(id));
                SeriesEditApi api = ApiClient.INSTANCE.getEditSeriesService();
                SharedPreferences preferences = AppPrefs.sharedPreferences;
                // Falls back to a default number when no phone is stored.
                String phone = preferences.getString("Phone", "09000000000");
                if (phone == null) {
                    throw new NullPointerException();
                }
                // The callback gets the fragment, the edited tickets, and the series' id and name.
                api.editSeries(phone, id, price).enqueue(new EditSingleTicketCallback(fragment, tickets, id, series.name));
            }
        }
    }

    /**
     * Needs progressDialog to have been built by the OK path first; before that the field is null
     * and this throws.
     */
    public void dismissProgress() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Called from the constructor, the price watcher and AddTicketClickListener; the colour is set
     * together with the enabled flag so the button's look matches its state.
     */
    public final void updateButtonState(boolean enabled) {
        TextView btnOk = rootView.findViewById(ViewIds.btn_ok);
        btnOk.setEnabled(enabled);
        int color;
        if (enabled) {
            color = ContextCompat.getColor(context, R.color.colorAccent);
            ((TextView) rootView.findViewById(ViewIds.btn_ok)).setTextColor(color);
        } else {
            color = ContextCompat.getColor(context, R.color.green_disabled);
            ((TextView) rootView.findViewById(ViewIds.btn_ok)).setTextColor(color);
        }

    }
}
