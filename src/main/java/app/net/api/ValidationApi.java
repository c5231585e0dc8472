package app.net.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Whether the account of a phone is still in force: 1 when it is.
 */
public interface ValidationApi {
    @FormUrlEncoded
    @POST("validate")
    Call<String> validatePhone(@Field("phone") String phone);
}
