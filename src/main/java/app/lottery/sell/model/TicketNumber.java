package app.lottery.sell.model;

import com.google.gson.annotations.SerializedName;

/**
 * Maps a JSON object with a single number string, read through getNumber.
 */
public final class TicketNumber {
    @SerializedName("number")
    public String number;

    public final String getNumber() {
        return number;
    }
}
