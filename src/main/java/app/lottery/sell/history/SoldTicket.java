package app.lottery.sell.history;

import com.google.gson.annotations.SerializedName;

import v.l.c.h;

public final class SoldTicket {
    @SerializedName("no")
    public String no;
    @SerializedName("sell_date")
    public String sellDate;
    @SerializedName("series_id")
    public String seriesId;
    @SerializedName("name")
    public String name;
    @SerializedName("type")
    public String type;

    // buyer_id is only null-checked, not stored.
    public SoldTicket(String no, String buyer_id, String sell_date, String series_id, String name, String type) {
        // The checks run in parameter order, so a call with several nulls stops at the first one.
        if (no == null) {
            h.a("no");
            throw null;
        }
        if (buyer_id == null) {
            h.a("buyer_id");
            throw null;
        }
        if (sell_date == null) {
            h.a("sell_date");
            throw null;
        }
        if (series_id == null) {
            h.a("series_id");
            throw null;
        }
        if (name == null) {
            h.a("name");
            throw null;
        }
        if (type == null) {
            h.a("type");
            throw null;
        }
        // sell_date is stored under sellDate and series_id under seriesId. buyer_id is not stored.
        this.no = no;
        this.sellDate = sell_date;
        this.seriesId = series_id;
        this.name = name;
        this.type = type;
    }

    public final String getNo() {
        return no;
    }

    public final String getSellDate() {
        return sellDate;
    }

}
