/*
 * Supplies the SeriesSellApi proxy behind getSellSeriesService(), created from the shared Retrofit
 * client when ApiClient's lazy delegate is first read.
 */
package app.api;

import app.net.api.SeriesSellApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SellSeriesFactory extends Lambda implements Function0 {
    public static final SellSeriesFactory INSTANCE = new SellSeriesFactory();

    @Override
    public Object invoke() {
        return (SeriesSellApi) ApiClient.INSTANCE.getGetClient().create(SeriesSellApi.class);
    }

    public SellSeriesFactory() {
        super(0);
    }
}
