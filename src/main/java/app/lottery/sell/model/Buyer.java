package app.lottery.sell.model;

import com.google.gson.annotations.SerializedName;

import com.google.gson.JsonElement;

/**
 * Maps one buyer entry from JSON: id, name, address and phone as text, price as an int, and
 * tickets as a raw JsonElement whose structure is not fixed here.
 */
public final class Buyer {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("address")
    public String address;
    @SerializedName("phone")
    public String phone;
    @SerializedName("price")
    public int price;
    @SerializedName("tickets")
    public JsonElement tickets;
}
