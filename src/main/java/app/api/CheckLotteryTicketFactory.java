package app.api;

import app.net.api.PrizeApi;

import v.l.c.i;

/**
 * Builds PrizeApi from the shared client; getCheckLotteryTicketService() casts its result to that
 * type.
 */
public final class CheckLotteryTicketFactory extends i implements v.l.b.a {
    public static final CheckLotteryTicketFactory INSTANCE = new CheckLotteryTicketFactory();

    @Override
    public Object a() {
        return (PrizeApi) ApiClient.INSTANCE.getGetClient().create(PrizeApi.class);
    }

    public CheckLotteryTicketFactory() {
        super(0);
    }
}
