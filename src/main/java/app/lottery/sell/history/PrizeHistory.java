package app.lottery.sell.history;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Maps one prize entry from JSON: the prize as text and its list of LuckyWinners under the key
 * data, read through two getters.
 */
public final class PrizeHistory {
    @SerializedName("prize")
    public String prize;
    @SerializedName("data")
    public ArrayList<LuckyWinners> data;

    public final ArrayList<LuckyWinners> getData() {
        return data;
    }

    public final String getPrize() {
        return prize;
    }
}
