package app.lottery.sell.model;

import com.google.gson.annotations.SerializedName;

/**
 * Maps a JSON object holding two integers, series and tickets.
 */
public final class SeriesTickets {
    @SerializedName("series")
    public int series;
    @SerializedName("tickets")
    public int tickets;
}
