package app.net.api;

import retrofit2.Call;
import retrofit2.http.POST;

/**
 * The number of the coming draw.
 */
public interface TimeApi {
    @POST("current_draw")
    Call<String> getLotteryKyain();
}
