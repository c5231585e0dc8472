/*
 * Maps a JSON object with keys lucky and guys; guys stays a raw JsonElement, so its shape is left
 * to the reader.
 */
package app.lottery.sell.history;

import com.google.gson.annotations.SerializedName;

import com.google.gson.JsonElement;

public final class LuckyWinners {
    @SerializedName("lucky")
    public String lucky;
    @SerializedName("guys")
    public JsonElement guys;
}
