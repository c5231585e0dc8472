package app.lottery.sell.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Maps one prize label to the list of TicketNumber entries under it, read from the JSON keys prize
 * and tickets.
 */
public final class PrizeGroup {
    @SerializedName("prize")
    public String prize;
    @SerializedName("tickets")
    public ArrayList<TicketNumber> tickets;

    public final String getPrize() {
        return prize;
    }
}
