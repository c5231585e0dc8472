package app.net.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Selling a ticket that is not among the seller's series: it is recorded as a sold series of its
 * own. The buyer's number when recorded, 0 when not.
 */
public interface DirectSellApi {
    @FormUrlEncoded
    @POST("direct_sell")
    Call<String> sellTicket(@Field("phone") String phone, @Field("draw") String draw, @Field("type") String type,
                            @Field("number") String number, @Field("quantity") int quantity, @Field("total_cash") int totalCash,
                            @Field("cus_name") String cusName, @Field("cus_address") String cusAddress,
                            @Field("cus_phone") String cusPhone);
}
