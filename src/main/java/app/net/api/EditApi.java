package app.net.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Changes to an account: 1 when made. A wrong old password gives 0; a new phone that another
 * account has gives ServerReplies.PHONE_TAKEN.
 */
public interface EditApi {
    @FormUrlEncoded
    @POST("update_name")
    Call<String> updateName(@Field("phone") String phone, @Field("name") String shopName);

    @FormUrlEncoded
    @POST("update_address")
    Call<String> updateAddress(@Field("phone") String phone, @Field("address") String address);

    @FormUrlEncoded
    @POST("update_password")
    Call<String> updatePassword(@Field("phone") String phone, @Field("old_password") String oldPassword,
                                @Field("password") String newPassword);

    @FormUrlEncoded
    @POST("update_phone")
    Call<String> updatePhone(@Field("old_phone") String oldPhone, @Field("phone") String newPhone);
}
