/*
 * Sends a new account's shop name, phone, address and password as a form to create_account.
 */
package app.net.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Opening an account: 1 when it is made.
 */
public interface CreateApi {
    @FormUrlEncoded
    @POST("create_account")
    Call<String> createAccount(@Field("name") String shopName, @Field("phone") String phone,
                               @Field("address") String location, @Field("password") String password);
}
