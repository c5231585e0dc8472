package app.net.api;

import java.util.ArrayList;

import app.lottery.sell.model.PrizeGroup;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The results of a draw: its prize groups, each with its winning numbers.
 */
public interface PrizeResultApi {
    @FormUrlEncoded
    @POST("results")
    Call<ArrayList<PrizeGroup>> getLotteryResults(@Field("draw") int draw);
}
