package app.net.api;

import app.lottery.sell.model.PrizeNumber;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Checks one ticket (letters, six digits) against the results of a draw: the prize it wins,
 * none when it wins nothing.
 */
public interface PrizeApi {
    @FormUrlEncoded
    @POST("check_ticket")
    Call<PrizeNumber> checkTicket(@Field("draw") int draw, @Field("letters") String letters, @Field("digits") String digits);
}
