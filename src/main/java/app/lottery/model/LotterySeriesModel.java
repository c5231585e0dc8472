/*
 * Wraps one list of SaungYayModel entries as a value. Two instances are equal, and hash alike,
 * exactly when their lists hold equal entries in the same order. That works because equals and
 * hashCode defer to ArrayList, which calls SaungYayModel.equals and hashCode on each element.
 */
package app.lottery.model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class LotterySeriesModel {
    public ArrayList<SaungYayModel> saungs;

    /**
     * A null list throws before the field is set, so no instance is built with a null list; an
     * empty list is accepted.
     */
    public LotterySeriesModel(ArrayList<SaungYayModel> saungs){
        if (saungs == null) {
            Intrinsics.checkNotNullParameter(saungs, "saungs");
        throw null;
        }
        this.saungs = saungs;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LotterySeriesModel) {
                LotterySeriesModel other = (LotterySeriesModel) o;
                if (Intrinsics.areEqual(saungs, other.saungs)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ArrayList<SaungYayModel> saungs = this.saungs;
        return saungs != null ? saungs.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("LotterySeriesModel(saungs=").append(saungs).append(")").toString();
    }
}
