package app.net.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * A new password for the account of a phone whose code was confirmed: 1 when set.
 */
public interface ResetPasswordApi {
    @FormUrlEncoded
    @POST("reset_password")
    Call<String> resetPassword(@Field("phone") String phone, @Field("password") String newPassword);
}
