package app.api;

import app.net.api.LotteryTicketService;

import v.l.c.i;

/**
 * Builds LotteryTicketService from the shared client; ApiClient stores no field or getter for this
 * result.
 */
public final class LotteryTicketServiceFactory extends i implements v.l.b.a {
    public static final LotteryTicketServiceFactory INSTANCE = new LotteryTicketServiceFactory();

    @Override
    public Object a() {
        return (LotteryTicketService) ApiClient.INSTANCE.getGetClient().create(LotteryTicketService.class);
    }

    public LotteryTicketServiceFactory() {
        super(0);
    }
}
