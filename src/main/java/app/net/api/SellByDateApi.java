package app.net.api;

import app.lottery.sell.model.SalesSummary;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The seller's sales of one day ("yyyy-MM-dd"): the totals and the buyers.
 */
public interface SellByDateApi {
    @FormUrlEncoded
    @POST("sales_of_day")
    Call<SalesSummary> getSales(@Field("phone") String phone, @Field("date") String date);
}
