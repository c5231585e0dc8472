package app.net.api;

import java.util.ArrayList;

import app.lottery.model.VelveDorSeries;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The series a buyer has bought from the seller.
 */
public interface RestBuyersApi {
    @FormUrlEncoded
    @POST("buyer_series")
    Call<ArrayList<VelveDorSeries>> getBuyerSeries(@Field("phone") String phone, @Field("buyer_id") String buyerId);
}
