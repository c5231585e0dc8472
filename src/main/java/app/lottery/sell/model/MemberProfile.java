package app.lottery.sell.model;

import com.google.gson.annotations.SerializedName;

/**
 * Maps a member JSON object: integer status and type codes, name, phone and address, plus
 * expire_at kept as a raw string that getExpireAt returns unparsed.
 */
public final class MemberProfile {
    @SerializedName("status")
    public int status;
    @SerializedName("name")
    public String name;
    @SerializedName("phone")
    public String phone;
    @SerializedName("address")
    public String address;
    @SerializedName("type")
    public int type;
    @SerializedName("expire_at")
    public String expireAt;

    public final String getExpireAt() {
        return expireAt;
    }
}
