/*
 * Describes one series as a list of ticket strings plus price, series id, name and type, all kept
 * as text. Every field starts as an empty list or an empty string rather than null, so a freshly
 * built instance can be compared, hashed and printed at once. equals and hashCode still handle
 * nulls, because the fields are public and may be reassigned.
 */
package app.lottery.model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class VelveDorSeries {
    /**
     * Starts empty so callers can add to it without a null check; element order counts in equals.
     */
    public ArrayList<String> tickets = new ArrayList<>();
    /**
     * Price is text, not a number, so equality is by exact string.
     */
    public String price = "";
    public String seriesId = "";
    public String name = "";
    public String type = "";

    public final String getPrice() {
        return price;
    }

    public final String getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof VelveDorSeries) {
                VelveDorSeries other = (VelveDorSeries) o;
                if (Intrinsics.areEqual(tickets, other.tickets) && Intrinsics.areEqual(price, other.price)
                        && Intrinsics.areEqual(seriesId, other.seriesId)
                        && Intrinsics.areEqual(name, other.name) && Intrinsics.areEqual(type, other.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds tickets, price, seriesId, name and type with the factor 31 in that order. A field
        // set to null counts as 0, which matches equals treating two nulls as equal.
        ArrayList<String> tickets = this.tickets;
        int result = (tickets != null ? tickets.hashCode() : 0) * 31;
        String price = this.price;
        result = (result + (price != null ? price.hashCode() : 0)) * 31;
        String seriesId = this.seriesId;
        result = (result + (seriesId != null ? seriesId.hashCode() : 0)) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        String type = this.type;
        return result + (type != null ? type.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The label reads VelveDorLotterySeries and prints seriesId as series_id.
        return new StringBuilder().append("VelveDorLotterySeries(tickets=").append(tickets).append(", price=")
                .append(price).append(", series_id=").append(seriesId).append(", name=").append(name)
                .append(", type=").append(type).append(")").toString();
    }
}
