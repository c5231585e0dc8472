package app.net.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * New phone, name and address of the buyer of a sold series: 1 when stored.
 */
public interface BuyerEditApi {
    @FormUrlEncoded
    @POST("edit_buyer")
    Call<String> editBuyer(@Field("phone") String phone, @Field("series_id") String seriesId, @Field("cus_phone") String cusPhone,
                           @Field("cus_name") String cusName, @Field("cus_address") String cusAddress);
}
