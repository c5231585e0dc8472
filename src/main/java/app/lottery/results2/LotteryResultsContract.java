package app.lottery.results2;

/**
 * Has no members; both casts in LotteryResultsDialog assume a LotteryResultsView.
 */
public interface LotteryResultsContract {
}
