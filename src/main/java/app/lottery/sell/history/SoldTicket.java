/*
 * Describes one sold ticket as strings: its number, sell date, series id, name and type.
 * @SerializedName binds each field to its JSON key. The constructor requires all six arguments to
 * be non-null before storing anything, and getNo and getSellDate read back two of the fields.
 */
package app.lottery.sell.history;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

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
        // The checks run in parameter order and the first null throws, so no field is set unless
        // every argument is non-null.
        if (no == null) {
            Intrinsics.checkNotNullParameter(no, "no");
            throw null;
        }
        if (buyer_id == null) {
            Intrinsics.checkNotNullParameter(buyer_id, "buyer_id");
            throw null;
        }
        if (sell_date == null) {
            Intrinsics.checkNotNullParameter(sell_date, "sell_date");
            throw null;
        }
        if (series_id == null) {
            Intrinsics.checkNotNullParameter(series_id, "series_id");
            throw null;
        }
        if (name == null) {
            Intrinsics.checkNotNullParameter(name, "name");
            throw null;
        }
        if (type == null) {
            Intrinsics.checkNotNullParameter(type, "type");
            throw null;
        }
        // Assignment starts only after all six checks have passed, so a constructed instance never
        // holds a null in these five fields.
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
