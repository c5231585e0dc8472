package app.lottery.sell.model;

import com.google.gson.annotations.SerializedName;

/**
 * Maps a customer JSON object: an integer id plus name, phone and address as strings.
 */
public final class CustomerInfo {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("phone")
    public String phone;
    @SerializedName("address")
    public String address;
}
