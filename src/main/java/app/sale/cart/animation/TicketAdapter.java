/*
 * Binds a list of LotterySeries to card rows in a RecyclerView, one row per series.
 * onCreateViewHolder inflates the row layout, and TicketViewHolder caches its views and applies
 * the shared FontManager typeface. onBindViewHolder then fills in the type, the ticket count, a
 * preview of the start number, the total price, and a sold or unsold price background from the
 * series at that position. dataSet is read live, so any change to it must be followed by the
 * matching notify call.
 */
package app.sale.cart.animation;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.privonix.mmdevduoenterprise.R;

import app.constants.ViewIds;
import app.common.BurmeseDigits;
import app.common.FontManager;
import app.lottery.sell.model.LotterySeries;
import app.view.TypefaceApplier;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.math.MathKt;
import android.view.LayoutInflater;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TicketAdapter extends RecyclerView.Adapter {
    /**
     * Never set in this class; SwipeDeleteCallback casts it to TicketPreviewView, and ignores
     * swipes while it is null.
     */
    public TicketAdapterListener listener;
    /**
     * Also used by SwipeDeleteCallback to load its drawable and colour.
     */
    public Context context;
    public ArrayList<LotterySeries> dataSet;

    public TicketAdapter(Context context, ArrayList<LotterySeries> dataSet) {
        super();
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        if (dataSet == null) {
            Intrinsics.checkNotNullParameter(dataSet, "dataSet");
            throw null;
        }
        this.context = context;
        // The caller's list is stored itself, not copied, and getItemCount() reports its current size.
        this.dataSet = dataSet;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup == null) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            throw null;
        }
        // attachToRoot is false, so the RecyclerView adds the row itself.
        return new TicketViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tickets_in_prepare_parent, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Casting null succeeds, so the null check below still fires for a null holder; a holder
        // of any other type throws ClassCastException.
        TicketViewHolder ticketHolder = (TicketViewHolder) holder;
        if (ticketHolder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        }
        Object obj = dataSet.get(position);
        Intrinsics.checkExpressionValueIsNotNull(obj, "selectedList[position]");
        LotterySeries series = (LotterySeries) obj;
        // series.type must be a decimal integer string, or parseInt throws.
        ticketHolder.typeText.setText(BurmeseDigits.instance.getTypeName(Integer.parseInt(series.type)));
        ticketHolder.numberText.setText(BurmeseDigits.instance.toMyanmarDigits(String.valueOf(series.tickets.size())));
        // startNo needs at least one space: the part before it is kept as it is, and the part
        // after it is converted to Myanmar digits; with no space, get(1) throws. Example: "K 123"
        // gives "K " followed by 123 in Myanmar digits.
        String preview = StringsKt.split(series.startNo, new String[]{" "}, false, 0).get(0) + " "
                + BurmeseDigits.instance.toMyanmarDigits(StringsKt.split(series.startNo, new String[]{" "}, false, 0).get(1));
        // One suffix is used for several tickets, and a shorter one for a single ticket.
        if (series.tickets.size() > 1) {
            ticketHolder.suffixText.setText("\u1005\u1031\u102c\u1004\u103a\u1010\u103d\u1032");
        } else {
            ticketHolder.suffixText.setText("\u1005\u1031\u102c\u1004\u103a");
        }
        ticketHolder.previewText.setText(preview);
        TextView textview = ticketHolder.priceText;
        // Total price is the first ticket's price times the number of tickets
        float unitPrice = Float.parseFloat(StringsKt.replace(CollectionsKt.first(series.tickets).price, ",", "", false));
        textview.setText(MathKt.roundToInt(unitPrice * series.tickets.size()) + " \u1000\u103b\u1015\u103a");
        // A buyerId of exactly "-" selects bg_price; any other value, null included, selects
        // bg_price_sold.
        boolean noBuyer = Intrinsics.areEqual(series.buyerId, "-");
        ticketHolder.priceContainer.setBackgroundResource(noBuyer ? R.drawable.bg_price : R.drawable.bg_price_sold);
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * Looks up the row's views once per holder, so binding only sets their values.
     */
    public final class TicketViewHolder extends RecyclerView.ViewHolder {
        public TextView numberText;
        public TextView suffixText;
        public TextView typeText;
        public TextView previewText;
        public TextView priceText;
        public RelativeLayout priceContainer;
        public View selectedOverlay;

        public TicketViewHolder(View view) {
            super(view);
            if (view == null) {
                Intrinsics.checkNotNullParameter(view, "view");
                throw null;
            }
            // The card is only checked to exist; it is not kept.
            Intrinsics.checkExpressionValueIsNotNull((CardView) view.findViewById(ViewIds.btn_lottery_series_card), "view.btn_lottery_series_card");
            TextView numberView = view.findViewById(ViewIds.tv_saung_num);
            Intrinsics.checkExpressionValueIsNotNull(numberView, "view.tv_saung_num");
            numberText = numberView;
            TextView suffixView = view.findViewById(ViewIds.tv_saung_num_postfix);
            Intrinsics.checkExpressionValueIsNotNull(suffixView, "view.tv_saung_num_postfix");
            suffixText = suffixView;
            TextView typeView = view.findViewById(ViewIds.tv_item_type);
            Intrinsics.checkExpressionValueIsNotNull(typeView, "view.tv_item_type");
            typeText = typeView;
            TextView previewView = view.findViewById(ViewIds.tv_item_ticket_preview);
            Intrinsics.checkExpressionValueIsNotNull(previewView, "view.tv_item_ticket_preview");
            previewText = previewView;
            TextView priceView = view.findViewById(ViewIds.tv_item_price);
            Intrinsics.checkExpressionValueIsNotNull(priceView, "view.tv_item_price");
            priceText = priceView;
            RelativeLayout priceLayout = view.findViewById(ViewIds.container_price);
            Intrinsics.checkExpressionValueIsNotNull(priceLayout, "view.container_price");
            priceContainer = priceLayout;
            View overlay = view.findViewById(ViewIds.selected_overlay);
            Intrinsics.checkExpressionValueIsNotNull(overlay, "view.selected_overlay");
            selectedOverlay = overlay;
            // Each of the five text views gets the shared typeface; if FontManager's fontUtils or
            // typeface is not set yet, construction throws.
            TextView[] views = new TextView[5];
            int i = 0;
            TextView textView;
            views[0] = numberText;
            views[1] = suffixText;
            views[2] = typeText;
            views[3] = previewText;
            views[4] = priceText;
            while (i < views.length) {
                textView = views[i];
                TypefaceApplier fontUtils = FontManager.fontUtils;
                if (fontUtils == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fontUtils");
                    throw null;
                }
                Typeface typeface = FontManager.typeface;
                if (typeface != null) {
                    fontUtils.applyTypeface(textView, typeface);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("typeface");
                    throw null;
                }
                i++;
            }
            // Every new row starts with the selection overlay hidden.
            selectedOverlay.setVisibility(View.GONE);
        }
    }

    /**
     * Declares no methods; it only marks the object that SwipeDeleteCallback casts.
     */
    public interface TicketAdapterListener {
    }
}
