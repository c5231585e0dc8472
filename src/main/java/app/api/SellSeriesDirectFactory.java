/*
 * Builds the DirectSellApi proxy cached by ApiClient's sellSeriesDirectService delegate; invoke()
 * calls create() on the shared Retrofit client, so it uses the same base URL and converter.
 */
package app.api;

import app.net.api.DirectSellApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SellSeriesDirectFactory extends Lambda implements Function0 {
    public static final SellSeriesDirectFactory INSTANCE = new SellSeriesDirectFactory();

    @Override
    public Object invoke() {
        return (DirectSellApi) ApiClient.INSTANCE.getGetClient().create(DirectSellApi.class);
    }

    public SellSeriesDirectFactory() {
        super(0);
    }
}
