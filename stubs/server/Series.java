/*
 * Part of the backend stand-in: the sellers' series of lottery tickets, per draw. A series is
 * answered in the shape of the app's LotterySeries (id, name = ticket count, start_no, type, time =
 * draw, buyer_id "-" while unsold, tickets [id, no, price]). The sale fields stay empty until a
 * series is sold.
 */
package server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class Series {
    /** Series answered per page of the list. */
    static final int PAGE_SIZE = 10;

    static final class Ticket {
        int id;
        String no;
        String price;
    }

    static final class Entry {
        int id;
        String phone;
        int draw;
        String name;
        String type;
        String startNo;
        List<Ticket> tickets = new ArrayList<>();
        /** "-" while unsold; the sale's details below are filled when it is sold. */
        String buyerId = "-";
        String buyerPhone = "";
        String buyerName = "";
        String buyerAddress = "";
        String sellDate = "";

        boolean isSold() {
            return !"-".equals(buyerId);
        }
    }

    private final BackendServer server;
    /** Every series by id, in the order they were saved. */
    final Map<Integer, Entry> byId = new LinkedHashMap<>();
    int lastSeriesId;
    int lastTicketId;

    Series(BackendServer server) {
        this.server = server;
    }

    void register() {
        server.route("save_series", f -> save(f.get("phone"), num(f.get("draw")), f.get("type"), f.get("tickets"), num(f.get("price"))));
        server.route("series_list", f -> page(f.get("phone"), num(f.get("draw")), num(f.get("start"))));
        server.route("series_count", f -> count(f.get("phone"), num(f.get("draw"))));
        server.route("series_filter", f -> filter(f.get("phone"), num(f.get("draw")), num(f.get("type")), num(f.get("saung")), num(f.get("sold"))));
        server.route("delete_series", f -> delete(f.get("phone"), f.get("series_id")));
        server.route("edit_series", f -> editPrice(f.get("phone"), num(f.get("series_id")), f.get("price")));
        server.route("edit_ticket", f -> editTicket(f.get("phone"), num(f.get("ticket_id")), f.get("no"), num(f.get("draw"))));
    }

    static int num(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The seller's series of a draw, in the order saved. */
    List<Entry> of(String phone, int draw) {
        List<Entry> list = new ArrayList<>();
        for (Entry e : byId.values()) {
            if (e.phone.equals(phone) && e.draw == draw) {
                list.add(e);
            }
        }
        return list;
    }

    /**
     * Saves series given as "chars nums_chars nums..." separated by commas, each ticket at the
     * series price shared out; 1 when saved, 0 for missing or malformed fields.
     */
    int save(String phone, int draw, String type, String tickets, int price) {
        if (phone == null || type == null || tickets == null || tickets.isEmpty() || price <= 0) {
            return 0;
        }
        List<Entry> made = new ArrayList<>();
        for (String label : tickets.split(",")) {
            Entry e = new Entry();
            e.phone = phone;
            e.draw = draw;
            e.type = type;
            String[] nos = label.split("_");
            String each = price % nos.length == 0 ? String.valueOf(price / nos.length) : String.valueOf((double) price / nos.length);
            for (String no : nos) {
                if (no.trim().split(" ").length != 2) {
                    return 0;
                }
                Ticket t = new Ticket();
                t.no = no.trim();
                t.price = each;
                e.tickets.add(t);
            }
            e.name = String.valueOf(e.tickets.size());
            e.startNo = e.tickets.get(0).no;
            made.add(e);
        }
        for (Entry e : made) {
            e.id = ++lastSeriesId;
            for (Ticket t : e.tickets) {
                t.id = ++lastTicketId;
            }
            byId.put(e.id, e);
        }
        return 1;
    }

    private List<Map<String, Object>> page(String phone, int draw, int start) {
        List<Entry> all = of(phone, draw);
        return answer(all.subList(Math.min(start, all.size()), Math.min(start + PAGE_SIZE, all.size())));
    }

    private Map<String, Integer> count(String phone, int draw) {
        int tickets = 0;
        List<Entry> all = of(phone, draw);
        for (Entry e : all) {
            tickets += e.tickets.size();
        }
        Map<String, Integer> counts = new LinkedHashMap<>();
        counts.put("series", all.size());
        counts.put("tickets", tickets);
        return counts;
    }

    /** type and saung 0 match any; sold 1 keeps the sold ones, 2 the unsold ones, 0 both. */
    private List<Map<String, Object>> filter(String phone, int draw, int type, int saung, int sold) {
        Predicate<Entry> keep = e -> (type == 0 || num(e.type) == type)
                && (saung == 0 || e.tickets.size() == saung)
                && (sold == 0 || (sold == 1) == e.isSold());
        List<Entry> found = new ArrayList<>(of(phone, draw));
        found.removeIf(keep.negate());
        return answer(found);
    }

    /** One id or several separated by commas, all the seller's and unsold, or none is deleted. */
    private int delete(String phone, String ids) {
        if (ids == null) {
            return 0;
        }
        Set<Integer> gone = new HashSet<>();
        for (String id : ids.split(",")) {
            Entry e = byId.get(num(id));
            if (e == null || !e.phone.equals(phone) || e.isSold()) {
                return 0;
            }
            gone.add(e.id);
        }
        byId.keySet().removeAll(gone);
        return 1;
    }

    /** A new total price for an unsold series, shared out over its tickets. */
    private int editPrice(String phone, int seriesId, String price) {
        Entry e = byId.get(seriesId);
        int total = num(price);
        if (e == null || !e.phone.equals(phone) || e.isSold() || total <= 0) {
            return 0;
        }
        int n = e.tickets.size();
        String each = total % n == 0 ? String.valueOf(total / n) : String.valueOf((double) total / n);
        for (Ticket t : e.tickets) {
            t.price = each;
        }
        return 1;
    }

    /** A new number for a ticket; 2 when the seller already holds that number in the draw. */
    private int editTicket(String phone, int ticketId, String no, int draw) {
        if (no == null || no.trim().split(" ").length != 2) {
            return 0;
        }
        Entry owner = null;
        Ticket ticket = null;
        for (Entry e : of(phone, draw)) {
            for (Ticket t : e.tickets) {
                if (t.id == ticketId) {
                    owner = e;
                    ticket = t;
                } else if (t.no.equals(no.trim())) {
                    return 2;
                }
            }
        }
        if (ticket == null || owner.isSold()) {
            return 0;
        }
        ticket.no = no.trim();
        owner.startNo = owner.tickets.get(0).no;
        return 1;
    }

    /** The series as the app's LotterySeries reads them. */
    List<Map<String, Object>> answer(List<Entry> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Entry e : list) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", e.id);
            m.put("name", e.name);
            m.put("start_no", e.startNo);
            m.put("type", e.type);
            m.put("time", String.valueOf(e.draw));
            m.put("buyer_id", e.buyerId);
            List<Map<String, Object>> tickets = new ArrayList<>();
            for (Ticket t : e.tickets) {
                Map<String, Object> tm = new LinkedHashMap<>();
                tm.put("id", t.id);
                tm.put("no", t.no);
                tm.put("price", t.price);
                tickets.add(tm);
            }
            m.put("tickets", tickets);
            out.add(m);
        }
        return out;
    }
}
