package app.lottery.sell.history;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Maps a JSON object whose key all holds a list of PrizeHistory entries.
 */
public final class SellHistory {
    @SerializedName("all")
    public ArrayList<PrizeHistory> all;
}
