package app.lottery.sell.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one ticket's integer id with its number and price kept as strings, bound to the JSON keys
 * id, no and price.
 */
public final class Ticket {
    @SerializedName("id")
    public int id;
    @SerializedName("no")
    public String no;
    @SerializedName("price")
    public String price;

    /**
     * A null number or price throws before any field is set; id is not checked and may be any int,
     * including zero.
     */
    public Ticket(int id, String no, String price) {
        if (no == null) {
            Intrinsics.checkNotNullParameter(no, "no");
            throw null;
        }
        if (price == null) {
            Intrinsics.checkNotNullParameter(price, "price");
            throw null;
        }
        this.id = id;
        this.no = no;
        this.price = price;
    }
}
