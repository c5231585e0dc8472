package app.net.api;

import app.lottery.sell.model.SeriesTickets;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * How many series and tickets a seller holds in a draw.
 */
public interface CountApi {
    @FormUrlEncoded
    @POST("series_count")
    Call<SeriesTickets> countSeries(@Field("phone") String phone, @Field("draw") int draw);
}
