/*
 * Builds the BuyerEditApi proxy for ApiClient's editBuyerService delegate, calling create() on the
 * shared Retrofit client so it reuses that client's OkHttp settings.
 */
package app.api;

import app.net.api.BuyerEditApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EditBuyerFactory extends Lambda implements Function0 {
    public static final EditBuyerFactory INSTANCE = new EditBuyerFactory();

    @Override
    public Object invoke() {
        return (BuyerEditApi) ApiClient.INSTANCE.getGetClient().create(BuyerEditApi.class);
    }

    public EditBuyerFactory() {
        super(0);
    }
}
