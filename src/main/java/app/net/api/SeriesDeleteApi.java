package app.net.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Deleting unsold series: 1 when deleted.
 */
public interface SeriesDeleteApi {
    @FormUrlEncoded
    @POST("delete_series")
    Call<String> deleteSeries(@Field("phone") String phone, @Field("series_id") int seriesId);

    /** Several series at once, their ids separated by commas. */
    @FormUrlEncoded
    @POST("delete_series")
    Call<String> deleteSeries(@Field("phone") String phone, @Field("series_id") String seriesIds);
}
