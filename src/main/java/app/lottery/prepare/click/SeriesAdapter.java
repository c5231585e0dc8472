/*
 * Binds a list of lottery series to three kinds of RecyclerView rows, chosen by each series id. Id
 * -1 is a header, ids -2 and -3 are loading placeholders like those SeriesScrollListener appends,
 * and any other id is a series card. A card shows the type name, the ticket count, a first-to-last
 * ticket preview and the total price. It also shows a sold or unsold price background and a
 * selection overlay taken from selectedItems at the same index. Card clicks and long clicks go to
 * TicketClickListener and SeriesItemLongClickListener, which reaches back through the holder's
 * adapter field.
 */
package app.lottery.prepare.click;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.common.BurmeseDigits;
import app.common.FontManager;
import app.constants.ViewIds;
import app.lottery.sell.model.LotterySeries;

import com.privonix.mmdevduoenterprise.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.math.MathKt;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public final int typeLoading;
  @NonNull
  public Context context;
  public final int typeHeader;
  /**
   * This field is never assigned in the shown code, so it keeps the default 0, distinct from
   * typeLoading 1 and typeHeader 2.
   */
  public int typeItem;
  /**
   * SeriesItemLongClickListener casts this field to PrepareLotteryTicketPresenter; while it is
   * null, long presses change nothing.
   */
  public SeriesAdapter.Listener listener;
  @NonNull
  public ArrayList<LotterySeries> seriesItems;
  @NonNull
  public ArrayList<Boolean> selectedItems;

  public interface Listener {
  }

  public SeriesAdapter(@NonNull Context context, @NonNull ArrayList<LotterySeries> seriesItems,
                       @NonNull ArrayList<Boolean> selectedItems) {
    this.typeLoading = 1;
    this.typeHeader = 2;
    this.context = context;
    this.seriesItems = seriesItems;
    this.selectedItems = selectedItems;
  }

  @Override
  public int getItemViewType(int position) {
    // The id decides the row kind: -1 gives the header, -2 or -3 gives the loading row, and
    // anything else gives a card.
    if (this.seriesItems.get(position).id == -1) {
      return typeHeader;
    } else
      if (this.seriesItems.get(position).id != -2 && this.seriesItems.get(position).id != -3) {
                return typeItem;
      } else {
                return this.typeLoading;
      }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof SeriesAdapter.SeriesItemHolder) {
      SeriesItemHolder seriesItemHolder = (SeriesItemHolder) holder;
      LotterySeries tempSeries = this.seriesItems.get(position);
      boolean selected = this.selectedItems.get(position);
      // The series type must be an integer string, or parseInt throws NumberFormatException.
      seriesItemHolder.tvItemType.setText(BurmeseDigits.instance.getTypeName(Integer.parseInt(tempSeries.type)));
      seriesItemHolder.tvSaungNum.setText(BurmeseDigits.instance.toMyanmarDigits(String.valueOf(tempSeries.tickets.size())));
      StringBuilder builder;
      List<String> parts;
      // With more than one ticket, the preview spans the first and last ticket. For example, "ka
      // 100001" through "ka 100005" gives "ka", the first digits, " - ", "ka" and then the last
      // digits. The digits are converted with toMyanmarDigits.
      if (tempSeries.tickets.size() > 1) {
        seriesItemHolder.tvSaungNumPostfix.setText("စောင်တွဲ");
        // Range preview: first ticket - last ticket
        builder = new StringBuilder();
        builder.append(StringsKt.split(tempSeries.tickets.get(0).no, new String[]{" "}, false, 0).get(0));
        builder.append(' ');
        builder.append(BurmeseDigits.instance.toMyanmarDigits(
                StringsKt.split(tempSeries.tickets.get(0).no, new String[]{" "}, false, 0).get(1)));
        builder.append(" - ");
        builder.append(StringsKt.split(CollectionsKt.last(tempSeries.tickets).no, new String[]{" "}, false, 0).get(0));
        builder.append(' ');
        parts = StringsKt.split(CollectionsKt.last(tempSeries.tickets).no, new String[]{" "}, false, 0);
      } else {
        seriesItemHolder.tvSaungNumPostfix.setText("စောင်");

        // A single-ticket series previews startNo, which must contain a space, rather than its
        // ticket.
        builder = new StringBuilder();
        builder.append(StringsKt.split(tempSeries.startNo, new String[]{" "}, false, 0).get(0));
        builder.append(' ');
        parts = StringsKt.split(tempSeries.startNo, new String[]{" "}, false, 0);
      }
      // Both branches leave parts holding the number to finish the preview, so its digit part is
      // appended here.
      String text = builder.append(BurmeseDigits.instance.toMyanmarDigits(parts.get(1))).toString();
      seriesItemHolder.tvTicketPreview.setText(text);
      // The total uses the first ticket's price for every ticket: "1,000" becomes 1000.0, times 5
      // tickets gives "5000" plus the currency word. A card whose series has no tickets throws
      // NoSuchElementException here.
      float unitPrice = Float.parseFloat(StringsKt.replace(CollectionsKt.first(tempSeries.tickets).price, ",", "", false));
      String price = MathKt.roundToInt(unitPrice * tempSeries.tickets.size()) + " ကျပ်";
      seriesItemHolder.tvPrice.setText(price);
      seriesItemHolder.cardView.setOnClickListener(new app.lottery.prepare.click.TicketClickListener(seriesItemHolder, tempSeries));
      seriesItemHolder.cardView.setOnLongClickListener(new SeriesItemLongClickListener(seriesItemHolder, tempSeries));
      // Only buyerId "-" counts as unsold; any other value, including null, gets the sold
      // background.
      if (Objects.equals(tempSeries.buyerId, "-")) {
        seriesItemHolder.containerPrice.setBackgroundResource(R.drawable.bg_price);
      } else {
        seriesItemHolder.containerPrice.setBackgroundResource(R.drawable.bg_price_sold);
      }

      View selectedOverlay = seriesItemHolder.selectedOverlay;
      if (selected) {
        selectedOverlay.setVisibility(View.VISIBLE);
      } else {
        selectedOverlay.setVisibility(View.GONE);
      }

    } else if (holder instanceof SeriesAdapter.HeaderHolder) {
      // The header always reads item 0, whatever the bound position, so a header row is expected
      // at the start of the list.
      LotterySeries series = this.seriesItems.get(0);
      HeaderHolder headerHolder = (HeaderHolder) holder;
      headerHolder.tvSeries.setText(BurmeseDigits.instance.toMyanmarDigits(series.name) + " "
              + contextOf(this).getString(R.string.series));
      headerHolder.tvSaung.setText(BurmeseDigits.instance.toMyanmarDigits(series.type) + " "
              + contextOf(this).getString(R.string.saung));
    }
  }

  @Override
  public int getItemCount() {
    return this.seriesItems.size();
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Card rows are matched first; any view type other than typeItem or typeLoading falls through
    // to a header.
    if (viewType == this.typeItem) {
      return new SeriesItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tickets_in_prepare_parent, parent, false));
    } else {
      return viewType == this.typeLoading ? (RecyclerView.ViewHolder) (new PlaceholderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.place_holder_item_loading, parent, false))) : (RecyclerView.ViewHolder) (new SeriesAdapter.HeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_series_header, parent, false)));
    }
  }

  public final class PlaceholderHolder extends RecyclerView.ViewHolder {

    public PlaceholderHolder(@NonNull View view) {
      super(view);
      ((ShimmerFrameLayout) view.findViewById(ViewIds.shimmer_placeholder_ticket_item)).startShimmer();
    }
  }

  public final class SeriesItemHolder extends RecyclerView.ViewHolder {

    // Owning adapter, read by the item's long-click listener
    public final SeriesAdapter adapter = SeriesAdapter.this;
    public CardView cardView;
    public TextView tvSaungNum;
    public TextView tvSaungNumPostfix;
    public TextView tvItemType;
    public TextView tvTicketPreview;
    public TextView tvPrice;
    public RelativeLayout containerPrice;
    public View selectedOverlay;

    /**
     * Each card view is looked up once here and kept in fields, so binding does no findViewById
     * calls.
     */
    public SeriesItemHolder(@NonNull View view) {
      super(view);
      View found = view.findViewById(ViewIds.btn_lottery_series_card);
      this.cardView = (CardView) found;
      found = view.findViewById(ViewIds.tv_saung_num);
      this.tvSaungNum = (TextView) found;
      found = view.findViewById(ViewIds.tv_saung_num_postfix);
      this.tvSaungNumPostfix = (TextView) found;
      found = view.findViewById(ViewIds.tv_item_type);
      this.tvItemType = (TextView) found;
      found = view.findViewById(ViewIds.tv_item_ticket_preview);
      this.tvTicketPreview = (TextView) found;
      found = view.findViewById(ViewIds.tv_item_price);
      this.tvPrice = (TextView) found;
      found = view.findViewById(ViewIds.container_price);
      this.containerPrice = (RelativeLayout) found;
      found = view.findViewById(ViewIds.selected_overlay);
      this.selectedOverlay = found;
      View[] views = new View[]{this.tvSaungNum, this.tvSaungNumPostfix, this.tvItemType, this.tvTicketPreview, this.tvPrice};
      int index = 0;

      for (int length = views.length; index < length; ++index) {
        View textView = views[index];
        FontManager.fontUtils.applyTypeface(textView, FontManager.typeface);
      }

    }
  }

  public final class HeaderHolder extends RecyclerView.ViewHolder {

    public TextView tvSeries;
    public TextView tvSaung;

    public HeaderHolder(@NonNull View view) {
      super(view);
      View found = view.findViewById(ViewIds.tv_series_data);
      this.tvSeries = (TextView) found;
      found = view.findViewById(ViewIds.tv_saung_yay_data);
      this.tvSaung = (TextView) found;
      TextView[] views =
              new TextView[]{(TextView) view.findViewById(ViewIds.tv_series_label), (TextView) view.findViewById(ViewIds.tv_series_data),
                      (TextView) view.findViewById(ViewIds.tv_saung_yay_label), (TextView) view.findViewById(ViewIds.tv_saung_yay_data)};
      int index = 0;
      int length = views.length;

      while (index < length) {
        TextView textView = views[index];
        FontManager.fontUtils.applyTypeface(textView, FontManager.typeface);
        ++index;
      }

    }
  }

  @NonNull
  public static final Context contextOf(@NonNull SeriesAdapter adapter) {
    return adapter.context;
  }
}
