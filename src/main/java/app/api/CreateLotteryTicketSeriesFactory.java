package app.api;

import app.net.api.BuyerApi;

import v.l.c.i;

/**
 * Builds BuyerApi from the shared client, the type getCreateLotteryTicketSeriesService() casts to.
 */
public final class CreateLotteryTicketSeriesFactory extends i implements v.l.b.a {
    public static final CreateLotteryTicketSeriesFactory INSTANCE = new CreateLotteryTicketSeriesFactory();

    @Override
    public Object a() {
        return (BuyerApi) ApiClient.INSTANCE.getGetClient().create(BuyerApi.class);
    }

    public CreateLotteryTicketSeriesFactory() {
        super(0);
    }
}
