package app.net.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Undoing the sale of a series, which is for sale again: 1 when undone.
 */
public interface UndoBuyerApi {
    @FormUrlEncoded
    @POST("undo_sale")
    Call<String> undoBuyer(@Field("phone") String phone, @Field("series_id") int seriesId);
}
