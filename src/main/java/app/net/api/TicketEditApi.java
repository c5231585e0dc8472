package app.net.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * A new number of one ticket: 1 when stored, 2 when the number is already held in that draw.
 */
public interface TicketEditApi {
    @FormUrlEncoded
    @POST("edit_ticket")
    Call<String> editTicket(@Field("phone") String phone, @Field("ticket_id") int ticketId, @Field("no") String no,
                            @Field("draw") int lotteryId);
}
