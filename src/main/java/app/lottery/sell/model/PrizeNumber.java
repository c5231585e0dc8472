package app.lottery.sell.model;

import com.google.gson.annotations.SerializedName;

/**
 * Maps a JSON pair of a number string and its prize string.
 */
public final class PrizeNumber {
    @SerializedName("number")
    public String number;
    @SerializedName("prize")
    public String prize;
}
