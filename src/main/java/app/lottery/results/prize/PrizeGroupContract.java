package app.lottery.results.prize;

/**
 * Has no members; both casts in PrizeGroupDialog assume a PrizeGroupView.
 */
public interface PrizeGroupContract {
}
