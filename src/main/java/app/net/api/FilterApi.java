package app.net.api;

import java.util.ArrayList;

import app.lottery.sell.model.LotterySeries;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * A seller's series of a draw of one type (0: all), ticket count (0: any) and sale state (1 sold, 2 unsold, 0 both).
 */
public interface FilterApi {
    @FormUrlEncoded
    @POST("series_filter")
    Call<ArrayList<LotterySeries>> filterSeries(@Field("phone") String phone, @Field("draw") int draw, @Field("type") int type,
                                                @Field("saung") int saung, @Field("sold") int sold);
}
