package app.net.api;

import app.lottery.sell.model.BuyerRecord;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Signing in: status 1 with the shop name, 2 for a wrong password, anything else for an unknown phone.
 */
public interface AuthApi {
    @FormUrlEncoded
    @POST("login")
    Call<BuyerRecord> login(@Field("phone") String phone, @Field("password") String password);
}
