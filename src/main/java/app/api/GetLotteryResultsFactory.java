package app.api;

import app.net.api.PrizeResultApi;

import v.l.c.i;

/**
 * Builds PrizeResultApi from the shared client; getGetLotteryResultsService() casts its result to
 * that type.
 */
public final class GetLotteryResultsFactory extends i implements v.l.b.a {
    public static final GetLotteryResultsFactory INSTANCE = new GetLotteryResultsFactory();

    @Override
    public Object a() {
        return (PrizeResultApi) ApiClient.INSTANCE.getGetClient().create(PrizeResultApi.class);
    }

    public GetLotteryResultsFactory() {
        super(0);
    }
}
