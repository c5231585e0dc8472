package app.api;

import app.net.api.SellByDateApi;

import v.l.c.i;

/**
 * Builds SellByDateApi from the shared client; getGetSellDataByDateService() casts its result to
 * that type.
 */
public final class GetSellDataByDateFactory extends i implements v.l.b.a {
    public static final GetSellDataByDateFactory INSTANCE = new GetSellDataByDateFactory();

    @Override
    public Object a() {
        return (SellByDateApi) ApiClient.INSTANCE.getGetClient().create(SellByDateApi.class);
    }

    public GetSellDataByDateFactory() {
        super(0);
    }
}
