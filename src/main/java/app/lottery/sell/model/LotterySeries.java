/*
 * Describes a lottery series as JSON-bound fields: numeric id, name, start number, type, time,
 * buyer id, and the list of Ticket objects it contains. Start number and time are kept as text, so
 * any formatting or parsing is left to the code that reads them.
 */
package app.lottery.sell.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class LotterySeries {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("start_no")
    public String startNo;
    @SerializedName("type")
    public String type;
    @SerializedName("time")
    public String time;
    @SerializedName("buyer_id")
    public String buyerId;
    /**
     * Each element is a Ticket with its own id, number and price.
     */
    @SerializedName("tickets")
    public ArrayList<Ticket> tickets;

    // Only some arguments are stored; the buyer details and the count are only null-checked or ignored.
    public LotterySeries(int id, String name, String start_no, String type,
                         String time, int count, String buyer_id, String buyer_name,
                         String buyer_phone, String buyer_address, String buyer_date,
                         ArrayList<Ticket> tickets) {
        // Ten reference arguments are checked in parameter order and the first null throws, so an
        // instance never exists with any of them null; the int arguments id and count have no
        // check.
        if (name == null) {
            Intrinsics.checkNotNullParameter(name, "name");
            throw null;
        }
        if (start_no == null) {
            Intrinsics.checkNotNullParameter(start_no, "start_no");
            throw null;
        }
        if (type == null) {
            Intrinsics.checkNotNullParameter(type, "type");
            throw null;
        }
        if (time == null) {
            Intrinsics.checkNotNullParameter(time, "time");
            throw null;
        }
        if (buyer_id == null) {
            Intrinsics.checkNotNullParameter(buyer_id, "buyer_id");
            throw null;
        }

        if (buyer_name == null) {
            Intrinsics.checkNotNullParameter(buyer_name, "buyer_name");
            throw null;
        }
        if (buyer_phone == null) {
            Intrinsics.checkNotNullParameter(buyer_phone, "buyer_phone");
            throw null;
        }
        if (buyer_address == null) {
            Intrinsics.checkNotNullParameter(buyer_address, "buyer_address");
            throw null;
        }
        if (buyer_date == null) {
            Intrinsics.checkNotNullParameter(buyer_date, "buyer_date");
            throw null;
        }

        if (tickets == null) {
            Intrinsics.checkNotNullParameter(tickets, "tickets");
            throw null;
        }

        // Assignment happens only after every check passes. tickets is stored as the same list
        // object, so later changes to it by the caller show up here.
        this.id = id;
        this.name = name;
        this.startNo = start_no;
        this.type = type;
        this.time = time;
        this.buyerId = buyer_id;
        this.tickets = tickets;
    }

}
