package server;

import java.util.ArrayList;
import java.util.List;

/** What the backend stand-in holds about a seller's sales, for checks the app's endpoints can't make. */
public final class StoredSales {
    private StoredSales() {
    }

    /** "phone name address" of the buyer of each of the seller's sold series, in the order saved. */
    public static List<String> buyers(BackendServer server, String seller) {
        List<String> buyers = new ArrayList<>();
        for (Series.Entry e : server.series.byId.values()) {
            if (e.phone.equals(seller) && e.isSold()) {
                buyers.add(e.buyerPhone + " " + e.buyerName + " " + e.buyerAddress);
            }
        }
        return buyers;
    }
}
