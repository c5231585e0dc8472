package app.net.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * A new total price of a series: 1 when stored.
 */
public interface SeriesEditApi {
    @FormUrlEncoded
    @POST("edit_series")
    Call<String> editSeries(@Field("phone") String phone, @Field("series_id") int seriesId, @Field("price") String price);
}
