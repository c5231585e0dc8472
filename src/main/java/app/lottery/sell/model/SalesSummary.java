package app.lottery.sell.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Maps a sales summary from JSON: total price and ticket count as ints, plus the list of Buyer
 * entries.
 */
public final class SalesSummary {
    @SerializedName("total_price")
    public int totalPrice;
    @SerializedName("total_tickets")
    public int totalTickets;
    @SerializedName("buyers")
    public ArrayList<Buyer> buyers;
}
