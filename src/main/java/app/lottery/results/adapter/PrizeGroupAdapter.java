/*
 * Binds each PrizeGroup as a card holding its prize title and a nested list of at most three
 * ticket numbers, which a fresh ChildResultsAdapter renders on each bind. Groups with more than
 * three tickets show an arrow and an enabled header. Clicking that header reaches
 * ShowDetailClickListener, which goes through callback to open the whole group. The groups list is
 * the one LotteryResultsView passes in, so both read the same object.
 */
package app.lottery.results.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privonix.mmdevduoenterprise.R;

import app.common.FontManager;
import app.constants.ViewIds;
import app.lottery.sell.model.PrizeGroup;
import app.lottery.sell.model.TicketNumber;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import android.view.LayoutInflater;

import kotlin.collections.CollectionsKt;

public final class PrizeGroupAdapter extends RecyclerView.Adapter {
	/**
	 * Null until LotteryResultsView sets itself here; ShowDetailClickListener does nothing while
	 * this is null and casts it to LotteryResultsView otherwise.
	 */
	public PrizeGroupCallback callback;

	public ArrayList<PrizeGroup> groups;

	public Context context;

	public interface PrizeGroupCallback {
	}

	public PrizeGroupAdapter(Context context, ArrayList<PrizeGroup> data) {
		this.groups = data;
		this.context = context;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		PrizeGroupAdapter.PrizeGroupViewHolder holder = (PrizeGroupAdapter.PrizeGroupViewHolder) viewHolder;
		PrizeGroup group = groups.get(position);
		holder.title.setText(group.getPrize());
		List numbers;
		// For a group of five tickets, the nested list shows only the first three.
		if (group.tickets.size() > 3) {
			// Show only the first three numbers
			ArrayList<TicketNumber> tickets = group.tickets;
			if (3 < tickets.size()) {
				ArrayList<TicketNumber> firstThree = new ArrayList<>(3);
				Iterator<TicketNumber> iterator = tickets.iterator();
				int count = 0;
				// The loop stops right after the third add, so firstThree never holds more than
				// three tickets.
				while (iterator.hasNext()) {
					firstThree.add(iterator.next());
					if (++count == 3) {
						break;
					}
				}
				numbers = CollectionsKt.toList(firstThree);
			} else {
				int size = tickets.size();
				numbers = size != 0 ? size != 1 ? CollectionsKt.toMutableList((Collection) tickets) : CollectionsKt.listOf(tickets.get(0)) : CollectionsKt.emptyList();
			}
		} else {
			// Three or fewer tickets: the group's own list is used directly.
			numbers = group.tickets;
		}

		// A new adapter and layout manager are set on every bind, so a recycled holder never shows
		// the previous group's numbers.
		ChildResultsAdapter adapter = new ChildResultsAdapter(context, numbers);
		holder.numberList.setLayoutManager(new LinearLayoutManager(context));
		holder.numberList.setHasFixedSize(true);
		holder.numberList.setAdapter(adapter);
		// This uses the same more-than-three rule as the truncation; a disabled header gets no
		// clicks, so the detail dialog opens only when numbers are hidden.
		if (group.tickets.size() > 3) {
			holder.arrow.setVisibility(View.VISIBLE);
			holder.header.setEnabled(true);
		} else {
			holder.arrow.setVisibility(View.GONE);
			holder.header.setEnabled(false);
		}
		// A new listener per bind captures the current group, so a recycled holder opens the group
		// it now shows.
		holder.header.setOnClickListener(new ShowDetailClickListener(holder, group));
	}

	@Override
	public PrizeGroupAdapter.PrizeGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lottery_results_parent, parent, false);
		return new PrizeGroupAdapter.PrizeGroupViewHolder(view);
	}

	@Override
	public int getItemCount() {
		return groups.size();
	}

	public final class PrizeGroupViewHolder extends RecyclerView.ViewHolder {
		public RelativeLayout header;
		public TextView title;
		public RecyclerView numberList;
		public ImageView arrow;

		public PrizeGroupViewHolder(View view) {
			super(view);
			header = view.findViewById(ViewIds.layout_prize_title);
			title = view.findViewById(ViewIds.tv_prize_title);
			numberList = view.findViewById(ViewIds.rv_lottery_results_number);
			arrow = view.findViewById(ViewIds.iv_arrow_right);
			// Typeface views
			for (View child : new View[]{title}) {
				FontManager.fontUtils.applyTypeface(child, FontManager.typeface);
			}
		}

		/**
		 * ShowDetailClickListener calls this to reach the adapter's callback from a holder.
		 */
		PrizeGroupAdapter getParentAdapter() {
			return PrizeGroupAdapter.this;
		}
	}
}
