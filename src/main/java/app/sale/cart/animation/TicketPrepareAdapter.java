/*
 * Binds lottery series into RecyclerView cards, each showing the series type, its ticket count, a
 * preview of its ticket number or number range, and a total price. The price is the first ticket's
 * price with commas removed, times the ticket count and rounded: "1,200" with 3 tickets gives
 * 3600. A series counts as selected when its id appears in selectedList, which shows an overlay.
 * Tapping a card passes the holder and its series to a CartAddClickListener.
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

import app.common.BurmeseDigits;
import app.common.FontManager;
import app.lottery.sell.model.LotterySeries;
import app.view.TypefaceApplier;

import kotlin.math.MathKt;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.view.LayoutInflater;

public final class TicketPrepareAdapter extends RecyclerView.Adapter {

    public ArrayList<LotterySeries> sellSeriesList;
    public ArrayList<LotterySeries> selectedList;

    public SelectionListener listener;

    public interface SelectionListener {

    }

    /**
     * The context argument is unused. Both lists are stored as given, not copied, so later edits
     * to them appear on the next bind.
     */
    public TicketPrepareAdapter(Context context,
                                ArrayList<LotterySeries> sellSeriesList,
                                ArrayList<LotterySeries> selectedList) {
        this.sellSeriesList = sellSeriesList;
        this.selectedList = selectedList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TicketViewHolder tickHolder = (TicketViewHolder) holder;
        LotterySeries series = sellSeriesList.get(position);
        int seriesId = sellSeriesList.get(position).id;
        boolean isSelected = false;

        // Matches on id rather than object identity, so a different LotterySeries instance with
        // the same id still counts as selected. Each bind scans all of selectedList.
        for (LotterySeries selected : selectedList) {
            if (seriesId == selected.id) {
                isSelected = true;
                break;
            }
        }

        // series.type must be a numeric string, or Integer.parseInt throws NumberFormatException.
        tickHolder.typeText.setText(BurmeseDigits.instance.getTypeName(Integer.parseInt(series.type))); // show type

        // The count goes into both the main and copy text views, converted to Myanmar digits. For
        // example, a series of 3 tickets shows the converted form of "3" in each.
        tickHolder.numText.setText(BurmeseDigits.instance.toMyanmarDigits(String.valueOf(series.tickets.size()))); // show num

        tickHolder.numCopyText.setText(BurmeseDigits.instance.toMyanmarDigits(String.valueOf(series.tickets.size())));

        // a series of several tickets shows a range from the first to the last ticket
        if (series.tickets.size() > 1) {
            tickHolder.postfixText.setText("စောင်တွဲ"); // show postfix
            tickHolder.postfixCopyText.setText("စောင်တွဲ");

            StringBuilder builder = new StringBuilder();
            // Each ticket number is split on spaces. The first part is kept as is and the second
            // is converted to Myanmar digits, and any later parts are dropped. First "AB 100001"
            // and last "AB 100005" give "AB " + digits(100001) + " - AB " + digits(100005). A
            // number without a space makes get(1) throw.
            builder.append(StringsKt.split(series.tickets.get(0).no, new String[]{" "}, false, 0).get(0)).append(' ')
                    .append(BurmeseDigits.instance.toMyanmarDigits(StringsKt.split(series.tickets.get(0).no, new String[]{" "}, false, 0).get(1))).append(" - ")
                    .append(StringsKt.split(CollectionsKt.last(series.tickets).no, new String[]{" "}, false, 0).get(0)).append(' ')
                    .append(BurmeseDigits.instance.toMyanmarDigits(StringsKt.split(CollectionsKt.last(series.tickets).no, new String[]{" "}, false, 0).get(1)));

            tickHolder.previewText.setText(builder.toString()); // show preview
        } else {
            tickHolder.postfixText.setText("စောင်"); // show postfix
            tickHolder.postfixCopyText.setText("စောင်");

            StringBuilder builder = new StringBuilder();
            // A single ticket previews the series' start number (its one ticket), with the
            // same rule that a space must be present.
            builder.append(StringsKt.split(series.startNo, new String[]{" "}, false, 0).get(0))
                    .append(' ')
                    .append(BurmeseDigits.instance.toMyanmarDigits(StringsKt.split(series.startNo, new String[]{" "}, false, 0).get(1)));

            tickHolder.previewText.setText(builder.toString()); // show preview
        }

        // show price
        tickHolder.priceText.setText(MathKt.roundToInt(Float.parseFloat(StringsKt.replace(CollectionsKt.first(series.tickets).price, ",", "", false)) * series.tickets.size()) + " ကျပ်");

        // A new listener is made on every bind, capturing this position's series, so a recycled
        // holder never acts on the series it showed before.
        tickHolder.cardSeries.setOnClickListener(new CartAddClickListener(tickHolder, series));

        // set bg color based on buyer id
        if (Intrinsics.areEqual(series.buyerId, "-")) {
            // A buyerId of exactly "-" gets the bg_price background, and any other value gets
            // bg_price_sold.
            tickHolder.priceContainer.setBackgroundResource(R.drawable.bg_price);
        } else {
            tickHolder.priceContainer.setBackgroundResource(R.drawable.bg_price_sold);
        }

        // The overlay is set both ways because holders are recycled. Setting only VISIBLE would
        // leave overlays on unselected series.
        if (isSelected) {
            tickHolder.selectedOverlay.setVisibility(View.VISIBLE);
        } else {
            tickHolder.selectedOverlay.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout params, with attachToRoot false, because RecyclerView
        // attaches item views itself.
        return new TicketViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tickets_in_prepare_parent, parent, false));
    }

    @Override
    public int getItemCount() {
        // The item count follows sellSeriesList only; selectedList just marks overlays.
        return sellSeriesList.size();
    }

    /**
     * Looks up every view once when the holder is created, so binds only set values.
     */
    public final class TicketViewHolder extends RecyclerView.ViewHolder {
        public final TicketPrepareAdapter adapter = TicketPrepareAdapter.this;
        public CardView cardSeries;
        public TextView priceText;
        public TextView typeText;
        public TextView numText;
        public TextView postfixText;
        public TextView numCopyText;
        public TextView postfixCopyText;
        public TextView previewText;
        public RelativeLayout priceContainer;
        public View selectedOverlay;
        public CardView animationCard;

        public TicketViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            CardView btn_lottery_series_card = view.findViewById(R.id.btn_lottery_series_card);
            Intrinsics.checkExpressionValueIsNotNull(btn_lottery_series_card, "view.btn_lottery_series_card");
            this.cardSeries = btn_lottery_series_card;
            TextView tv_saung_num = view.findViewById(R.id.tv_saung_num);
            Intrinsics.checkExpressionValueIsNotNull(tv_saung_num, "view.tv_saung_num");
            this.numText = tv_saung_num;
            TextView tv_saung_num_copy = view.findViewById(R.id.tv_saung_num_copy);
            Intrinsics.checkExpressionValueIsNotNull(tv_saung_num_copy, "view.tv_saung_num_copy");
            this.numCopyText = tv_saung_num_copy;
            TextView tv_saung_num_postfix = view.findViewById(R.id.tv_saung_num_postfix);
            Intrinsics.checkExpressionValueIsNotNull(tv_saung_num_postfix, "view.tv_saung_num_postfix");
            this.postfixText = tv_saung_num_postfix;
            TextView tv_saung_num_postfix_copy = view.findViewById(R.id.tv_saung_num_postfix_copy);
            Intrinsics.checkExpressionValueIsNotNull(tv_saung_num_postfix_copy, "view.tv_saung_num_postfix_copy");
            this.postfixCopyText = tv_saung_num_postfix_copy;
            TextView tv_item_type = view.findViewById(R.id.tv_item_type);
            Intrinsics.checkExpressionValueIsNotNull(tv_item_type, "view.tv_item_type");
            this.typeText = tv_item_type;
            TextView tv_item_ticket_preview = view.findViewById(R.id.tv_item_ticket_preview);
            Intrinsics.checkExpressionValueIsNotNull(tv_item_ticket_preview, "view.tv_item_ticket_preview");
            this.previewText = tv_item_ticket_preview;
            TextView tv_item_price = view.findViewById(R.id.tv_item_price);
            Intrinsics.checkExpressionValueIsNotNull(tv_item_price, "view.tv_item_price");
            this.priceText = tv_item_price;
            RelativeLayout container_price = view.findViewById(R.id.container_price);
            Intrinsics.checkExpressionValueIsNotNull(container_price, "view.container_price");
            this.priceContainer = container_price;
            View selected_overlay = view.findViewById(R.id.selected_overlay);
            Intrinsics.checkExpressionValueIsNotNull(selected_overlay, "view.selected_overlay");
            this.selectedOverlay = selected_overlay;
            CardView animation_item = view.findViewById(R.id.animation_item);
            Intrinsics.checkExpressionValueIsNotNull(animation_item, "view.animation_item");
            this.animationCard = animation_item;
            // Made visible at creation; binding never changes it.
            this.animationCard.setVisibility(View.VISIBLE);

            // Applies the shared typeface to the seven text views. FontManager.fontUtils and
            // FontManager.typeface must be set first, or holder creation throws
            // UninitializedPropertyAccessException.
            for (View textview : new View[]{this.numText, this.numCopyText, this.postfixText, this.postfixCopyText, this.typeText, this.previewText,
                    this.priceText}) {
                TypefaceApplier fontUtils = FontManager.fontUtils;
                if (fontUtils == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fontUtils");
                }

                Typeface typeface = FontManager.typeface;
                if (typeface == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("typeface");
                }

                fontUtils.applyTypeface(textview, typeface);
            }

        }
    }
}
