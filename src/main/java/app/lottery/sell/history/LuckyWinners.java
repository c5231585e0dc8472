package app.lottery.sell.history;

import com.google.gson.annotations.SerializedName;

import f.h.d.o_2;

public final class LuckyWinners {
    /**
     * lucky stays null when the JSON lacks that key.
     */
    @SerializedName("lucky")
    public String lucky;
    @SerializedName("guys")
    public o_2 guys;
}
