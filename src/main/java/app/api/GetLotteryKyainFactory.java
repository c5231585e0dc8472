package app.api;

import app.net.api.TimeApi;

import v.l.c.i;

/**
 * Builds TimeApi from the shared client; getGetLotteryKyainService() casts its result to that
 * type.
 */
public final class GetLotteryKyainFactory extends i implements v.l.b.a {
    public static final GetLotteryKyainFactory INSTANCE = new GetLotteryKyainFactory();

    @Override
    public Object a() {
        return (TimeApi) ApiClient.INSTANCE.getGetClient().create(TimeApi.class);
    }

    public GetLotteryKyainFactory() {
        super(0);
    }
}
