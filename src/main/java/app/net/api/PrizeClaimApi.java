package app.net.api;

import app.lottery.sell.history.SellHistory;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The seller's winning tickets of a draw, by prize and winning number, each with its buyer ("-"
 * while unsold).
 */
public interface PrizeClaimApi {
    @FormUrlEncoded
    @POST("winners")
    Call<SellHistory> getWinners(@Field("phone") String phone, @Field("draw") int draw);
}
