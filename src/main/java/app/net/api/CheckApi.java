package app.net.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Whether a phone already has an account: 1 when it has, 0 when not.
 */
public interface CheckApi {
    @FormUrlEncoded
    @POST("check_account")
    Call<String> checkAccount(@Field("phone") String phone);
}
