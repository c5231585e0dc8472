/*
 * Groups a buyer id string with a list of SoldTicket records.
 */
package app.lottery.sell.history;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BuyerTickets {
    public String buyerId;
    public ArrayList<SoldTicket> data;

    /**
     * Either argument being null throws before anything is stored; the list reference is kept as
     * passed, so later changes to it show up here.
     */
    public BuyerTickets(String buyer_id, ArrayList<SoldTicket> data) {
        if (buyer_id == null) {
            Intrinsics.checkNotNullParameter(buyer_id, "buyer_id");
            throw null;
        }
        if (data == null) {
            Intrinsics.checkNotNullParameter(data, "data");
            throw null;
        }

        this.buyerId = buyer_id;
        this.data = data;
    }
}
