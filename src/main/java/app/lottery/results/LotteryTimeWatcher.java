/*
 * Keeps the look-up button's enabled state in step with the round field: after each edit it asks
 * the owning LotteryResultsView whether the text is a positive int, enabling the button only then.
 */
package app.lottery.results;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import app.constants.ViewIds;


public final class LotteryTimeWatcher implements TextWatcher {
	public final LotteryResultsView owner;

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable editable) {
		View rootView = owner.rootView;
		TextView btn_look_lottery_result = rootView.findViewById(ViewIds.btn_look_lottery_result);
		// The button is found again on each edit rather than held in a field.
		btn_look_lottery_result.setEnabled(owner.isTimeValid());
	}

	public LotteryTimeWatcher(LotteryResultsView owner) {
		this.owner = owner;
	}
}
