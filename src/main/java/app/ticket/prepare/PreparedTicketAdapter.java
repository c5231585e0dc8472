/*
 * Renders a list of VelveDorSeries as cards in a RecyclerView. onBindViewHolder fills each card
 * with the type name, the ticket count in Myanmar digits, a preview built from the ticket strings,
 * and a total price equal to the unit price times the ticket count. Tapping a card goes to a
 * LotterySeriesClickListener built from that holder and series. Each ticket string is split on
 * spaces: part 0 is shown as is and part 1 goes through BurmeseDigits, so every ticket needs at
 * least two space-separated parts.
 */
package app.ticket.prepare;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.privonix.mmdevduoenterprise.R;

import app.common.BurmeseDigits;
import app.common.FontManager;
import app.constants.ViewIds;
import app.lottery.model.VelveDorSeries;
import app.support.AppUtils;

import kotlin.math.MathKt;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import android.view.LayoutInflater;

/**
 * Shows one card per VelveDorSeries with its ticket type, ticket count, a preview and the total
 * price.
 */
public final class PreparedTicketAdapter extends RecyclerView.Adapter<PreparedTicketAdapter.TicketViewHolder> {

    public ArrayList<VelveDorSeries> items;
    public ItemClickListener itemListener;

    /**
     * Stores the given list itself, which getItemCount and onBindViewHolder read directly.
     */
    public PreparedTicketAdapter(Context context, ArrayList<VelveDorSeries> data) {
        items = data;
    }

    @Override
    public TicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new TicketViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tickets_in_prepare_parent, parent, false));
    }

    public interface ItemClickListener {
    }

    public final class TicketViewHolder extends RecyclerView.ViewHolder {
        public final PreparedTicketAdapter adapter = PreparedTicketAdapter.this;
        public CardView btnSeriesCard;

        public TextView saungNum;
        public TextView saungNumPostfix;
        public TextView itemType;
        public TextView ticketPreview;
        public TextView price;

        public RelativeLayout priceContainer;
        public View selectedOverlay;

        public TicketViewHolder(View view) {
            super(view);

            CardView btn_lottery_series_card = view.findViewById(ViewIds.btn_lottery_series_card);
            btnSeriesCard = btn_lottery_series_card;

            TextView tv_saung_num = view.findViewById(ViewIds.tv_saung_num);
            saungNum = tv_saung_num;

            TextView tv_saung_num_postfix = view.findViewById(ViewIds.tv_saung_num_postfix);
            saungNumPostfix = tv_saung_num_postfix;

            TextView tv_item_type = view.findViewById(ViewIds.tv_item_type);
            itemType = tv_item_type;

            TextView tv_item_ticket_preview = view.findViewById(ViewIds.tv_item_ticket_preview);
            ticketPreview = tv_item_ticket_preview;

            TextView tv_item_price = view.findViewById(ViewIds.tv_item_price);
            price = tv_item_price;

            RelativeLayout container_price = view.findViewById(ViewIds.container_price);
            priceContainer = container_price;

            View selected_overlay = view.findViewById(ViewIds.selected_overlay);
            selectedOverlay = selected_overlay;

            // The hidden overlay and the sold price background are set once, when the holder is
            // created; binding never changes them, so every card keeps this look.
            selectedOverlay.setVisibility(View.GONE);
            priceContainer.setBackgroundResource(R.drawable.bg_price_sold);

            View[] ticketViews = new View[]{saungNum, saungNumPostfix, itemType, ticketPreview, price};
            for (View v : ticketViews) {
                FontManager.fontUtils.applyTypeface(v, FontManager.typeface);
            }

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(PreparedTicketAdapter.TicketViewHolder holder, int position) {
        Object item = items.get(position);
        VelveDorSeries data = (VelveDorSeries) item;
        // The type string is parsed as an int, so a value that is not numeric throws
        // NumberFormatException.
        holder.itemType.setText(BurmeseDigits.instance.getTypeName(Integer.parseInt(data.getType())));
        holder.saungNum.setText(BurmeseDigits.instance.toMyanmarDigits(String.valueOf(data.tickets.size())));

        StringBuilder builder;
        // With several tickets the preview shows a range from the first ticket to the last. With
        // exactly one ticket it shows that ticket alone. An empty list also reaches the else
        // branch, where first throws NoSuchElementException.
        if (data.tickets.size() > 1) {
            holder.saungNumPostfix.setText("\u1005\u1031\u102c\u1004\u103a\u1010\u103d\u1032");
            builder = new StringBuilder();

            item = data.tickets.get(0);
            // Example: for tickets "A 12" and "A 15", part 0 "A" of the first ticket is appended
            // with a space, then appendDigits gets "12", the builder and the " - " separator.
            builder.append((String) StringsKt.split((CharSequence) item, new String[]{" "}, false, 0).get(0)).append(' ');
            AppUtils.appendDigits(BurmeseDigits.instance, (String) StringsKt.split(
                    (CharSequence) data.tickets.get(0), new String[]{" "}, false, 0).get(1), builder, " - ");
            // The last ticket is appended the same way: "A", a space, then "15" converted by
            // toMyanmarDigits.
            builder.append(StringsKt.split(CollectionsKt.last(data.tickets), new String[]{" "}, false, 0).get(0));
            builder.append(' ');
            builder.append(BurmeseDigits.instance.toMyanmarDigits(
                    (String) StringsKt.split(CollectionsKt.last(data.tickets), new String[]{" "},
                            false, 0).get(1)));
        } else {
            holder.saungNumPostfix.setText("\u1005\u1031\u102c\u1004\u103a");
            builder = new StringBuilder();
            // The single ticket's part 0 and a space, then its part 1 converted to Myanmar digits.
            builder.append(StringsKt.split(CollectionsKt.first(data.tickets), new String[]{" "}, false, 0).get(0)).append(' ');
            builder.append(BurmeseDigits.instance
                    .toMyanmarDigits((String) StringsKt.split(CollectionsKt.first(data.tickets), new String[]{" "},
                            false, 0).get(1)));
        }

        String ticketPreviewText = builder.toString();
        holder.ticketPreview.setText(ticketPreviewText);

        // Commas are stripped before parsing. Example: "1,000" becomes 1000.0, times 3 tickets
        // gives 3000.0, which rounds to 3000 and is followed by the suffix. A price that is not
        // numeric throws NumberFormatException.
        String priceText = StringsKt.replace(data.getPrice(), ",", "", false);
        priceText = MathKt.roundToInt(Float.parseFloat(priceText) * data.tickets.size())
                + " \u1000\u103b\u1015\u103a";
        holder.price.setText(priceText);
        // A new listener is set on every bind, so a recycled holder always points at its current
        // series.
        holder.btnSeriesCard.setOnClickListener(new LotterySeriesClickListener(holder, data));
    }
}
