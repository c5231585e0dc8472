/*
 * Creates the SellByDateApi proxy returned by getGetSellDataByDateService(); because invoke() goes
 * through getGetClient(), the first call may also build the shared Retrofit client.
 */
package app.api;

import app.net.api.SellByDateApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GetSellDataByDateFactory extends Lambda implements Function0 {
    public static final GetSellDataByDateFactory INSTANCE = new GetSellDataByDateFactory();

    @Override
    public Object invoke() {
        return (SellByDateApi) ApiClient.INSTANCE.getGetClient().create(SellByDateApi.class);
    }

    public GetSellDataByDateFactory() {
        super(0);
    }
}
