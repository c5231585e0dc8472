/*
 * Builds the lottery results screen: it inflates the layout, titles it with the stored
 * "LotteryKyain" value minus one in Myanmar digits, and prefills the round field with the same
 * number. A LotteryTimeWatcher re-runs isTimeValid after each edit to enable or disable the
 * look-up button. On a click, the listener is cast to LotteryResultsDialog, which may show an
 * interstitial ad and then receives loadResults with the typed round; the title is then rebuilt
 * from the field. The results list is handed to a PrizeGroupAdapter whose callback is this view,
 * so ShowDetailClickListener can reach fragmentManager through it.
 */
package app.lottery.results;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privonix.mmdevduoenterprise.R;

import app.common.BurmeseDigits;
import app.common.FontManager;
import app.constants.ViewIds;
import app.lottery.results.adapter.PrizeGroupAdapter;
import app.lottery.sell.model.PrizeGroup;
import app.prefs.AppPrefs;
import app.ui.ads.LotteryResultsDialog;

import java.util.ArrayList;

import kotlin.text.StringsKt;
import me.myatminsoe.mdetect.MMEditText;

import androidx.fragment.app.FragmentManager;

public final class LotteryResultsView implements LotteryResultsContract,
		View.OnClickListener, PrizeGroupAdapter.PrizeGroupCallback {

	public final View rootView;

	public Context context;

	/**
	 * ShowDetailClickListener uses this manager to show the prize group dialog and to check
	 * whether one is already attached.
	 */
	public FragmentManager fragmentManager;

	/**
	 * Null until set from outside; while it is null, a click shows no ad and loads nothing, but
	 * the title is still rebuilt.
	 */
	public ContractListener listener;

	public PrizeGroupAdapter adapter;

	/**
	 * The adapter is built on this same list object, so it reads whatever this list holds.
	 */
	public ArrayList<PrizeGroup> results;

	public LotteryResultsView(Context context, FragmentManager fragmentManager) {
		rootView = LayoutInflater.from(context).inflate(
				R.layout.fragment_lottery_results, null, false);
		this.context = context;
		this.fragmentManager = fragmentManager;
		// Apply the app typeface to the labels
		for (View child : new View[]{
				rootView.findViewById(ViewIds.title_lottery_results),
				rootView.findViewById(ViewIds.tv_lottery_time_label),
				rootView.findViewById(ViewIds.btn_look_lottery_result),
				rootView.findViewById(ViewIds.tv_no_lottery_results),
		}) {
			FontManager.fontUtils.applyTypeface(child, FontManager.typeface);
		}
		StringBuilder sb = new StringBuilder();
		sb.append('(');
		// A missing key reads as 11, so the title shows 10; a stored 1 would show 0.
		sb.append(BurmeseDigits.instance.toMyanmarDigits(
				String.valueOf(AppPrefs.sharedPreferences.getInt("LotteryKyain", 11) - 1)));
		sb.append(") ").append(context.getString(R.string.kyain_myout))
				.append(' ');
		sb.append(context.getString(R.string.lottery_results));
		String title = sb.toString();
		((TextView) rootView.findViewById(ViewIds.title_lottery_results))
				.setText(title);
		((MMEditText) rootView.findViewById(ViewIds.edt_lottery_time))
				.setText(String.valueOf(AppPrefs.sharedPreferences.getInt("LotteryKyain", 11) - 1));
		// The watcher is added only after the field is prefilled, so this line sets the button's
		// first state; a prefilled 0 starts it disabled.
		rootView.findViewById(ViewIds.btn_look_lottery_result).setEnabled(isTimeValid());
		((MMEditText) rootView.findViewById(ViewIds.edt_lottery_time))
				.addTextChangedListener(new LotteryTimeWatcher(this));
		results = new ArrayList<>();
		adapter = new PrizeGroupAdapter(context, results);
		RecyclerView rv = rootView.findViewById(ViewIds.rv_lottery_results);
		rv.setLayoutManager(new LinearLayoutManager(context));
		rv.setHasFixedSize(true);
		rv.setAdapter(adapter);
		// ShowDetailClickListener casts this callback back to LotteryResultsView to get
		// fragmentManager.
		adapter.callback = this;
		((TextView) rootView.findViewById(ViewIds.btn_look_lottery_result))
				.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.btn_look_lottery_result) {
			if (listener != null) {
				// listener must be a LotteryResultsDialog here, or the cast throws.
				LotteryResultsDialog fragment = (LotteryResultsDialog) listener;
				// The ad shows only when "show_ads" is true (default true) and the ad has finished
				// loading; either way, the results load below still runs.
				if (AppPrefs.sharedPreferences.getBoolean("show_ads", true) && fragment.mInterstitialAd.isLoaded()) {
					fragment.mInterstitialAd.show();
				}
			}
			if (listener != null) {
				// Disabled views receive no clicks, and the button is enabled only while
				// isTimeValid holds, so the text parses as a positive int here.
				int time = Integer
						.parseInt(((EditText) rootView
								.findViewById(ViewIds.edt_lottery_time))
								.getText().toString());
				((LotteryResultsDialog) listener).loadResults(time);
			}
			// Set the title again
			StringBuilder sb = new StringBuilder();
			// The title follows the field text rather than the stored value, so typing 7 and
			// clicking gives a title starting with 7 in Myanmar digits.
			sb.append('(');
			sb.append(BurmeseDigits.instance.toMyanmarDigits(
					((EditText) rootView.findViewById(ViewIds.edt_lottery_time))
							.getText().toString()));
			sb.append(") ").append(context.getString(R.string.kyain_myout))
					.append(' ');
			sb.append(context.getString(R.string.lottery_results));
			String title = sb.toString();
			((TextView) rootView.findViewById(ViewIds.title_lottery_results))
					.setText(title);
		}
	}

	/**
	 * False for empty text, a value of zero or less, or one past the int range; for example, "0"
	 * is rejected and "5" is accepted.
	 */
	public final boolean isTimeValid() {
		// The toIntOrNull check comes before parseInt, so short-circuiting keeps parseInt from
		// ever seeing text it cannot parse.
		if (((EditText) rootView.findViewById(ViewIds.edt_lottery_time))
				.getText().toString().isEmpty()
				|| StringsKt.toIntOrNull(((EditText) rootView.findViewById(ViewIds.edt_lottery_time)).getText().toString()) == null
				|| (Integer.parseInt(((EditText) rootView
				.findViewById(ViewIds.edt_lottery_time)).getText()
				.toString()) <= 0))
			return false;
		else
			return true;
	}

}
