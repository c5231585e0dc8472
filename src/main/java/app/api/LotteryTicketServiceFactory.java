/*
 * invoke() asks ApiClient's shared Retrofit client, reached through ApiClient.INSTANCE, for a
 * LotteryTicketService proxy; ApiClient's static block hands INSTANCE to LazyKt.lazy, so invoke()
 * runs only when that lazy is read.
 */
package app.api;

import app.net.api.LotteryTicketService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LotteryTicketServiceFactory extends Lambda implements Function0 {
    public static final LotteryTicketServiceFactory INSTANCE = new LotteryTicketServiceFactory();

    @Override
    public Object invoke() {
        return (LotteryTicketService) ApiClient.INSTANCE.getGetClient().create(LotteryTicketService.class);
    }

    public LotteryTicketServiceFactory() {
        super(0);
    }
}
