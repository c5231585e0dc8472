/*
 * Pairs a string with an int. equals and hashCode use both fields, and LotterySeriesModel's list
 * comparison relies on them element by element.
 */
package app.lottery.model;

import kotlin.jvm.internal.Intrinsics;

public final class SaungYayModel {
    public String chars;
    public int nums;

    /**
     * A null chars throws before either field is set; nums may be any int.
     */
    public SaungYayModel(String chars, int nums) {
        if (chars == null) {
            Intrinsics.checkNotNullParameter(chars, "chars");
            throw null;
        }
        this.chars = chars;
        this.nums = nums;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SaungYayModel) {
                SaungYayModel other = (SaungYayModel) o;
                if (Intrinsics.areEqual(chars, other.chars) && nums == other.nums) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String chars = this.chars;
        // For chars "A" (hash 65) and nums 3 the result is 65 * 31 + 3 = 2018.
        return (chars != null ? chars.hashCode() : 0) * 31 + Integer.hashCode(nums);
    }

    @Override
    public String toString() {
        // The label printed is LotterySaungYaysModel, not the class name.
        return new StringBuilder().append("LotterySaungYaysModel(chars=").append(chars).append(", nums=").append(nums)
                .append(")").toString();
    }

}
