package app.api;

import app.net.api.DirectSellApi;

import v.l.c.i;

/**
 * Builds DirectSellApi from the shared client; getSellSeriesDirectService() casts its result to
 * that exact type.
 */
public final class SellSeriesDirectFactory extends i implements v.l.b.a {
    public static final SellSeriesDirectFactory INSTANCE = new SellSeriesDirectFactory();

    @Override
    public Object a() {
        return (DirectSellApi) ApiClient.INSTANCE.getGetClient().create(DirectSellApi.class);
    }

    public SellSeriesDirectFactory() {
        super(0);
    }
}
