package app.net.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Saving new series of a draw: each series as "chars nums_chars nums...", the series separated by
 * commas, at the price of one series. 1 when saved.
 */
public interface BuyerApi {
    @FormUrlEncoded
    @POST("save_series")
    Call<String> saveSeries(@Field("phone") String phone, @Field("draw") int draw, @Field("type") int type,
                            @Field("tickets") String tickets, @Field("price") int price);
}
