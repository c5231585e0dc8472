package app.net.api;

import java.util.ArrayList;

import app.lottery.sell.model.LotterySeries;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * One page of a seller's series of a draw, from the given position on.
 */
public interface SeriesListApi {
    @FormUrlEncoded
    @POST("series_list")
    Call<ArrayList<LotterySeries>> getSeries(@Field("phone") String phone, @Field("draw") int draw, @Field("start") int start);
}
