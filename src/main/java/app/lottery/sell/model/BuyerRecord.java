package app.lottery.sell.model;

import com.google.gson.annotations.SerializedName;

/**
 * Maps a JSON reply with an integer status and a name.
 */
public final class BuyerRecord {
    @SerializedName("status")
    public int status;
    @SerializedName("name")
    public String name;
}
