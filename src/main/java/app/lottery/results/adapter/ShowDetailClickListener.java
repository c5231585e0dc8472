/*
 * On a header click, serializes the bound PrizeGroup to JSON with Gson and shows a
 * PrizeGroupDialog built from it. The dialog goes through the fragment manager of the
 * LotteryResultsView that is the adapter's callback. The tag lookup keeps a second quick tap from
 * stacking another dialog while one is attached.
 */
package app.lottery.results.adapter;

import android.view.View;

import app.lottery.results.LotteryResultsView;
import app.lottery.results.prize.PrizeGroupDialog;
import app.lottery.sell.model.PrizeGroup;

import com.google.gson.Gson;

import androidx.fragment.app.DialogFragment;

public final class ShowDetailClickListener implements View.OnClickListener {
	public final PrizeGroupAdapter.PrizeGroupViewHolder holder;
	public final PrizeGroup data;

	@Override
	public final void onClick(View it) {
		PrizeGroupAdapter.PrizeGroupCallback callback = holder.getParentAdapter().callback;
		// With no callback set, the click is ignored.
		if (callback != null) {
			LotteryResultsView view = (LotteryResultsView) callback;
			String json = new Gson().toJson(this.data);
			DialogFragment dialog = PrizeGroupDialog.Companion.newInstance(json);
			if (view.fragmentManager.findFragmentByTag("EachLotteryResultFragment") == null) {
				dialog.show(view.fragmentManager, "EachLotteryResultFragment");
			}
		}
	}

	public ShowDetailClickListener(PrizeGroupAdapter.PrizeGroupViewHolder holder, PrizeGroup data) {
		this.holder = holder;
		this.data = data;
	}
}
