package app.lottery.sell.history;

import java.util.ArrayList;

import v.l.c.h;

/**
 * This class has no Gson annotations, so it is built through the constructor and both fields start
 * non-null.
 */
public final class BuyerTickets {
    public String buyerId;
    public ArrayList<SoldTicket> data;

    public BuyerTickets(String buyer_id, ArrayList<SoldTicket> data) {
        if (buyer_id == null) {
            h.a("buyer_id");
            throw null;
        }
        if (data == null) {
            h.a("data");
            throw null;
        }

        this.buyerId = buyer_id;
        this.data = data;
    }
}
