package app.api;

import app.net.api.SeriesSellApi;

import v.l.c.i;

/**
 * Builds SeriesSellApi from the shared client; getSellSeriesService() casts to that type.
 */
public final class SellSeriesFactory extends i implements v.l.b.a {
    public static final SellSeriesFactory INSTANCE = new SellSeriesFactory();

    @Override
    public Object a() {
        return (SeriesSellApi) ApiClient.INSTANCE.getGetClient().create(SeriesSellApi.class);
    }

    public SellSeriesFactory() {
        super(0);
    }
}
