/*
 * Part of the backend stand-in: selling the sellers' series (kept in Series.java) to buyers, a
 * direct sale of a ticket that is not among them, the sales of a day, one buyer's series, undoing
 * a sale, editing a buyer, and the winners among a draw's tickets (from Results.java). A buyer is
 * numbered once per seller and phone; a sale answers that number, which the app keeps as its
 * customer's cus_id.
 */
package server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Sales {
    private final BackendServer server;
    private int lastBuyerId;

    Sales(BackendServer server) {
        this.server = server;
    }

    void register() {
        server.route("sell_series", f -> sell(server.series.byId.get(Series.num(f.get("series_id"))), f.get("phone"),
                f.get("cus_phone"), f.get("cus_name"), f.get("cus_address")));
        server.route("direct_sell", f -> direct(f.get("phone"), Series.num(f.get("draw")), f.get("type"), f.get("number"),
                Series.num(f.get("quantity")), Series.num(f.get("total_cash")), f.get("cus_phone"), f.get("cus_name"), f.get("cus_address")));
        server.route("sales_of_day", f -> day(f.get("phone"), f.get("date")));
        server.route("buyer_series", f -> buyerSeries(f.get("phone"), f.get("buyer_id")));
        server.route("undo_sale", f -> undo(sold(f.get("phone"), Series.num(f.get("series_id")))));
        server.route("edit_buyer", f -> edit(sold(f.get("phone"), Series.num(f.get("series_id"))),
                f.get("cus_phone"), f.get("cus_name"), f.get("cus_address")));
        server.route("winners", f -> winners(f.get("phone"), Series.num(f.get("draw"))));
    }

    private static boolean filled(String... values) {
        for (String value : values) {
            if (value == null || value.trim().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /** The seller's number for the buyer with this phone: the one of an earlier sale, else a new one. */
    private String buyerId(String seller, String cusPhone) {
        for (Series.Entry e : server.series.byId.values()) {
            if (e.isSold() && e.phone.equals(seller) && e.buyerPhone.equals(cusPhone)) {
                return e.buyerId;
            }
        }
        return String.valueOf(++lastBuyerId);
    }

    /** Sells the seller's unsold series to the customer: the buyer's number, null (refused) when not sold. */
    private Integer sell(Series.Entry e, String seller, String cusPhone, String cusName, String cusAddress) {
        if (e == null || !e.phone.equals(seller) || e.isSold() || !filled(cusPhone, cusName, cusAddress)) {
            return null;
        }
        e.buyerId = buyerId(seller, cusPhone);
        e.buyerPhone = cusPhone;
        e.buyerName = cusName;
        e.buyerAddress = cusAddress;
        e.sellDate = LocalDate.now().toString();
        return Integer.parseInt(e.buyerId);
    }

    /**
     * Records a ticket ("letters digits") sold at a total price as a sold series of its own: the
     * buyer's number, null (refused) when not recorded.
     */
    private Integer direct(String seller, int draw, String type, String number, int quantity, int total,
                       String cusPhone, String cusName, String cusAddress) {
        if (!filled(seller, type, number) || number.trim().split(" ").length != 2 || quantity <= 0 || total <= 0) {
            return null;
        }
        Series.Entry e = new Series.Entry();
        e.phone = seller;
        e.draw = draw;
        e.type = type;
        e.name = String.valueOf(quantity);
        e.startNo = number.trim();
        Series.Ticket t = new Series.Ticket();
        t.id = ++server.series.lastTicketId;
        t.no = e.startNo;
        t.price = total % quantity == 0 ? String.valueOf(total / quantity) : String.valueOf((double) total / quantity);
        e.tickets.add(t);
        Integer buyer = sell(e, seller, cusPhone, cusName, cusAddress);
        if (buyer != null) {
            e.id = ++server.series.lastSeriesId;
            server.series.byId.put(e.id, e);
        }
        return buyer;
    }

    private static double price(Series.Entry e) {
        double sum = 0;
        for (Series.Ticket t : e.tickets) {
            sum += Double.parseDouble(t.price);
        }
        return sum;
    }

    /** The seller's sales of a day: total price and tickets, and each buyer with what they paid and the tickets. */
    private Map<String, Object> day(String seller, String date) {
        double total = 0;
        int tickets = 0;
        Map<String, Map<String, Object>> buyers = new LinkedHashMap<>();
        for (Series.Entry e : server.series.byId.values()) {
            if (!e.isSold() || !e.phone.equals(seller) || !e.sellDate.equals(date)) {
                continue;
            }
            total += price(e);
            tickets += e.tickets.size();
            Map<String, Object> buyer = buyers.computeIfAbsent(e.buyerId, id -> {
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("id", id);
                b.put("name", e.buyerName);
                b.put("address", e.buyerAddress);
                b.put("phone", e.buyerPhone);
                b.put("price", 0);
                b.put("tickets", new ArrayList<String>());
                return b;
            });
            buyer.put("price", (int) Math.round((Integer) buyer.get("price") + price(e)));
            for (Series.Ticket t : e.tickets) {
                ((List<String>) buyer.get("tickets")).add(t.no);
            }
        }
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("total_price", (int) Math.round(total));
        summary.put("total_tickets", tickets);
        summary.put("buyers", new ArrayList<>(buyers.values()));
        return summary;
    }

    /** The series sold by the seller to a buyer, as the app's VelveDorSeries (price: of one ticket). */
    private List<Map<String, Object>> buyerSeries(String seller, String buyerId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Series.Entry e : server.series.byId.values()) {
            if (e.isSold() && e.phone.equals(seller) && e.buyerId.equals(buyerId)) {
                List<String> nos = new ArrayList<>();
                for (Series.Ticket t : e.tickets) {
                    nos.add(t.no);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("tickets", nos);
                m.put("price", e.tickets.get(0).price);
                m.put("seriesId", String.valueOf(e.id));
                m.put("name", e.name);
                m.put("type", e.type);
                list.add(m);
            }
        }
        return list;
    }

    /** The seller's series with that id when it is sold, else null. */
    private Series.Entry sold(String seller, int seriesId) {
        Series.Entry e = server.series.byId.get(seriesId);
        return e != null && e.phone.equals(seller) && e.isSold() ? e : null;
    }

    /** Puts a sold series back for sale: 1, or 0 when there was no such sale. */
    private int undo(Series.Entry e) {
        if (e == null) {
            return 0;
        }
        e.buyerId = "-";
        e.buyerPhone = "";
        e.buyerName = "";
        e.buyerAddress = "";
        e.sellDate = "";
        return 1;
    }

    /** New details of the buyer of a sold series: 1, or 0 when there was no such sale or a field is empty. */
    private int edit(Series.Entry e, String cusPhone, String cusName, String cusAddress) {
        if (e == null || !filled(cusPhone, cusName, cusAddress)) {
            return 0;
        }
        e.buyerPhone = cusPhone;
        e.buyerName = cusName;
        e.buyerAddress = cusAddress;
        return 1;
    }

    /**
     * The seller's tickets of a draw that win, as the app's SellHistory: per prize (in the results'
     * order) the winning numbers held, each with its tickets per buyer ("-" for unsold ones).
     */
    private Map<String, Object> winners(String seller, int draw) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> group : server.results.groups(draw)) {
            List<Map<String, Object>> data = new ArrayList<>();
            for (Object winning : (List<?>) group.get("tickets")) {
                String lucky = ((Map<?, ?>) winning).get("number").toString();
                Map<String, List<Map<String, String>>> guys = new LinkedHashMap<>();
                for (Series.Entry e : server.series.of(seller, draw)) {
                    for (Series.Ticket t : e.tickets) {
                        if (!t.no.replace(" ", "").equals(lucky.replace(" ", ""))) {
                            continue;
                        }
                        Map<String, String> sold = new LinkedHashMap<>();
                        sold.put("no", t.no);
                        sold.put("buyer_id", e.buyerId);
                        sold.put("sell_date", e.sellDate);
                        sold.put("series_id", String.valueOf(e.id));
                        sold.put("name", e.name);
                        sold.put("type", e.type);
                        guys.computeIfAbsent(e.buyerId, b -> new ArrayList<>()).add(sold);
                    }
                }
                if (!guys.isEmpty()) {
                    data.add(Map.of("lucky", lucky, "guys", guys));
                }
            }
            if (!data.isEmpty()) {
                all.add(Map.of("prize", group.get("prize"), "data", data));
            }
        }
        return Map.of("all", all);
    }
}
