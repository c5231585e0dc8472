/*
 * Binds a list of TicketNumber rows, one text pair per row: the number string is split on spaces,
 * the first part goes to tv_char and the second to tv_num in Myanmar digits. The last row hides
 * its divider. PrizeGroupAdapter builds a new instance of this adapter on each bind.
 */
package app.lottery.results.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privonix.mmdevduoenterprise.R;

import app.common.BurmeseDigits;
import app.common.FontManager;
import app.constants.ViewIds;
import app.lottery.sell.model.TicketNumber;

import java.util.List;

import android.view.LayoutInflater;

import kotlin.text.StringsKt;

public final class ChildResultsAdapter extends RecyclerView.Adapter {
	/**
	 * The list passed to the constructor is stored as is, not copied.
	 */
	public List<TicketNumber> items;

	public ChildResultsAdapter(Context context, List<TicketNumber> data) {
		this.items = data;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		final ChildResultsAdapter.ChildViewHolder holder = (ChildResultsAdapter.ChildViewHolder) viewHolder;
		final TicketNumber data = items.get(position);
		// With three items, only position 2 counts as last.
		boolean isLast = false;
		if ((items.size() - 1) == position) {
			isLast = true;
		}
		// Each number string needs at least one space, or get(1) throws; for example, "A 123"
		// binds "A" and then "123" shown in Myanmar digits.
		holder.tv_char.setText(StringsKt.split(data.getNumber(), new String[]{" "}, false, 0)
				.get(0));
		holder.tv_num.setText(BurmeseDigits.instance.toMyanmarDigits(
				StringsKt.split(data.getNumber(), new String[]{" "}, false, 0).get(1)));
		// Both branches set the visibility because recycled holders keep whatever the previous row
		// left.
		if (isLast) {
			holder.divider.setVisibility(View.GONE);
		} else {
			holder.divider.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public ChildResultsAdapter.ChildViewHolder onCreateViewHolder(ViewGroup parent,
	                                                              int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lottery_results_child, parent, false);
		return new ChildResultsAdapter.ChildViewHolder(view);
	}

	@Override
	public int getItemCount() {
		int count = items.size();
		return count;
	}

	public final class ChildViewHolder extends RecyclerView.ViewHolder {

		public TextView tv_char;
		public TextView tv_num;
		public View divider;

		public ChildViewHolder(View view) {
			super(view);
			tv_char = view.findViewById(ViewIds.tv_item_char);
			tv_num = view.findViewById(ViewIds.tv_item_num);
			divider = view.findViewById(ViewIds.lottery_results_divider);
			// Typeface views
			for (View child : new View[]{tv_char, tv_num}) {
				FontManager.fontUtils.applyTypeface(child, FontManager.typeface);
			}
		}
	}
}
