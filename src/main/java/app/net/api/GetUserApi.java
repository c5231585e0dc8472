/*
 * Declares a single Retrofit form POST to "user" that sends the phone and parses the reply as a
 * MemberProfile.
 */
package app.net.api;

import app.lottery.sell.model.MemberProfile;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The account data of a phone.
 */
public interface GetUserApi {
    @FormUrlEncoded
    @POST("user")
    Call<MemberProfile> getUser(@Field("phone") String phone);
}
