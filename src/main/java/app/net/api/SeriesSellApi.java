package app.net.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Selling one of the seller's series to a customer: the buyer's number when sold (the customer's
 * id in the local store), 0 when not.
 */
public interface SeriesSellApi {
    @FormUrlEncoded
    @POST("sell_series")
    Call<String> sellSeries(@Field("phone") String phone, @Field("series_id") int seriesId, @Field("cus_phone") String cusPhone,
                            @Field("cus_name") String cusName, @Field("cus_address") String cusAddress);

    /** The same sale, with a selling type. */
    @FormUrlEncoded
    @POST("sell_series")
    Call<String> sellSeriesById(@Field("phone") String phone, @Field("series_id") int seriesId, @Field("cus_phone") String cusPhone,
                                @Field("cus_name") String cusName, @Field("cus_address") String cusAddress,
                                @Field("selling_type") int sellingType);
}
