package app.lottery.results;

public interface LotteryResultsContract {

	/**
	 * Declares no methods; LotteryResultsView casts its listener to LotteryResultsDialog.
	 */
	interface ContractListener {

	}

}
